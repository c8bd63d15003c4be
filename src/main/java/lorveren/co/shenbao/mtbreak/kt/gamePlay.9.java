package lorveren.co.shenbao.mtbreak.kt;
import java.util.Random;

/**
 * Per-frame gameplay state. Each proc_ method advances one feature by the elapsed time it is given
 * and compares its counters against fixed thresholds. Several methods read each other's fields,
 * such as m_helper_aniStep and m_GameStop_state.
 */
public class gamePlay
{
  protected int m_block_type;
  protected int m_block_next_type;
  protected int m_block_state;

  protected int m_block_aniStep;
  protected long m_block_aniElapsedTime;
  protected int m_block_subDisplay;
  protected long m_block_elapsedTime;
  protected int m_block_alpha;

  protected int m_helper_type;
  protected int m_helper_aniStep;
  protected int m_helper_subState;
  protected boolean m_helper_onAction;
  protected long m_helper_aniElapsedTime;
  protected long m_helper_deleyTime;
  protected long m_helper_pushElapsedTime;
  protected int   m_helper_pushPos;
  protected boolean m_helper_onPush;
  protected int m_helper_alpha;
  protected boolean m_helper_onChange;
  protected float   m_helper_changePos_x;
  protected float   m_helper_changePos_y;
  protected long    m_helper_changeElapsedTime;

  protected boolean m_player_onAction;
  protected int     m_player_alpha;
  protected int     m_player_aniElapsedTime_ready;
  protected int     m_player_aniStep_ready;
  protected boolean m_player_hitCheck;

  protected int m_GameStop_state;

  protected long m_burnning_ElapsedTime;

  protected int m_day_type;
  protected long m_day_elapsedTime;
  protected boolean m_day_isChange;
  protected float m_day_angle;
  protected long  m_day_changeTime;

  protected int m_season_type;
  protected long m_season_elapsedTime;
  protected boolean m_season_isChange;
  protected int m_season_alpha;

  protected int m_weather_type;
  protected long m_weather_changeTime;
  protected boolean m_weather_isChange;

  protected int m_firefly_count;
  protected classFireFly m_firefly;

  protected int m_game_aniStep_burnning;
  protected int m_game_posx_burnning;
  protected int m_game_posy_burnning;
  protected int m_game_burnning_count;
  protected long m_game_burning_checkTime;
  protected int m_game_burnning_level;

  protected boolean m_game_onBurning;
  protected int     m_game_onBurning_step;
  protected long    m_game_onBurning_elapsedTime;

  protected boolean m_onHelperMessage;
  protected int     m_message_level;
  protected long    m_helperMessage_elapsedTime;

  protected boolean m_game_isBurning;
  protected float   m_game_burning_bgPos;

  protected long    m_checkTime_doubleHit;
  protected int     m_doubleHit_state;
  protected boolean m_onDoubleHIt;

  protected boolean m_checkHit_block;

  protected boolean m_game_displayCombo;
  protected long    m_combo_displayElapsedTime;
  protected int     m_game_jumpY;

  protected boolean m_combo_check;

  /**
   * proc_burning deletes entries 0 to 29, so this array needs at least 30 non-null entries.
   */
  protected classSupermodeCoin m_getCoin[];
  protected int                m_coinIndex;

  protected int   m_game_interrupt_type;
  //type -1 첫 대기
  //type 0 정상
  //type 1 어둠
  //type 2 번개
  protected int   m_game_interrupt_elapsedTime;
  protected int   m_game_interrupt_aniStep;
  /**
   * Last interrupt chosen; it is -1 only after the opening darkness.
   */
  protected int   m_game_interrupt_preType;
  protected long  m_game_blind_elapsedTime;
  protected long  m_game_thunder_elapsedTime;
  protected int   m_game_shock_aniStep;
  protected int   m_game_randPos_x;
  protected int   m_game_randPos_y;
  protected long  m_game_shock_elapsedTime;
  protected long  m_game_randElapsedTime;

  protected boolean m_onTolerant;

  protected classMission m_mission;

  protected boolean m_onItem_mist;
  protected boolean m_onItem_onemore;
  protected boolean m_onItem_thunder;
  protected boolean m_onOnemore_action;
  protected boolean m_onOther_action;
  protected boolean m_onDisappear;

  protected long    m_onemore_elapsedTime;
  protected long    m_other_elapsedTime;

  protected int m_critical_aniStep;
  protected long m_critical_elapsedTime;

  protected ShiledData       m_game_combo_count;

  protected Random    m_rd;

  public void proc_helper_burning(long elapsedTime)
  {
    // The push offset and the helper fade are cleared together once the push has lasted past 100.
    if(m_helper_onPush)
    {
      if(m_helper_pushElapsedTime > 100)
      {
        m_helper_pushPos = 0;
        m_helper_onPush = false;
        m_helper_pushElapsedTime = 0;
        m_helper_alpha = 0;
        m_helper_aniStep = 0;
        m_helper_aniElapsedTime = 0;
      }
      else
      {
        m_helper_pushElapsedTime += elapsedTime;
      }
    }
  }

  public void proc_helper_message(long elapsedTime)
  {
    if(m_onHelperMessage)
    {
      // The sound is chosen only while the counter is zero. Levels 0 and 1 have their own sounds,
      // and any other level uses the third.
      if(m_helperMessage_elapsedTime == 0)
      {
        if(m_message_level == 0)
        {
          global.play_effectSound(16,5,0);
        }
        else if(m_message_level == 1)
        {
          global.play_effectSound(17,5,0);
        }
        else 
          global.play_effectSound(18,5,0);
      }
      // The message stays up until the counter passes 2000.
      if(m_helperMessage_elapsedTime > 2000)
      {
        m_helperMessage_elapsedTime = 0;
        m_onHelperMessage = false;
      }
      else 
      {
        m_helperMessage_elapsedTime += elapsedTime;
      }
    }
  }

  public void proc_helper(long elapsedTime)
  {
    if(m_helper_aniStep == 0)
    {
      if(m_helper_onAction)
      {
        m_helper_alpha = (int)m_helper_aniElapsedTime;
        if(m_helper_alpha > 100)
        {
          m_helper_alpha = 100;
        }
        if(m_helper_aniElapsedTime > 100)
        {
          // While the game is stopped, the helper stays at step 0 with alpha held at 100 and the
          // counter no longer advancing.
          if(m_GameStop_state == 0)
          {
            m_helper_alpha = 0;
            m_helper_aniStep = 1;
            m_helper_aniElapsedTime = 0;
            // With m_helper_onAction set, a fresh type is drawn. The other branch reuses
            // m_block_next_type instead.
            m_block_type = get_block_type();
            m_block_next_type = m_block_type;
            // Only types 4 to 10 set m_checkHit_block.
            if(m_block_type >= 4 && m_block_type <= 10)
            {
              m_checkHit_block = true;
            }
            else 
              m_checkHit_block = false;
            if(m_helper_onAction == false)
            {
              m_helper_onAction = true;
            }
            m_player_hitCheck = false;
          }
        }
        else 
        {
          if(m_helper_aniElapsedTime > 80)
          {
            m_block_subDisplay = 0;
          }      
          m_helper_aniElapsedTime += elapsedTime;
        }
      }
      else 
      {
        if(m_helper_aniElapsedTime > 100)
        {
          m_helper_alpha = 0;
          m_helper_aniStep = 1;
          m_helper_aniElapsedTime = 0;
          m_block_type = m_block_next_type;     
          if(m_block_type >= 4 && m_block_type <= 10)
          {
            m_checkHit_block = true;
          }
          else 
            m_checkHit_block = false;
          if(m_helper_onAction == false)
          {
            m_helper_onAction = true;
          }
          m_player_hitCheck = false;
        }
        else 
        {
          m_helper_aniElapsedTime += elapsedTime;
        }
      }
     
    }
    else if(m_helper_aniStep == 1)
    {
      // A stopped game freezes step 1 entirely, including the critical and push timers below.
      if(m_GameStop_state != 0)
      {
        return;
      }
      long  realDelayTime;
      // Types above 10 get 300 extra before the step ends.
      if(m_block_type > 10)
      {
        realDelayTime = m_helper_deleyTime + 300 ;
      }
      else 
        realDelayTime = m_helper_deleyTime;
      // Alpha reaches 100 once the counter hits 300.
      m_helper_alpha = (int)(m_helper_aniElapsedTime/3);
      if(m_helper_alpha > 100)
      {
        m_helper_alpha = 100;
      }
      if(m_helper_aniElapsedTime > realDelayTime)
      {
         if(global.gGameMode == 1)
         {
           if((m_block_type > 3 && m_block_type < 8) || m_block_type == 9)
           {
             m_mission.checkMission_avoid();
           }
         }
         // Tolerance survives the end of the step only during super mode or its start-up.
         if(!m_game_onBurning && !m_game_isBurning)
          m_onTolerant = false;
         // Without m_combo_check, ending on a type outside 4 to 10 resets the combo count.
         if(!m_combo_check )
         {
           if(!(m_block_type >=4 && m_block_type <= 10))
           {
             m_game_combo_count.setValue(0);
           }
         }
         // If m_checkHit_block is still false when the step ends, a pending one-more item is spent
         // and grants tolerance. Without that item, the game moves to stop state 4.
         if(m_checkHit_block == false)
         {
           if(m_onItem_onemore)
           {
             m_onItem_onemore = false;
             m_onOnemore_action = true;
             m_onemore_elapsedTime = 0;
             m_onTolerant = true;
             global.play_effectSound(37,1,0);
           }
           else 
           {
             m_GameStop_state = 4;
             global.play_effectSound(40,2,0);
           }
         }
        m_helper_alpha = 0;
        m_helper_aniStep = 0;        
        m_helper_aniElapsedTime = 0;
      }
      else 
      {
        // Between 80 and 100 the sub display switches to 2 once. Before 80 the sub state is held
        // at 1.
        if(m_helper_aniElapsedTime <= 100)
        {
          if(m_helper_aniElapsedTime > 80 )
          {
            if(m_block_subDisplay == 0)
            {
              m_helper_subState = 0;
              m_block_subDisplay = 2;
            }
          }
          else 
          {
            if(m_helper_subState == 0)
            {
              m_helper_subState = 1;
            }
          }
        }
        m_helper_aniElapsedTime += elapsedTime;
      }
      // Toggles the critical frame each time the counter passes 20.
      if(m_critical_elapsedTime > 20)
      {
        m_critical_elapsedTime = 0;
        if(m_critical_aniStep == 0)
        {
          m_critical_aniStep = 1;
        }
        else 
          m_critical_aniStep = 0;
      }
      else 
      {
        m_critical_elapsedTime += elapsedTime;
      }
      if(m_helper_onPush)
      {
        if(m_helper_pushElapsedTime > 100)
        {
          m_helper_pushPos = 0;
          m_helper_onPush = false;
          m_helper_pushElapsedTime = 0;
        }
        else
        {
          m_helper_pushElapsedTime += elapsedTime;
        }
      }
    }
  }

  public void proc_block(long elaspsedTime)
  {
    if(m_game_isBurning)
    {
      if(m_block_state == 1)
      {
        if(m_block_elapsedTime > 300)
        {
          // The block leaves state 1 only once the helper is back at step 0, so it can hold longer
          // than 300.
          if(m_helper_aniStep == 0)
          {
            m_block_alpha = 0;
            m_block_state = 0;
            m_block_elapsedTime = 0;
          }
        }
        else 
          m_block_elapsedTime += elaspsedTime;

        if(m_block_aniElapsedTime > 50)
        {
          m_block_aniElapsedTime = 0;
          m_block_aniStep++;
          if(m_block_aniStep > 10)
          {
            m_block_aniStep = 10;
          }
        }
        else 
          m_block_aniElapsedTime += elaspsedTime;

      }
      else 
      {
        // Looping frames come from counter/50, with the counter wrapped by 300 and the overshoot
        // kept. This gives steps of roughly 0 to 6.
        m_block_aniStep = (int)(m_block_aniElapsedTime/50);
        if(m_block_aniElapsedTime > 300)
        {
          m_block_aniElapsedTime -= 300;
        }
        else 
          m_block_aniElapsedTime += elaspsedTime;
      }
    }
    else 
    {
      if(m_block_type < 11)
      {
        if(m_block_state == 1)
        {
          // Alpha follows the counter one to one and caps at 100.
          m_block_alpha = (int)m_block_elapsedTime;
          if(m_block_alpha > 100)
          {
            m_block_alpha = 100;
          }
          if(m_block_elapsedTime > 100)
          {
            if(m_helper_aniStep == 0)
            {
              m_block_alpha = 0;
              m_block_state = 0;
              m_block_elapsedTime = 0;
            }
          }
          else 
            m_block_elapsedTime += elaspsedTime;
          if(m_block_aniElapsedTime > 10)
          {
            m_block_aniElapsedTime = 0;
            m_block_aniStep++;

        
             // For type 9, reaching frame 3 while the game is stopped sets m_onDisappear once.
             if(m_block_type == 9)
             {
               if(m_GameStop_state != 0)
               {
                 if(m_block_aniStep == 3)
                 {
                   if(!m_onDisappear)
                   {
                     m_onDisappear = true;
                   }
                 }          
               }       
             }

            if(m_block_aniStep > 10)
            {
              m_block_aniStep = 10;
            }
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;

        }
        else 
        {
          // Same loop at a faster rate: counter/16, wrapped by 100. For example, 48 gives step 3.
          m_block_aniStep = (int)(m_block_aniElapsedTime/16);
          if(m_block_aniElapsedTime > 100)
          {
            m_block_aniElapsedTime -= 100;
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;
        }
      }
      else 
      {
        if(m_block_state == 0)
        {
          m_block_aniStep = (int)(m_block_aniElapsedTime/16);
          if(m_block_aniElapsedTime > 100)
          {
            m_block_aniElapsedTime -= 100;
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;
        }
        else 
        {
          m_block_alpha = (int)m_block_elapsedTime;
          if(m_block_alpha > 100)
          {
            m_block_alpha = 100;
          }
          if(m_block_elapsedTime > 100)
          {
            if(m_helper_aniStep == 0)
            {
              m_block_alpha = 0;
              m_block_state = 0;
              m_block_elapsedTime = 0;
            }
          }
          else 
            m_block_elapsedTime += elaspsedTime;
          if(m_block_aniElapsedTime > 10)
          {
            m_block_aniElapsedTime = 0;
            m_block_aniStep++;
            if(m_block_aniStep > 10)
            {
              m_block_aniStep = 10;
            }
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;

        }
      }
    }
  }

  public void proc_change_day(long elapsedTime)
  {
    if(m_day_isChange == false)
    {
      // Day holds until its counter passes 15000, while the angle creeps by counter*0.00001 on
      // each call.
      if(15000 < m_day_elapsedTime)
      {
        m_day_elapsedTime = 0;
        m_day_isChange = true;
      }
      else 
      {
        m_day_angle += (float)m_day_elapsedTime*0.00001f;
        m_day_elapsedTime += elapsedTime;
      }
    }
    else 
    {
      // The step grows with m_day_changeTime, so the turn speeds up. With ticks of 50 it adds 0,
      // 4, 8 and so on, and passes 180 after about 11 calls.
      m_day_angle += (float)m_day_changeTime*0.08f;

      m_day_changeTime += elapsedTime;
      if(m_day_type == 0)
      {
        if(m_day_angle > 180)
        {
          m_day_changeTime = 0;
          m_day_angle = 180;
          m_day_type = 1;
          m_day_isChange = false;
          // Night starts with 2 to 4 fireflies.
          m_firefly_count = m_rd.nextInt(3) + 2;
          m_firefly.create(m_firefly_count);
        }
      }
      else 
      {
        if(m_day_angle > 360)
        {
          m_firefly_count = 0;
          m_day_changeTime = 0;
          m_day_angle = 0;
          m_day_type = 0;
          m_day_isChange = false;
          // Seasons cycle from 0 to 3 and wrap.
          if(m_season_type == 3)
          {
            m_season_type = 0;
          }
          else 
            m_season_type++;
          m_season_elapsedTime = 0;
          m_season_isChange = true;
          m_season_alpha = 0;
          // Only helper types below 4 get the change animation, starting at (0, 150).
          if(m_helper_type < 4)
          {
            m_helper_onChange = true;
            m_helper_changeElapsedTime = 0;
            m_helper_changePos_x = 0;
            m_helper_changePos_y = 150;
          }
          setting_weather();
        }
      }
    }
  }

  public void proc_change_season(long elapsedTime)
  {
    if(m_season_isChange)
    {
      // The fade lasts until the counter reaches 1000, since alpha is counter/10.
      m_season_alpha = (int)(m_season_elapsedTime/10);
      if(m_season_alpha < 100)
      {
        m_season_elapsedTime += elapsedTime;
      }
      else 
      {
        m_season_isChange = false;
        m_season_alpha = 100;
      }
    }
  }

  public void proc_change_weather(long elapsedTime)
  {
    if(m_weather_isChange)
    {
      switch(m_weather_type)
      {
        // Every weather type shares this transition of 1000.
        default:
          {
            if(m_weather_changeTime > 1000)
            {
              m_weather_changeTime = 0;
              m_weather_isChange = false;
            }
            else 
            {
              m_weather_changeTime += elapsedTime;
            }
          }
        break;
        
      }
    }
  }

  public void proc_interrupt(long elapsedTime)
  {
    int randValue = 0;
    if(m_game_interrupt_type == -1)
    {
      if(m_game_interrupt_elapsedTime == 0)
      randValue = m_rd.nextInt(10000);
      if(m_game_interrupt_elapsedTime > randValue + 12000)
      {
        m_game_interrupt_type = 1;
        global.play_effectSound(29,6,0);
        // Marks that the only interrupt so far was the opening one, so the next pick is forced to
        // thunder.
        m_game_interrupt_preType = -1;
        m_game_interrupt_elapsedTime = 0;
      }
      else 
      {
        m_game_interrupt_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 0)
    {
      if(m_game_interrupt_elapsedTime == 0)
      randValue = m_rd.nextInt(10000);
      if(m_game_interrupt_elapsedTime > 42000 + randValue)
      {
        // The opening darkness sets preType to -1, so the interrupt that follows it is always
        // thunder. Only later interrupts are a coin flip between thunder and darkness.
        if(m_game_interrupt_preType == -1)
        {
          m_game_interrupt_type = 2;
          global.play_effectSound(27,6,0);
        }
        else 
        {
          if(m_rd.nextInt(2) == 0)
          {
            m_game_interrupt_type = 2;
            global.play_effectSound(27,6,0);
          }
          else 
           {
             m_game_interrupt_type = 1;
             global.play_effectSound(29,6,0);
           }
        }

        m_game_interrupt_elapsedTime = 0;
        // Storing the chosen type here keeps the forced-thunder rule from applying again.
        m_game_interrupt_preType = m_game_interrupt_type;
      }
      else 
      {
        m_game_interrupt_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 1)
    {
      m_game_interrupt_aniStep = (int)(m_game_blind_elapsedTime/100);
      if(m_game_interrupt_aniStep > 10)
      {
        m_game_interrupt_aniStep = 10;
      }
      // The mist item reacts only while the blind counter lies strictly between 1000 and 1050, and
      // m_onOther_action limits it to once.
      if(m_game_blind_elapsedTime > 1000 && m_game_blind_elapsedTime < 1050)
      {
        if(m_onItem_mist)
        {
          if(m_onOther_action == false)
          {
            m_onOther_action = true;
            m_other_elapsedTime = 0;
            global.play_effectSound(37,1,0);
          }
        }
      }
      if(m_game_blind_elapsedTime > 10000)
      {
        m_game_interrupt_type = 0;
        m_game_interrupt_aniStep = 0;
        m_game_blind_elapsedTime = 0;
      }
      else 
      {
        m_game_blind_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 2)
    {
      m_game_interrupt_aniStep = (int)(m_game_thunder_elapsedTime/100);
      if(m_game_randElapsedTime > 1000)
      {
        // Subtracting keeps the overshoot, so the strike position changes on an even period of
        // about 1000 instead of drifting late.
        m_game_randElapsedTime -= 1000;
        switch(m_rd.nextInt(5))
        {
          case 0:
            {
              m_game_randPos_x = 485;
              m_game_randPos_y = 300;
            }
          break;
          case 1:
            {
              m_game_randPos_x = 560;
              m_game_randPos_y = 380;
            }
          break;
          case 2:
            {
              m_game_randPos_x = 510;
              m_game_randPos_y = 360;
            }
          break;
          case 3:
            {
              m_game_randPos_x = 535;
              m_game_randPos_y = 310;
            }
          break;
          case 4:
            {
              m_game_randPos_x = 515;
              m_game_randPos_y = 340;
            }
          break;
          default:
            {
              m_game_randPos_x = 520;
              m_game_randPos_y = 335;
            }
          break;
        }
      }
      else 
      {
        m_game_randElapsedTime += elapsedTime;
      }
      // The shock animation stops at step 2, and nothing here resets it.
      if(m_game_shock_aniStep < 2)
      {
        if(m_game_shock_elapsedTime > 50)
        {
          m_game_shock_aniStep++;
          m_game_shock_elapsedTime = 0;
        }
        else 
          m_game_shock_elapsedTime +=elapsedTime;
      }
      // Same one-shot window as darkness, used for the thunder item.
      if(m_game_thunder_elapsedTime > 1000 && m_game_thunder_elapsedTime < 1050)
      {
        if(m_onItem_thunder)
        {
          if(m_onOther_action == false)
          {
            m_onOther_action = true;
            m_other_elapsedTime = 0;
            global.play_effectSound(37,1,0);
          }
        }
      }
      if(m_game_thunder_elapsedTime > 10000)
      {
        m_game_interrupt_type = 0;
        m_game_interrupt_aniStep = 0;
        m_game_thunder_elapsedTime = 0;
      }
      else 
      {
        m_game_thunder_elapsedTime += elapsedTime;
      }
    }
  }

  public void proc_burning(long elapsedTime)
  {
    if(m_game_isBurning)
    {

       int checkTime = 4000;

      // Subtracting 50 instead of zeroing carries leftover time into the next frame step.
      if(m_game_burning_checkTime > 50)
      {
        m_game_aniStep_burnning++;
        if(m_game_aniStep_burnning > 3)
        {
          m_game_aniStep_burnning = 0;
        }
        m_game_burning_checkTime -= 50;
        m_game_burning_bgPos -= 300;
        // Wraps the scrolling background, e.g. -1500 - 300 = -1800 becomes -200.
        if(m_game_burning_bgPos < -1600)
        {
          m_game_burning_bgPos += 1600;
        }
      }
      else 
      {
        m_game_burning_checkTime += elapsedTime;
      }
      switch(m_game_aniStep_burnning)
      {
        case 0:
          {
            m_game_posx_burnning = 700;
            m_game_posy_burnning = 2;
          }
        break;
        case 1:
          {
            m_game_posx_burnning = 720;
            m_game_posy_burnning = 16;
          }
        break;
        case 2:
          {
            m_game_posx_burnning = 725;
            m_game_posy_burnning = 4;
          }
        break;
        case 3:
          {
            m_game_posx_burnning = 705;
            m_game_posy_burnning = 12;
          }
        break;
      }
      // One count per 200, so the count reaches 20 when super mode ends at 4000.
      m_game_burnning_count =(int)(m_burnning_ElapsedTime/200);
      if(m_burnning_ElapsedTime > checkTime )
      {
        global.stopBGM_surperMode();
        global.playBGM();
        m_game_burnning_count = 0;
        m_burnning_ElapsedTime = 0;
        m_game_isBurning = false;
        m_helper_alpha = 0;
        m_helper_aniStep = 0;     
        m_helper_aniElapsedTime = 0;
        m_game_burnning_count = 0;
        m_game_burnning_level = 0;
        m_player_onAction = false;
        m_player_aniStep_ready = 0;
        m_player_aniElapsedTime_ready = 0;      
        m_doubleHit_state = 0;
        m_onDoubleHIt = false;
        m_checkTime_doubleHit = 0; 
        m_player_hitCheck = false;
       if(global.gGameMode == 1)
       {
         m_mission.checkMission_useSuperMode();
       }

        for(int i=0;i<30;i++)
        {
           m_getCoin[i].delete();
           m_coinIndex = 0;
        }
        // Returns before adding elapsed time, so the next burning run starts from zero.
        return;
      }
      m_burnning_ElapsedTime += elapsedTime;

    }
    else 
    {
      // Outside super mode the flame still animates every 100, but only once the count has reached
      // 20.
      if( m_game_burnning_count > 19)
      {
        if(m_game_burning_checkTime > 100)
        {
          m_game_aniStep_burnning++;
          if(m_game_aniStep_burnning > 3)
          {
            m_game_aniStep_burnning = 0;
          }
          m_game_burning_checkTime = 0;
        }
        else 
        {
          m_game_burning_checkTime += elapsedTime;
        }
      }
    }
  }

  public void proc_onBurning(long elapsedTime)
  {
    // The start sound plays only on the first call, while both the step and the counter are still
    // zero.
    if(m_game_onBurning_step == 0 && m_game_onBurning_elapsedTime == 0)
    {
      global.play_effectSound(9,4,0);
    }
    m_game_onBurning_step = (int)(m_game_onBurning_elapsedTime/150);
    // A step past 3 means the counter is at least 600. Player alpha then follows the counter minus
    // 600, e.g. 650 gives 50, and is full at 700.
    if(m_game_onBurning_step > 3)
    {
      if(m_player_alpha < 100)
      {
        m_player_alpha = (int)(m_game_onBurning_elapsedTime-600);
        if(m_player_alpha > 100)
        {
          m_player_alpha = 100;
        }
      
      }
    }
    // After 900 the burning mode takes over with its own counter at zero, and m_game_onBurning is
    // cleared here.
    if(m_game_onBurning_elapsedTime > 900)
    {
      global.stopBGM();
      global.playBGM_surperMode();
      m_game_isBurning = true;
      m_burnning_ElapsedTime = 0;
      m_game_onBurning = false;
      m_game_onBurning_elapsedTime = 0;
    }
    else 
    {
      m_game_onBurning_elapsedTime += elapsedTime;
    }
  }

  public void proc_drop_rain(long elapsedTime)
  {
    if(m_weather_type != 4)
    {
      return;
    }

  }
  public void proc_drop_snow(long elapsedTime)
  {
    if(m_weather_type != 6)
    {
      return;
    }

  }
  public void proc_combo_display(long elapsedTime)
  {
    if(m_game_displayCombo)
    {

      // The combo jump advances only while the block is in state 1.
      if(m_block_state != 1)
      {
        return;
      }
      if(m_combo_displayElapsedTime < 200)
      {
        m_combo_displayElapsedTime+=elapsedTime;
        // The jump rises one unit per 10 of counter, e.g. 150 gives 15. The counter is then held
        // at 200.
        m_game_jumpY = (int)(m_combo_displayElapsedTime/10);
      }  
      else 
        m_combo_displayElapsedTime = 200;
    }
  }


}
