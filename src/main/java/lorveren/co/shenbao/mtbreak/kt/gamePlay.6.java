package lorveren.co.shenbao.mtbreak.kt;

import android.util.Log;
import java.util.Random;

/**
 * Per-game play state. In global.gTrophyState, 0 means not earned and 1 means earned; the checks
 * here only ever move an entry from 0 to 1.
 */
public class gamePlay {
protected Random m_rd;

protected boolean m_isOpenMode;

protected int m_nextMission_aniStep;
protected long m_nextMission_elapsedTime;
protected boolean m_onTolerant;

protected int m_preBounsType;

protected int m_GameStop_state;

protected boolean m_onHelperMessage;
protected boolean m_game_isBurning;
protected int[] m_block_arrayType;
protected long[] m_block_arrayTime;
protected int m_block_type;

protected long m_gameState_elapsedTime;
protected int m_state;
protected int m_player_type;
protected int m_helper_type;
protected int m_helper_nextType;
protected long m_helper_readyTime;
protected long m_helper_deleyTime;
protected long m_helperMessage_elapsedTime;
protected int m_message_level;
protected int m_message_index;
    protected int m_getTrophyCount;
    protected int m_getTrophyIndex;
    protected int[] m_preTrophyState;

    protected int m_playdata_blockCount;
    protected int m_playdata_curLevel;
    protected int m_playdata_getPoint;
    protected int m_playdata_maxCombo;

    protected boolean m_onPopup_action;
    protected int m_popup_anistep;
    protected long m_popup_elapsedTime;
    protected int m_popup_state;

    protected classMission m_mission;
    protected ShiledData m_game_combo_count;
    protected ShiledData m_game_hit_count;

    /**
     * setData_helper reads the m_gamedata_* tables and writes the six-slot block arrays, so both
     * must exist before it runs.
     */
    public void load_data_helper(){
        this.m_helper_type=0;
        this.m_helper_nextType=3;

        readData_block();

        setData_helper();
    }

    protected int m_block_chance_01;	//blockType 00 확률
    protected int m_block_chance_02;	//blockType 01 확률
    protected int m_block_chance_03;	//blockType 02 확률
    protected int m_block_chance_04;	//blockType 03 확률
    protected int m_block_chance_05;
    protected int m_block_chance_06;

    protected int[] m_gamedata_chance_01;
    protected int[] m_gamedata_chance_02;
    protected int[] m_gamedata_chance_03;
    protected int[] m_gamedata_chance_04;
    protected int[] m_gamedata_chance_05;
    protected int[] m_gamedata_chance_06;
    protected long[] m_gamedata_readyTime;
    protected long[] m_gamedata_breakTime;

    protected int[] m_gamedata_reduce;
    protected int[] m_gamedata_increase;

    public void setData_helper(){
        int checkBlock_count;
        int i;
        int nIndex;
        long z;
        int x;


        // Number of blocks before the level formula changes: 188+10 = 198, which is 33 levels of
        // six blocks.
        checkBlock_count=188+10;

        nIndex=0;
        for(i=0;i< 6;i++)
        {
            m_block_arrayType[i]=0;
            m_block_arrayTime[i]=0;
        }

        if(m_playdata_blockCount<checkBlock_count) //198개 블락 깨기 전까지..
        {
            // Six blocks make one level, so blocks 0–5 are level 0 and 30 blocks is level 5. The
            // cap means every m_gamedata_* table needs at least 33 entries.
            m_playdata_curLevel=(m_playdata_blockCount/6);
            if(m_playdata_curLevel>32) m_playdata_curLevel=32;

            m_block_chance_01=this.m_gamedata_chance_01[m_playdata_curLevel];
            m_block_chance_02=this.m_gamedata_chance_02[m_playdata_curLevel];
            m_block_chance_03=this.m_gamedata_chance_03[m_playdata_curLevel];
            m_block_chance_04=this.m_gamedata_chance_04[m_playdata_curLevel];
            m_block_chance_05=this.m_gamedata_chance_05[m_playdata_curLevel];
            m_block_chance_06=this.m_gamedata_chance_06[m_playdata_curLevel];

        }else								//198개 이후
        {
            // After 198 blocks the level comes from the position inside the current 198-block
            // cycle, plus one per full cycle done. For example, 250 blocks gives 52/6 + 1 = 9. The
            // cap of 32 still applies.
            m_playdata_curLevel=(m_playdata_blockCount%checkBlock_count)/(6 )+(m_playdata_blockCount/checkBlock_count);
            if(m_playdata_curLevel>32) m_playdata_curLevel=32;

            m_block_chance_01=this.m_gamedata_chance_01[m_playdata_curLevel];
            m_block_chance_02=this.m_gamedata_chance_02[m_playdata_curLevel];
            m_block_chance_03=this.m_gamedata_chance_03[m_playdata_curLevel];
            m_block_chance_04=this.m_gamedata_chance_04[m_playdata_curLevel];
            m_block_chance_05=this.m_gamedata_chance_05[m_playdata_curLevel];
            m_block_chance_06=this.m_gamedata_chance_06[m_playdata_curLevel];
        }


        // The four counts fill slots from index 0 in type order. Slots they leave unfilled keep
        // type 0 from the reset above. The counts plus the bonus slots must fit in the six slots,
        // or the write goes past the end of the array.
        for(i=0;i<this.m_block_chance_01;i++)
            this.m_block_arrayType[nIndex++]=0;
        for(i=0;i<this.m_block_chance_02;i++)
            this.m_block_arrayType[nIndex++]=1;
        for(i=0;i<this.m_block_chance_03;i++)
            this.m_block_arrayType[nIndex++]=2;
        for(i=0;i<this.m_block_chance_04;i++)
            this.m_block_arrayType[nIndex++]=3;

        // The bonus slot alternates between types 8 and 10 on each refill. If m_preBounsType holds
        // any other value, no bonus slot is added and the value is not changed here.
        if(m_block_chance_06>0)
        {
            if(m_preBounsType==8)
            {
                m_block_arrayType[nIndex++]=10;

                m_preBounsType=10;
            }else if(m_preBounsType==10)
            {
                m_block_arrayType[nIndex++]=8;

                m_preBounsType=8;
            }
        }

        // Stores the chance_06 value itself as a block type in the next slot, without advancing
        // nIndex.
        if(m_block_chance_06>0)
            m_block_arrayType[nIndex]=m_block_chance_06;


        for(i=0;i<6;i++)
            m_block_arrayTime[i]=this.m_gamedata_readyTime[m_playdata_curLevel];

        // Slot 0 is shortened by (reduce-100) percent of the base time. For example, base 1000
        // with reduce 120 gives 1000 - 200 = 800. Integer division truncates.
        m_block_arrayTime[0]=m_block_arrayTime[1]-(m_block_arrayTime[1]*(this.m_gamedata_reduce[m_playdata_curLevel]-100))/100;
        // Slot 5 is lengthened by (increase-300) percent; base 1000 with increase 350 gives 1500.
        // Both changes happen before the shuffle, so the short and long times can end up in any
        // slot.
        m_block_arrayTime[5]=m_block_arrayTime[1]+(m_block_arrayTime[1]*(this.m_gamedata_increase[m_playdata_curLevel]-300))/100;

        // 랜덤섞기
        for (i = 0; i < 6; i++) {
            // Fisher–Yates shuffle: x is drawn from i..5. Types and times use separate draws, so a
            // time does not stay with the type it started beside.
            x = m_rd.nextInt(6 - i) + i;

            int tmp = m_block_arrayType[i];
            m_block_arrayType[i] = m_block_arrayType[x];
            m_block_arrayType[x] = tmp;

            x = m_rd.nextInt(6 -i) + i;

            z = m_block_arrayTime[i];
            m_block_arrayTime[i] = m_block_arrayTime[x];
            m_block_arrayTime[x] = z;
        }

        m_helper_deleyTime=this.m_gamedata_breakTime[m_playdata_curLevel];

        Log.d("DATA","Cur data : "+m_playdata_curLevel+"/"+m_block_chance_01+"/"+m_block_chance_02+"/"+m_block_chance_03+"/"+
                m_block_chance_04+"/"+m_block_chance_05+"/"+m_block_chance_06+"/"+m_helper_readyTime+"/"+
                m_helper_deleyTime);

        Log.d("DATA","Block Type : "+m_block_arrayType[0]+"/"+m_block_arrayType[1]+"/"+m_block_arrayType[2]+"/"+m_block_arrayType[3]+"/"+
                m_block_arrayType[4]+"/"+m_block_arrayType[5]);

    }


    public void set_playerData(){
        switch(global.gPlayerType)
        {
            default:
                return;
        }
    }

    public void reset_game()
    {
        init();
    }

    /**
     * While the mission state is 0, or outside mode 1, a nonzero m_GameStop_state accumulates
     * diffTime until the total passes 1500. Then stop states 1–4 set m_state to 9; other stop
     * values leave m_state unchanged. The timer is not reset here.
     */
    public void checkGameState(long diffTime){

        if(global.gGameMode==1){
            if(m_mission.getMissionState()==0)
            {
                if(m_GameStop_state==0)
                {
                }else{
                    if(m_gameState_elapsedTime>1500)
                    {
                        if(m_GameStop_state == 1)
                        {
                            m_state=9;
                        }else if(m_GameStop_state == 2){
                            m_state=9;
                        }else if(m_GameStop_state == 3){
                            m_state=9;
                        }else if(m_GameStop_state == 4){
                            m_state=9;
                        }
                    }else{
                        m_gameState_elapsedTime += diffTime;
                    }
                }

            }else if(m_mission.getMissionState()==1)
            {
                // Mission states 1 and 2 below level 2 both lead to m_state 11 and restart the
                // next-mission animation. From level 2 up they lead to m_state 10 with progress
                // saved.
                if(m_mission.getMissionLevel()<2)
                {
                    global.play_effectSound(38, 4,0);

                    m_state=11;

                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                    m_onTolerant=true;
                }else{

                    global.stopBGM();
                    global.play_effectSound(39, 4,0);
                    global.saveData_missionInfo();
                    global.saveData_gameInfo();
                    global.saveData_trophyInfo();

                    m_state=10;
                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                }
            }else if(this.m_mission.getMissionState()==2)
            {
                if(m_mission.getMissionLevel()<2)
                {
                    global.play_effectSound(38, 4,0);

                    m_state=11;

                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                    m_onTolerant=true;
                }else{
                    // Only mission state 2 at level 2 or above unlocks character 1; the character
                    // data is saved and reloaded after the unlock is set.
                    global.gOpenState_character[1]=true;
                    global.stopBGM();
                    global.play_effectSound(39, 4,0);

                    global.saveData_missionInfo();
                    global.saveData_characterInfo();
                    global.loadData_characterInfo();
                    global.saveData_gameInfo();
                    global.saveData_trophyInfo();

                    m_state=10;
                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                }
            }

        }else{
            if(m_GameStop_state==0)
            {
            }else{
                if(m_gameState_elapsedTime>1500)
                {
                    if(m_GameStop_state == 1)
                    {
                        m_state=9;
                    }else if(m_GameStop_state == 2){
                        m_state=9;
                    }else if(m_GameStop_state == 3){
                        m_state=9;
                    }else if(m_GameStop_state == 4){
                        m_state=9;
                    }
                }else{
                    m_gameState_elapsedTime += diffTime;
                }
            }
        }
}

    public void checkTrophyState_hit()
    {
        // Player-specific counters advance only until their trophy is earned. The total and
        // super-mode counters always advance.
        if(global.gTrophyState[5]==0 && m_player_type==1)
        {
            global.gAccrueHit_player01.addValue(1);

            if(global.gAccrueHit_player01.getValue()>=1500)
                global.gTrophyState[5]=1;
        }

        if(global.gTrophyState[10]==0 && m_player_type==6)
        {
            global.gAccrueHit_player07.addValue(1);

            if(global.gAccrueHit_player07.getValue()>=3000)
                global.gTrophyState[10]=1;
        }

        if(m_game_isBurning )
        {
            global.gAccrueHit_supermode.addValue(1);

            if(global.gTrophyState[2]==0)
                if(global.gAccrueHit_supermode.getValue()>=100)
                    global.gTrophyState[2]=1;
			if(global.gTrophyState[18]==0)
                if(global.gAccrueHit_supermode.getValue()>=500)
                    global.gTrophyState[18]=1;
        }

        global.gAccrueHit_total.addValue(1);

        if(global.gTrophyState[14]==0)
            if(global.gAccrueHit_total.getValue()>=5000)
                global.gTrophyState[14]=1;
		if(global.gTrophyState[19]==0)
            if(global.gAccrueHit_total.getValue()>=10000)
                global.gTrophyState[19]=1;
    }

    public void checkTrophyState_hitboom()
    {
        if(global.gTrophyState[7]==0 && m_player_type==3)
        {
            if(m_block_type==9)
            {
                global.gAccrueHitBoom_player04.addValue(1);

                if(global.gAccrueHitBoom_player04.getValue()>=10)
                    global.gTrophyState[7]=1;
            }
        }
    }

    public void checkTrophyState_combo()
    {
        if(global.gTrophyState[6]==0&& m_player_type==2)
        {
            global.gAccrueCombo_player03.addValue(1);

            if(global.gAccrueCombo_player03.getValue()>=700)
                global.gTrophyState[6]=1;
        }

        if(global.gTrophyState[9]==0 && m_player_type==5)
        {
            global.gAccrueCombo_player06.addValue(1);

            if(global.gAccrueCombo_player06.getValue()>=1000)
                global.gTrophyState[9]=1;
        }

        global.gAccrueCombo_total.addValue(1);

        if(global.gTrophyState[16]==0)
            if(global.gAccrueCombo_total.getValue()>=2000)
                global.gTrophyState[16]=1;
        if(global.gTrophyState[20]==0)
            if(global.gAccrueCombo_total.getValue()>=5000)
                global.gTrophyState[20]=1;
    }

    public void checkTrophyState_supermode()
    {
        global.gAccrue_useSuperMode.addValue(1);
        Log.d("SAVENLOAD","Use Surper mode Check!!!!");
        if(global.gTrophyState[1]==0)
            if(global.gAccrue_useSuperMode.getValue()>=10)
                global.gTrophyState[1]=1;
        if(global.gTrophyState[17]==0)
            if(global.gAccrue_useSuperMode.getValue()>=50)
                global.gTrophyState[17]=1;
        if(global.gTrophyState[21]==0)
            if(global.gAccrue_useSuperMode.getValue()>=200)
                global.gTrophyState[21]=1;
    }

    public void checkTrophyState_useItem()
    {
        if(global.gTrophyState[8]==0 && m_player_type==4)
        {
            global.gAccrue_useSuperItem_player05.addValue(1);

            if(global.gAccrue_useSuperItem_player05.getValue()>=10)
                global.gTrophyState[8]=1;
        }

        global.gAccrue_useSuperItem.addValue(1);

        if(global.gTrophyState[3]==0)
            if(global.gAccrue_useSuperItem.getValue()>=3)
                global.gTrophyState[3]=1;
    }

    public void checkTrophyState_mission()
    {
        if(global.gTrophyState[11]==0)
            if(global.gClearMissionCount>=30)
                global.gTrophyState[11]=1;
        if(global.gTrophyState[15]==0)
            if(global.gClearMissionCount>=50)
                global.gTrophyState[15]=1;
        if(global.gTrophyState[22]==0)
            if(global.gClearMissionCount>=100)
                global.gTrophyState[22]=1;
    }

    /**
     * Returns true when trophy 12 or trophy 4 is newly set in this call, false otherwise. Reaching
     * trophy 12 returns early, so trophy 4 is not checked in that call.
     */
    public boolean checkTrophyState_ranking()
    {
        boolean isLoadRank;
        isLoadRank=true;

        if(global.gTrophyState[12]==0&& m_player_type==7)
        {
            global.gAccrue_recordRanking_player08.addValue(1);

            if(global.gAccrue_recordRanking_player08.getValue()>=10)
            {
                m_getTrophyIndex=12;
                global.gTrophyState[12]=1;
                return isLoadRank;
            }

        }

        // Trophy 4 can only be set while the ranking record count is still 0.
        if(global.gTrophyState[4]==0 && global.gAccrue_recordRanking.getValue()==0)
        {
            m_getTrophyIndex=4;
            global.gTrophyState[4]=1;
        }
        else
            isLoadRank=false;

        return isLoadRank;
    }

    /**
     * Trophy 0 is set when the game ended with no combos and no hits, and, outside mode 0, mission
     * level 0.
     */
    public void checkTrophyState_gandi()
    {
        if(global.gTrophyState[0]==0)
        {
            boolean checkGandi_combo;
            boolean checkGandi_hit;
            boolean checkGandi_mission;

            checkGandi_combo=false;
            checkGandi_hit=false;
            checkGandi_mission=false;

            if(m_game_combo_count.getValue()>0)
                checkGandi_combo=true;
            if(m_game_hit_count.getValue()>0)
                checkGandi_hit=true;


            if(global.gGameMode==0){

            }else{
                if(m_mission.getMissionLevel()>0)
                    checkGandi_mission=true;
            }

            if(checkGandi_combo==false && checkGandi_hit==false && checkGandi_mission==false) global.gTrophyState[0]=1;
        }
    }

    public void checkTrophyState_all()
    {
        if(global.gTrophyState[23]==0)
        {
            int trophyCount;
            trophyCount=0;
            // Trophy 23 needs every one of trophies 0–22 at state 1.
            for(int i=0;i<23;i++)
            {
                if(global.gTrophyState[i]==1) trophyCount++;
            }

            if(trophyCount==23)
                global.gTrophyState[23]=1;
        }
    }

    public void checkTrophyPoint()
    {
        if(global.gTrophyState[13]==0)
        {
            if(m_playdata_getPoint>=1000)
                global.gTrophyState[13]=1;
        }
    }

    public void checkTrophy()
    {
        int checkIndex;
        checkIndex=-1;

        checkTrophyState_gandi();
        checkTrophyState_mission();
        // Runs before checkTrophyPoint. A trophy 13 set in this same call is therefore counted
        // toward trophy 23 only on a later call.
        checkTrophyState_all();
        checkTrophyPoint();

        m_getTrophyCount=0;
        // Compares against the snapshot of states already reported. Only the lowest changed index
        // is synced and rewarded per call; the other changes stay different and are picked up by
        // later calls. m_getTrophyCount ends as the number still waiting.
        for(int i=0;i<24;i++)
        {
            if(m_preTrophyState[i]!=global.gTrophyState[i])
            {
                m_getTrophyCount++;

                if(checkIndex==-1) checkIndex=i;
            }
        }

        // The ranking check runs only when no trophy change is left to report.
        if(m_getTrophyCount==0)
            checkGoRanking();
        else
        {
            this.m_getTrophyIndex =checkIndex;

            m_preTrophyState[ m_getTrophyIndex]= global.gTrophyState[ m_getTrophyIndex];

            // The snapshot entry is synced before the reward, so the same trophy is never rewarded
            // twice.
            rewordTrophy();
            m_getTrophyCount--;

            m_popup_state = 16;
            setPopup();
        }

        global.saveData_trophyInfo();
    }

    public void rewordTrophy()
    {
        switch(m_getTrophyIndex)
        {
            case 0 :
                global.gGamePoint.addValue(100);
                break;
            case 1 :
                global.gGamePoint.addValue(300);
                break;
            case 2 :
                global.gItemCount_onSurperMode.addValue(5);
                break;
            case 3 :
                global.gGamePoint.addValue(500);
                break;
            case 4 :
                global.gGamePoint.addValue(500);
                break;
            case 5 :
                global.gItemCount_resurrectionCoin.addValue(5);
                break;
            case 6 :
                global.gGamePoint.addValue(1000);
                break;
            case 7 :
                global.gItemCount_onSurperMode.addValue(10);
                break;
            case 8 :
                global.gGamePoint.addValue(1200);
                break;

            case 9 :
                global.gGamePoint.addValue(1200);
                break;
            case 10 :
                global.gGamePoint.addValue(1200);
                break;
            case 11 :
                global.gGamePoint.addValue(1200);
                break;
            case 12 :
                global.gItemCount_resurrectionCoin.addValue(10);
                break;

            case 13 :
                global.gGamePoint.addValue(1200);
                break;
            case 14 :
                global.gGamePoint.addValue(1200);
                break;
            case 15 :
                global.gGamePoint.addValue(1200);
                break;
            case 16 :
                global.gItemCount_onSurperMode.addValue(20);
                break;
            case 17 :
                global.gGamePoint.addValue(2000);
                break;
            case 18 :
                global.gGamePoint.addValue(2000);
                break;
            case 19 :
                global.gGamePoint.addValue(2000);
                break;


            case 20 :
                global.gItemCount_resurrectionCoin.addValue(20);
                break;
            case 21 :
                global.gGamePoint.addValue(2000);
                break;
            case 22 :
                global.gGamePoint.addValue(3000);
                break;
            case 23 :
                global.gGamePoint.addValue(5000);
                break;
            // Indexes outside 0–23 give no reward, but game info is still saved.
            default :
                break;
        }

        global.saveData_gameInfo();
    }


    public void checkGoRanking()
    {
        // In mode 0 a result counts as a new record when hits beat the stored best, or tie it with
        // a higher max combo. Both values are then stored together.
        if(global.gGameMode==0)
        {
            if( m_game_hit_count.getValue()> global.gHItCount.getValue())
            {
                global.gHItCount.setValue(m_game_hit_count.getValue());
                global.gComboCount.setValue(m_playdata_maxCombo);

                m_popup_state=5;
                setPopup();
            }
            else if( m_game_hit_count.getValue()== global.gHItCount.getValue())
            {
                if(m_playdata_maxCombo> global.gComboCount.getValue())
                {
                    global.gHItCount.setValue(m_game_hit_count.getValue());
                    global.gComboCount.setValue(m_playdata_maxCombo);

                    m_popup_state=5;
                    setPopup();
                }
            }
        }else {
            // Shows popup 14 at most once per setting of m_isOpenMode, because the flag is cleared
            // first.
            if(m_isOpenMode)
            {
                m_isOpenMode=false;
                m_popup_state=14;
                setPopup();
            }
        }
    }


    public void checkHelperMessage()
    {
        // The hit count is checked by equality, so each message fires only when the count lands
        // exactly on the value. m_message_index is 0–9.
        if(m_game_hit_count.getValue() ==30)
        {
            m_message_level=0;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==100)
        {
            m_message_level=1;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==170)
        {
            m_message_level=2;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==240)
        {
            m_message_level=3;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if((m_game_hit_count.getValue() -240)%70==0)
        {
            m_message_level=4;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
    }

    /**
     * Callers set m_popup_state before calling; this only restarts the popup animation.
     */
    public void setPopup()
    {
        m_onPopup_action=true;
        m_popup_anistep=0;
        m_popup_elapsedTime=0;
    }

}
