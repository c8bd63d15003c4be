/*
 * Stand-in for the Kakao app link library: it builds a kakaolink: intent from its arguments and
 * hands it to whatever installed app answers it. No such app, no link.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

public class KakaoLink
{
	private Context m_context;

	private KakaoLink( Context context ) { m_context = context; }

	public static KakaoLink getLink( Context context ) { return new KakaoLink(context); }

	public boolean isAvailableIntent()
	{
		Intent intent = new Intent(Intent.ACTION_SEND, Uri.parse("kakaolink://sendurl"));
		return !m_context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
	}

	public void openKakaoAppLink( Activity activity, String url, String message, String appId, String appVer,
			String appName, String encoding, ArrayList<Map<String, String>> metaInfo ) throws Exception
	{
		StringBuilder meta = new StringBuilder();
		for( Map<String, String> info : metaInfo )
			for( Map.Entry<String, String> e : info.entrySet() )
				meta.append(meta.length() == 0 ? "" : ";").append(e.getKey()).append('=').append(e.getValue());
		String link = "kakaolink://sendurl?msg=" + URLEncoder.encode(message, encoding)
				+ "&url=" + URLEncoder.encode(url, encoding)
				+ "&appid=" + URLEncoder.encode(appId, encoding)
				+ "&appver=" + URLEncoder.encode(appVer, encoding)
				+ "&appname=" + URLEncoder.encode(appName, encoding)
				+ "&metainfo=" + URLEncoder.encode(meta.toString(), encoding);
		activity.startActivity(new Intent(Intent.ACTION_SEND, Uri.parse(link)));
	}
}
