/*
 * Holds one player's profile and score record: nickname, area and sex codes, best hit and combo
 * counts overall and for the day, ranking positions for both periods, a message, an ID string and
 * two photo byte buffers. Each value goes through a plain setter and getter. The text and
 * byte-code setters also write the new value to the debug log under "USERINFO". No setter checks
 * its input, so null strings or out-of-range codes are stored as given.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.util.Log;

public class classUserInfo 
{
	private		int			m_ID		=	0;
	private		String		m_nickName	=	"";
	private		byte 		m_area		=	0;
	private		byte		m_sex		=	0;
	private		int			m_max_hit_total		=	0;
	private		int			m_max_combo_total	=	0;
	private		int			m_max_hit_day		=	0;
	private		int			m_max_combo_day		=	0;
	private		String		m_message			= "";
	private		String		m_kakaoID			= "";
	private		byte[]		m_photo_small		=null;
	private		byte[]		m_photo_big			=null;
	/**
	 * The two ranking fields have no initializer, so they read as Java's default 0 until set.
	 */
	private		int			m_rankingNum_total;
	private		int			m_rankingNum_day;
	
	public classUserInfo()
	{
		
	}
	
	/**
	 * Drops only the two photo buffers so their memory can be reclaimed. Names, scores and
	 * rankings are kept.
	 */
	public void releaseInfo()
	{
		m_photo_small		=null;
		m_photo_big			=null;
	}
	
	public void setUserID( int nID)
	{
		m_ID	=	nID;
	}
	
	public int getUserID()
	{
		return m_ID;
	}
	
	public void setNickName( String nickName)
	{
		m_nickName = nickName;
		Log.d("USERINFO", "Nick Name : "+m_nickName);
	}
	
	public String  getUserNickName()
	{
		return m_nickName;
	}
	
	public void setArea( byte nArea)
	{
		m_area = nArea;
		Log.d("USERINFO", "Area : "+m_area);
	}
	
	public byte getArea()
	{
		return m_area;
	}
	
	public void setSex( byte nSex)
	{
		m_sex = nSex;
		Log.d("USERINFO", "Sex : "+m_sex);
	}
	
	public byte getSex()
	{
		return m_sex;
	}
	
	public void setHit_total( int nHitCount)
	{
		m_max_hit_total	=	nHitCount;
	}
	
	public int getHit_total()
	{
		return m_max_hit_total;
	}
	
	public void setCombo_total( int nComboCount)
	{
		m_max_combo_total	=	nComboCount;
	}
	
	public int getCombo_total()
	{
		return m_max_combo_total;
	}
	
	public void setHit_day( int nHitCount)
	{
		m_max_hit_day	=	nHitCount;
	}
	
	public int getHit_day()
	{
		return m_max_hit_day;
	}
	
	public void setCombo_day( int nComboCount)
	{
		m_max_combo_day	=	nComboCount;
	}
	
	public int  getCombo_day()
	{
		return m_max_combo_day;
	}
	
	public void setMessage( String strMessage)
	{
		m_message	=	strMessage;
		Log.d("USERINFO", "Message : "+m_message);
	}
	
	public String getMessage()
	{
		return m_message;
	}
	
	public void setKakaoID( String strKakaoID)
	{
		m_kakaoID	=	strKakaoID;
		Log.d("USERINFO", "Kakao ID : "+m_kakaoID);
	}
	
	public String getKakaoID()
	{
		return m_kakaoID;
	}
	/**
	 * Keeps a reference to the caller's array, so later changes the caller makes to it show
	 * through this object.
	 */
	public void setPhoto_small( byte[] photoBuf)
	{
		m_photo_small = photoBuf;
	}
	/**
	 * Copies photoSize bytes starting at offset into a new array, so the caller can reuse dataBuf
	 * afterwards; for example, offset 10 with photoSize 4 takes dataBuf[10..13]. A range past the
	 * end of dataBuf makes arraycopy throw after the new array has already been assigned.
	 */
	public void setPhoto_small( byte[] dataBuf, int offset, int photoSize)
	{
		m_photo_small = new byte[photoSize];
		System.arraycopy(dataBuf, offset, m_photo_small, 0, photoSize);
	}
	
	public byte[] getPhotoData_small()
	{
		return m_photo_small;
	}
	public void setPhoto_big( byte[] photoBuf)
	{
		m_photo_big = photoBuf;
	}
	/**
	 * Same copy rules as the small-photo overload, applied to the big photo.
	 */
	public void setPhoto_big( byte[] dataBuf, int offset, int photoSize)
	{
		m_photo_big = new byte[photoSize];
		System.arraycopy(dataBuf, offset, m_photo_big, 0, photoSize);
	}
	
	public byte[] getPhotoData_big()
	{
		return m_photo_big;
	}
	
	public void setRanking_day( int nNum)
	{
		m_rankingNum_day	=	nNum;
	}
	
	public int getRanking_day()
	{
		return m_rankingNum_day;
	}
	public void setRanking_total( int nNum)
	{
		m_rankingNum_total	=	nNum;
	}
	
	public int getRanking_total()
	{
		return m_rankingNum_total;
	}
}
