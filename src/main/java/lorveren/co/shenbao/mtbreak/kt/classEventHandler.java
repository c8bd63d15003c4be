/*
 * Runs UI work for codes posted from elsewhere. setMessage sends a code with a value in arg1, and
 * setMessage_dlg sends only a code. handleMessage matches the code against constants in global:
 * one opens a web page and shows a banner, one builds a text input dialog whose mode comes from
 * global.gInputState, one shows a purchase error dialog, and the rest each show one short toast.
 * The input dialog hands its result back through global.gMyInfo and the flags
 * global.gCheckID_state and global.gInputOK.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

public class classEventHandler extends Handler 
{
	public void setMessage( int what, int value )
	{
		Message msg = new Message();
		msg.what = what;
		msg.arg1 = value;

		this.sendMessage( msg );
	}

	public void setMessage_dlg( int value ) 
	{
		Message msg = new Message();
		msg.what = value;
		this.sendMessage( msg );
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		// The page opens only when arg1 is 0; any other arg1 with this code does nothing.
		if( msg.what == global.CAFE )
		{
			if( msg.arg1 == 0 )
			{
				String url = "http://community.example/home/";
				global.gMainActivity.startActivity(new Intent("android.intent.action.VIEW", 
	            		Uri.parse(url)));
				global.gMainActivity.showBanner( true );
				Log.d("WEB", "CAFE Url : "+url );
			} else {
			}
				
		}
		
		
		
		
		
		

		if( msg.what == global.DLG_INPUT )
		{
			AlertDialog.Builder aDialog = new AlertDialog.Builder(global.gMainActivity);
			final EditText editText = new EditText(global.gContext);
			
			// setfilters
			InputFilter[] filters = null;
			// Modes 1 and 3 cap input at 12 bytes and mode 2 at 78 bytes, with the bytes counted
			// in the KSC5601 encoding by ByteLengthFilter; any other mode leaves the filters null.
			if( global.gInputState == 1 ) {
				filters = new InputFilter[] { 
		            new ByteLengthFilter(12, "KSC5601") //이 부분이 실제적인 byte수 제한
			    };
			}
			else if( global.gInputState == 2 ) {
				filters = new InputFilter[] { 
			        new ByteLengthFilter(78, "KSC5601") //이 부분이 실제적인 byte수 제한
				};
			}
			else if( global.gInputState == 3 ) {
				filters = new InputFilter[] { 
			        new ByteLengthFilter(12, "KSC5601") //이 부분이 실제적인 byte수 제한
				};	
			}
				
	
			editText.setFilters( filters );

			if( global.gInputState == 1 )
			{
				// The stored value is shown for editing and stays until the user confirms.
				editText.setText( global.gMyInfo.getUserNickName() );
			}
			else if( global.gInputState == 2 )
			{
				editText.setText( global.gMyInfo.getMessage() );
			}
			else if( global.gInputState == 3 )
			{
				editText.setText( global.gMyInfo.getKakaoID() );
			}
			
			// The dialog title follows the same three modes; any other mode leaves it with no
			// title.
			if( global.gInputState == 1 )
				aDialog.setTitle("输入账号");
			else if( global.gInputState == 2 )
				aDialog.setTitle("个人签名");
			else if( global.gInputState == 3 )
				aDialog.setTitle("katao账号");
			
			aDialog.setView( editText );
			aDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() 
			{
				@Override
				public void onClick(DialogInterface dialog, int which) 
				{
					// In mode 1, gCheckID_state becomes 1 for a non-empty name and 0 for an empty
					// one, and the name is stored either way.
					if( global.gInputState == 1 )
					{
						if( editText.getText().toString().length() > 0 )
							global.gCheckID_state = 1;
						else
							global.gCheckID_state = 0;

						global.gMyInfo.setNickName( editText.getText().toString() );
					}
					else if( global.gInputState == 2 )
						global.gMyInfo.setMessage( editText.getText().toString() );	
					else if( global.gInputState == 3 )
						global.gMyInfo.setKakaoID( editText.getText().toString() );	
					
					// gInputOK is set only from the confirm button, so closing the dialog any
					// other way leaves it as it was.
					global.gInputOK = true;
				}
			});	// end aDlg
			
			AlertDialog ad = aDialog.create();
			ad.show();
	} else if( msg.what == global.DLG_BUYERROR ) {
			AlertDialog.Builder b = new AlertDialog.Builder( global.gMainActivity );
			// The title and the single button are fixed, while the body is read from
			// global.gBuyErrorMessage at the moment the message is handled.
			b.setTitle( "道具购买失败" );
			b.setMessage( global.gBuyErrorMessage );
			b.setNeutralButton( "确认", new DialogInterface.OnClickListener() {
				public void onClick( DialogInterface dialog, int whichButton ) {
					dialog.dismiss();
				}
			} );
			b.show();
	} else if( msg.what == global.TOST_NONICK ) {
  		// Each remaining code shows one fixed short toast on the main activity; a code that
  		// matches no branch is ignored.
  		Toast.makeText(global.gMainActivity, "请输入账号.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_NOSEX ) {
  		// 3: 성별을 선택해주세요.
  		Toast.makeText(global.gMainActivity, "请输入性别.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_NOAREA ) {
  		Toast.makeText(global.gMainActivity, "选择居住地.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_NOCOMENT ) {
  		Toast.makeText(global.gMainActivity, "个人签名.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_NOTIDCHECK ) {
  		Toast.makeText(global.gMainActivity, "确认账号是否重复.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_USEDID ) {
  		Toast.makeText(global.gMainActivity, "可以使用的账号.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_IDFILTER ) {
  		Toast.makeText(global.gMainActivity, "存在不支持的符号.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_IDDUPLICATION ) {
  		Toast.makeText(global.gMainActivity, "已使用的账号.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_IDCHECKERROR ) {
  		Toast.makeText(global.gMainActivity, "未知错误.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_CHECKON_INFO ) {
  		Toast.makeText(global.gMainActivity, "同意个人服务条款.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_CHECHON_SMS ) {
  		Toast.makeText(global.gMainActivity, "同意短信服务.", Toast.LENGTH_SHORT).show();
  	} else if( msg.what == global.TOST_NETWORK_ERROR ) {
  		Toast.makeText(global.gMainActivity, "服务器连接不稳定，请稍后再试.", Toast.LENGTH_SHORT).show();
  	} 
  }
}
