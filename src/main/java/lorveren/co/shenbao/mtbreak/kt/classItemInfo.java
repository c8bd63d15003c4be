/*
 * Holds one item's list id, number, name, description, count, price and code, set and read through
 * plain setters and getters that do no checks. The strings start empty and the numbers start at 0
 * until they are set.
 */
package lorveren.co.shenbao.mtbreak.kt;

public class classItemInfo 
{	
	private int			m_listID	= 0;	// 리스트 아이디
	private short		m_itemNum	= 0;		// 아이템 번호	
	private String		m_strName	= "";		// 아이템 이름
	private String		m_strExplain= "";	// 아이템 설명
	private int			m_itemCount = 0;		// 아이템 개수
	private int			m_itemPrice = 0;		// 아이템 가격
	private String 		m_itemCode  = "";
	
	public void setListID(int nID)
	{
		m_listID = nID;
	}
	
	public int getListID()
	{	
		return m_listID;
	}
	
	/**
	 * The item number is a short, so it holds only -32768 to 32767, and an int has to be cast to
	 * pass it in.
	 */
	public void setItemNumber(short nNum)
	{
		m_itemNum = nNum;
	}
	
	public short getItemNumber()
	{	
		return m_itemNum;
	}
	
	public void setItemCount(int nCount) 
	{
		m_itemCount = nCount;
	}
	
	public int getItemCount()
	{
		return m_itemCount;
	}
	
	public void setItemName(String strName)
	{
		m_strName = strName;
	}
	
	public String getItemName()
	{ 
		return m_strName;
	}
	
	public void setItemExplain(String strExplain)
	{
		m_strExplain = strExplain;
	}
	
	public String getItemExplain()
	{
		return m_strExplain;
	}
	
	public void setItemPrice(int nPrice)
	{
		m_itemPrice = nPrice;
	}
	
	/**
	 * Reads the value stored by setItemPrice.
	 */
	public int getPrice()
	{
		return m_itemPrice;
	}
	
	public void setItemCode( String strCode )
	{
		m_itemCode = strCode; 
	}
	
	public String getItemCode()
	{
		return m_itemCode; 
	}	
}
