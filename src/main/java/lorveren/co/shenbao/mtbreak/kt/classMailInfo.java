/*
 * Holds the details of one mail entry: a list ID, an item number and count, a message, and the
 * send date as separate year, month and day fields. The constructor zeroes every number and sets
 * the message to an empty string, and each setter stores its value as given, with no checks.
 */
package lorveren.co.shenbao.mtbreak.kt;

public class classMailInfo {
	private int m_listID;
	private short m_itemNum;
	private int m_itemCount;
	private String m_strMessage;

	/**
	 * The send date is kept as three small fields rather than one date value, and a byte month or
	 * day can only hold values from -128 to 127.
	 */
	private short m_send_year;
	private byte m_send_month;
	private byte m_send_day;
	
	public classMailInfo() {
		m_listID = 0;
		m_itemNum = 0;
		m_itemCount = 0;
		m_strMessage = "";
		
		m_send_year = 0;
		m_send_month = 0;
		m_send_day = 0;
	}
	
	public void setListID(int nID) {
		m_listID = nID;
	}
	
	public int getListID() {
		return m_listID;
	}
	
	public void setItemNumber(short nNum) {
		m_itemNum = nNum;
	}
	
	public short getItemNumber() {
		return m_itemNum;
	}
	
	public void setItemCount(int nCount) {
		m_itemCount = nCount;
	}
	
	public int getItemCount() {
		return m_itemCount;
	}
	
	public void setItemMessage(String strMsg) {
		m_strMessage = strMsg;
	}
	
	public String getItemMessage() {
		return m_strMessage;
	}
	
	public void setSendYear(short nYear) {
		m_send_year = nYear;
	}
	
	public short getSendYear() {
		return m_send_year;
	}
	
	public void setSendMonth(byte nMonth) {
		m_send_month = nMonth;
	}
	
	public byte getSendMonth() {
		return m_send_month;
	}
	
	public void setSendDay(byte nDay) {
		m_send_day = nDay;
	}
	
	public byte getSendDay() {
		return m_send_day;
	}
}
