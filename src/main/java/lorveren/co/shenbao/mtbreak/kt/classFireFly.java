/*
 * Animates up to five points that blink on and off, some of which also switch between staying and
 * moving, together with a fade for the whole group. create fills the parallel per-object arrays
 * and sets state 1. proc_create fades the group in over about 500 ms and then sets state 2.
 * proc_exist runs the per-object timers, and deleteOn switches to state 3. proc_delete then fades
 * the group out, returns to state 0 and drops the arrays. Each proc method takes the frame's
 * elapsed time, and the getters read one object by index.
 */
package lorveren.co.shenbao.mtbreak.kt;

import java.util.Random;

public class classFireFly {
	private int m_state;	// 전체적인 현 상태 (0:none, 1:create, 2:exist, 3:delete)
	private long[] m_move_elapsedTime;		// 개체가 특정 위치에서 이동하는 시간
	private long[] m_object_elapsedTime;	// 개체 stay or move elapsed time
	private int m_object_count;				// 생성된 개체 개수
	private int[] m_Plist_posX;
	private int[] m_Plist_posY;
	private int[] m_object_type;		// 0:not move, 1:move
	private int[] m_object_state;		// 0: stay , 1: move 
	private int[] m_fire_state;			// 0: off, 1: on
	private int[] m_object_aniStep;		// 0: 발광안함, 1~? 발광 Step
	private long m_checkTime;			// create, delete에만 해당
	private long[] m_check_elapsedTime;	
	private long[] m_stay_elapsedTime;	// 개체가 정지상태에 있는 시간
	private long[] m_flip_elapsedTime;	// 개체의 on / off 시간
	private int[] m_roate_dir;
	private int[] m_object_alpla;
	private int m_alpha;
	
	private Random m_rd = new Random();
	private int[] m_value_x;
	private int[] m_value_y;

	public classFireFly()
	{
		int i;
		
		m_rd.setSeed(System.currentTimeMillis());
		
		m_state = 0;
		m_Plist_posX = null;
		m_Plist_posY = null;
		m_object_type = null;
		m_object_state = null;
		m_fire_state = null;
		m_object_aniStep = null;
		m_stay_elapsedTime = null;
		m_flip_elapsedTime = null;
		m_roate_dir = null;
		
		// The two position pools have five slots, so create needs a count of at most five, since
		// object i takes slot i.
		m_value_x = new int[5];
		m_value_y = new int[5];

		for( i=0; i<5; i++) {
			m_value_x[i] = i;
			m_value_y[i] = i;
		}
	}
	
	public void create( int count )
	{
		// setting xpos
		m_value_x[0] = 11;
		m_value_x[1] = 29;
		m_value_x[2] = 66;
		m_value_x[3] = 104;
		m_value_x[4] = 175;
		
		// setting ypos
		m_value_y[0] = 403;
		m_value_y[1] = 461;
		m_value_y[2] = 432;
		m_value_y[3] = 448;
		m_value_y[4] = 420;

		// random position
		for( int i=0; i<5; i++) {
            // A Fisher-Yates shuffle: slot i swaps with a random slot from i to 4, so each
            // position is used once. X and Y are shuffled apart, so the points pair differently
            // from the listed order.
            int rndIndex = m_rd.nextInt( 5 - i ) + i;
            int tempData = m_value_x[i];
            m_value_x[i] = m_value_x[rndIndex];
            m_value_x[rndIndex] = tempData;
		}

		for( int i=0; i<5; i++) {
            int rndIndex = m_rd.nextInt( 5 - i ) + i;
            int tempData = m_value_y[i];
            m_value_y[i] = m_value_y[rndIndex];
            m_value_y[rndIndex] = tempData;
		}

		
		m_object_count = count;
		m_object_type = new int[m_object_count];
		m_object_state = new int[m_object_count];
		m_Plist_posX = new int[m_object_count];
		m_Plist_posY = new int[m_object_count];
		m_object_aniStep = new int[m_object_count];
		m_fire_state = new int[m_object_count];
		m_stay_elapsedTime = new long[m_object_count];
		m_flip_elapsedTime = new long[m_object_count];
		m_move_elapsedTime = new long[m_object_count];
		m_check_elapsedTime= new long[m_object_count];
		m_object_elapsedTime = new long[m_object_count];
		m_roate_dir = new int[m_object_count];
		m_object_alpla = new int[m_object_count];
		
		for( int i=0; i<m_object_count; i++) {
			// nextInt(2) makes a type of 0 or 1, but nextInt(1) always returns 0, so every fire
			// state and every moving object's first phase start at 0.
			m_object_type[i] = m_rd.nextInt(2);
			m_fire_state[i] = m_rd.nextInt(1);

			if( 0 == m_object_type[i] )	{
				m_object_state[i] = 0;
				m_stay_elapsedTime[i] = 0; 
				m_move_elapsedTime[i] = 0;			
			} else {
				m_object_state[i] = m_rd.nextInt(1);
				// A moving object stays 100 or 200 ms and moves 200 or 400 ms in each phase, and
				// every object flips its fire state after 1000 to 4000 ms.
				m_stay_elapsedTime[i] = (m_rd.nextInt(2)+1) * 100; 
				m_move_elapsedTime[i] = (m_rd.nextInt(2)+1) * 200;
			}

			m_flip_elapsedTime[i] = (m_rd.nextInt(4)+1)*1000;
			m_check_elapsedTime[i] = 0;
			m_object_aniStep[i] = 0;
			m_object_elapsedTime[i] = 0;
			m_roate_dir[i] = m_rd.nextInt(3);
			m_object_alpla[i] = 0;
			
			m_Plist_posX[i] = m_value_x[i];
			m_Plist_posY[i] = m_value_y[i];
		}

		m_state = 1;
		m_checkTime = 0;
		m_alpha = 100;	
	}

	public void proc_create( long elapsedTime )
	{
		// Alpha drops by one for each 5 ms, so 250 ms gives 50. The first call after m_checkTime
		// passes 500 sets state 2 and forces alpha to 0.
		m_alpha = 100-(int)(m_checkTime/5);
		if( m_checkTime > 500 ) // 0.5초동안 생성
		{
			m_state = 2;
			m_checkTime = 0;
			m_alpha = 0;
		} else { 
			m_checkTime = m_checkTime + elapsedTime;
		}
	}

	public void proc_delete( long elapsedTime )
	{
		// Alpha rises by one for each 5 ms, so 250 ms gives 50. When the fade ends the arrays are
		// nulled, but getCount still returns the old count, so getPosX, getPosY and getFireState
		// must not be called in state 0.
		m_alpha = (int)(m_checkTime/5);
		if( m_checkTime > 500 ) // 0.5초동안 삭제
		{
			m_state = 0;
			m_checkTime = 0; 
			m_alpha = 100;

			// delete
			m_Plist_posX = null;
			m_Plist_posY = null;
			m_object_type = null;
			m_object_state = null;
			m_object_aniStep = null;
			m_fire_state = null;
			m_stay_elapsedTime = null;
			m_flip_elapsedTime = null;
			m_move_elapsedTime = null;
			m_check_elapsedTime= null;
			m_object_elapsedTime = null;
			m_roate_dir = null;
		} else { 
			m_checkTime = m_checkTime + elapsedTime;
		}		
	}

	public void proc_exist( long elapsedTime )
	{
		for( int i=0; i<m_object_count; i++ ){
			// Animation check			
			m_object_aniStep[i] = (int)(m_check_elapsedTime[i]/100);
			if( m_object_aniStep[i] > 2 )
				m_object_aniStep[i] = 2;

			m_object_alpla[i] = (int)(m_check_elapsedTime[i]/100);
			if( m_object_alpla[i] > 100 )
				m_object_alpla[i] = 100;

			// When the flip time is passed, the fire state toggles and the blink timer and alpha
			// restart from 0.
			if( m_check_elapsedTime[i] > m_flip_elapsedTime[i] )
			{
				if( 0 == m_fire_state[i])
				{
					m_fire_state[i] = 1;
				} else {
					m_fire_state[i] = 0;
				}
				
				m_check_elapsedTime[i] = 0;
				m_object_alpla[i]= 0;
			}
			else 
			{
				m_check_elapsedTime[i] = m_check_elapsedTime[i] + elapsedTime;
			}
			
			if( m_object_type[i] == 1 ) 
			{
				// object state check
				if( 0 == m_object_state[i] )
				{
					// The strict greater-than test ends a stay or move phase on the first frame
					// after its limit, and the spare time is dropped when the timer resets.
					if( m_object_elapsedTime[i] > m_stay_elapsedTime[i] )
					{
						m_object_state[i] = 1;
						m_object_elapsedTime[i] = 0;
					} else {
						m_object_elapsedTime[i] = m_object_elapsedTime[i] + elapsedTime;
					}	
				}
				else if( 1 == m_object_state[i] )
				{
					if( m_object_elapsedTime[i] > m_move_elapsedTime[i] )
					{
						m_object_state[i] = 0;
						m_object_elapsedTime[i] = 0;
					} else {
						m_object_elapsedTime[i] = m_object_elapsedTime[i] + elapsedTime;
					}
				}
			} else {
				
			}
		}
	}
	
	public int getState()
	{
		return m_state;
	}
	
	public void deleteOn()
	{
		m_state = 3;	
	}

	/**
	 * The position getters widen the stored int coordinates to float.
	 */
	public float getPosX( int index )
	{
		return m_Plist_posX[index];
	}

	public float getPosY( int index )
	{
		return m_Plist_posY[index];
	}

	public int getFireState( int index )
	{
		return m_fire_state[index];
	}

	public int getObjectAlpha( int index )
	{
		return m_object_alpla[index];
	}

	public int getAlpha()
	{
		return m_alpha;
	}

	public int getCount()
	{
		return m_object_count;
	}

}
