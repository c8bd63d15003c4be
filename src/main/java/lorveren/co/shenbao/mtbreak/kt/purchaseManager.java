/*
 * Holds one purchase state integer that starts at zero; its setter takes no argument and only
 * resets it to zero, so it reads zero unless same-package code or a subclass writes the protected
 * field directly.
 */
package lorveren.co.shenbao.mtbreak.kt;

public class purchaseManager 
{
	protected int m_purchaseState;
	
	//================================================================================================
	// 
	//	Constructor
	//	
	//================================================================================================
	public purchaseManager()
	{
		m_purchaseState = 0;
	}
	//------------------------------------------------------------------------------------------------
	// getter & setter
	public int	getPurchaseState()
	{
		return m_purchaseState;
	}
	//------------------------------------------------------------------------------------------------
	public void setPurchaseState()
	{
		m_purchaseState = 0;
	}
}
