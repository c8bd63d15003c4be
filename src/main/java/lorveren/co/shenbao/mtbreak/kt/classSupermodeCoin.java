/*
 * Animates one bouncing coin for super mode. create places the coin at one of seven start points,
 * chosen by ID % 7, with a random speed, arc height and a direction set by ID parity. proc then
 * advances one step each time more than 20 units of time have built up. The coin switches itself
 * off after drifting more than 200 pixels sideways, and callers read its position and frame
 * through the getters.
 */
package lorveren.co.shenbao.mtbreak.kt;

import java.util.Random;

public class classSupermodeCoin {
	private int m_ID;
	private float m_moveX;
	private float m_posX;
	private float m_posY;
	private int m_direction;
	private long m_moveSpeed;
	private boolean m_onActive;
	private float m_startPosX;
	private int m_moveHeight;
	
	private int m_aniStep;
	private long m_checkElapsedTime;
	private Random m_rd;
	
	public classSupermodeCoin() {
		m_ID = -1;
		m_moveX = 0;
		m_posX = 0;
		m_posY = 0;
		m_direction = 0;
		m_moveSpeed = 0;
		m_onActive = false;
		
		m_rd = new Random();
		m_rd.setSeed(System.currentTimeMillis());
	}
	
	public void create(int CoinID) {
		// result unused; only advances the random sequence
		m_rd.nextInt(6);
		m_ID = CoinID;
		
		switch(m_ID % 7) {
			case 0:
				m_posX = 361;
				m_posY = 321;
				m_moveX = 18;
				break;
			case 1:
				m_posX = 361;
				m_posY = 261;
				m_moveX = 24;
				break;
			case 2:
				m_posX = 361;
				m_posY = 381;
				m_moveX = 12;
				break;
			case 3:
				m_posX = 386;
				m_posY = 291;
				m_moveX = 21;
				break;
			case 4:
				m_posX = 336;
				m_posY = 291;
				m_moveX = 21;
				break;
			case 5:
				m_posX = 386;
				m_posY = 351;
				m_moveX = 15;
				break;
			case 6:
				m_posX = 336;
				m_posY = 351;
				m_moveX = 15;
				break;
		}
		
		m_startPosX = m_posX;
		// The arc height is 270 to 299 and the step speed is 10 to 16; even IDs move left and odd
		// IDs move right.
		m_moveHeight = m_rd.nextInt(30) + 270;
		m_moveSpeed = m_rd.nextInt(7) + 10;
		if(m_ID % 2 == 0)
			m_direction = 0;
		else
			m_direction = 1;
		
		m_aniStep = 0;
		m_checkElapsedTime = 0;
		m_onActive = true;
	}
	
	public void delete() {
		m_aniStep = 0;
		m_checkElapsedTime = 0;
		m_onActive = false;
	}
	
	/**
	 * When a step fires, the accumulator is reset to 0 without adding that call's elapsed time, so
	 * a step needs at least two calls.
	 */
	public void proc(long elapsedTime) {
		if(m_onActive) {
			if(m_checkElapsedTime > 20) {
				m_checkElapsedTime = 0;
				m_aniStep++;
				if(m_aniStep == 4)
					m_aniStep = 0;
				
				if(m_direction == 0)
					m_posX -= m_moveSpeed;
				else
					m_posX += m_moveSpeed;
				
				// m_moveX acts as a phase in radians, advancing by 3 per step. The absolute sine
				// keeps y between 474 and 474 - height, so a height of 270 at |sin| = 1 gives y =
				// 204.
				m_moveX += 3.0f;
				double sinValue = Math.sin(m_moveX);
				if(sinValue < 0) sinValue *= -1;
				m_posY = (float)(474 - m_moveHeight * sinValue);
				
 				// The number of steps depends on speed: at 10 the coin stops after 21 steps (210 >
 				// 200), and at 16 after 13 steps (208).
 				if(Math.abs(m_startPosX - m_posX) > 200)
					m_onActive = false;
			} else {
				m_checkElapsedTime += elapsedTime;
			}
		}
	}
	
	public float getMoveX() { 
		return m_moveX; 
	}
	
	public boolean isActive() { 
		return m_onActive; 
	}
	
	public float getPosX() {
		return m_posX; 
	}
	
	public float getPosY() { 
		return m_posY; 
	}
	
	public int getID() { 
		return m_ID; 
	}
	
	public int getAniStep() { 
		return m_aniStep; 
	}
}
