package lorveren.co.shenbao.mtbreak.kt;
import android.graphics.Canvas;

/**
 * Draws the mission goal text shown during play. A one-line goal sits at y 140, and a two-line
 * goal adds a second line at y 160.
 */
public class gamePlay {
	/**
	 * Zero selects the three fixed goal texts. Any other value looks the text up by mission type.
	 */
	protected int m_clearMission_count;
	
	protected classMission m_mission;
	
	// 绘制游戏中的任务说明
	public void draw_mission_explain_playing( Canvas canvas, float movePos, int mission_step )
	{
		// With no cleared missions, the text comes from mission_step alone and m_mission is never
		// read.
		if ( 0 == m_clearMission_count ) {
			if ( 0 == mission_step ) {
				// Text is drawn at x = 110 + movePos, so movePos only slides it sideways. For
				// example, movePos -110 puts it at x 0. The colour is opaque black in ARGB.
				global.gCanvas.drawTxt( canvas, "5个击破数!", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
			}
			else if ( 1 == mission_step ) {
				global.gCanvas.drawTxt( canvas, "击打", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "本能道具!", 110.f + movePos, 160.f, 20, 0xFF000000, true, 0 );
			}
			else {
				// Reached for every mission_step other than 0 and 1, including negative or larger
				// values.
				global.gCanvas.drawTxt( canvas, "发动", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破本能!", 110.f + movePos, 160.f, 20, 0xFF000000, true, 0 );
			}
		}
		else
		{
			// Mission type ids run 1 to 30 in three groups of ten. The same slot in each group is
			// the same kind of goal with a larger target, e.g. ids 1, 11 and 21 ask for 10, 30 and
			// 60 breaks. Any other id falls to default and draws nothing.
			switch ( m_mission.getMissionType( mission_step ) ) {
			case 1: 
				// The int 140 widens to the same float as 140.f, so both branches draw at the same
				// height.
				global.gCanvas.drawTxt( canvas, "10个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 2:
				global.gCanvas.drawTxt( canvas, "7个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 3:
				// Each two-line goal is one sentence split across the two lines, so edit both
				// strings together.
				global.gCanvas.drawTxt( canvas, "没有连击下", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "完成3张击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 4:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "5个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 5:
				global.gCanvas.drawTxt( canvas, "2张的木板击破", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "数到达2次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 6:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "3次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 7:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达1次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 8:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具次数到达2次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 9:
				global.gCanvas.drawTxt( canvas, "铜币2次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 10:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内10次以上击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
				
				
				// 第二组开始
			case 11: 
				global.gCanvas.drawTxt( canvas, "30个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 12:
				global.gCanvas.drawTxt( canvas, "20个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 13:
				global.gCanvas.drawTxt( canvas, "没有连击下", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "完成5个击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 14:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 15:
				global.gCanvas.drawTxt( canvas, "2张的木板击", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "破数到达4次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 16:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达5次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 17:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达3次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 18:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具次数到达4次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 19:
				global.gCanvas.drawTxt( canvas, "铜币4次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 20:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内15次以上击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
				
			// 第三组开始
			case 21: 
				global.gCanvas.drawTxt( canvas, "60个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 22:
				global.gCanvas.drawTxt( canvas, "40个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 23:
				global.gCanvas.drawTxt( canvas, "没有连击下完成", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "7个击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 24:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 25:
				global.gCanvas.drawTxt( canvas, "2张的木板击", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "破数到达6次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 26:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 27:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达5次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 28:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具6次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 29:
				global.gCanvas.drawTxt( canvas, "铜币6次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 30:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内20次击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			default:
				break;
			}
		}
	}
}
