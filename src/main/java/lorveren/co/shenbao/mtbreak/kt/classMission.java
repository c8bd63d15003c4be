/*
 * Picks three mission types for a stage from a shuffled pool of 30, sets each one's target count,
 * and tracks progress on the active mission through the game's event callbacks. Types 1 to 10, 11
 * to 20 and 21 to 30 form three difficulty tiers, and type % 10 selects the rule that counts
 * progress. The calls must come in order: init first (it allocates the arrays), then
 * setMission(level), then the checkMission_* callbacks. setNextMission moves from one slot to the
 * next, at most twice, and getMissionBonus pays out per tier.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.util.Log;

import java.util.Random;

public class classMission {
    /**
     * Index of the active mission slot, 0 to 2. Every check method indexes the three-slot arrays
     * with it, so it must stay below 3. Only init resets it to 0.
     */
    private int m_curMission_level;
    private int m_curMission_count;
    /**
     * Stays 0 while the mission runs, becomes 1 when the count reaches its target, or 2 instead
     * for tutorial patterns 1, 7 and 8. Only setNextMission or init clears it.
     */
    private int m_curMission_state;

    /**
     * Base offset into m_pattern_type from which setMission reads the three types.
     */
    private int curMissionIndex;
    /**
     * Pool layout: indices 0-9 hold the tier-1 types 1..10 in shuffled order. Indices 10-19 and
     * 20-29 are refilled by setMission as the same order plus 10 and plus 20, so index 13 always
     * pairs with index 3.
     */
    private int m_pattern_type[] = new int[30];

    /**
     * Three chosen types, one per slot. Each of the target arrays below is indexed by slot, and
     * only the array matching a slot's pattern gets a nonzero target.
     */
    private int[] m_missionType;
    private int[] m_hit_count_normal;
    private int[] m_combo_count_normal;
    private int[] m_hit_count_nocombo;
    private int[] m_combo_count_nosuper;
    private int[] m_hitCount_duble;
    private int[] m_avoid_count;
    private int[] m_useSuperMode_count;
    private int[] m_hitCount_superItem;
    private int[] m_hitCount_coin;
    private int[] m_hitCount_inSuperMode;

    private int m_level;
    private int m_clear_point;
    private boolean isTutorial;
    private boolean noCombo, noUseSuperMode;

    protected Random m_rd;

    /**
     * Fills the pool with 1..30 in order. The per-slot arrays stay null until init runs.
     */
    public classMission() {
        for (int loop = 0; loop < 30; ++loop) {
            m_pattern_type[loop] = loop + 1;
        }

        m_rd = new Random();
        m_rd.setSeed(System.currentTimeMillis());
    }

    /**
     * Allocates fresh zeroed target arrays, so targets left over from a previous stage cannot leak
     * into slots whose pattern changed. It then reshuffles tier 1 and rewinds progress to slot 0.
     */
    public void init(){
        m_missionType = new int[3];
        m_hit_count_normal = new int[3];
        m_combo_count_normal = new int[3];
        m_hit_count_nocombo = new int[3];
        m_combo_count_nosuper = new int[3];
        m_hitCount_duble = new int[3];
        m_avoid_count = new int[3];
        m_useSuperMode_count = new int[3];
        m_hitCount_superItem = new int[3];
        m_hitCount_coin = new int[3];
        m_hitCount_inSuperMode = new int[3];

        int loop, rndIndex, tempData;

        for (loop = 0; loop < 3; ++loop) {
            m_missionType[loop] = 0;

            m_hit_count_normal[loop] = 0;
            m_combo_count_normal[loop] = 0;
            m_hit_count_nocombo[loop] = 0;
            m_combo_count_nosuper[loop] = 0;
            m_hitCount_duble[loop] = 0;
            m_avoid_count[loop] = 0;
            m_useSuperMode_count[loop] = 0;
            m_hitCount_superItem[loop] = 0;
            m_hitCount_coin[loop] = 0;
            m_hitCount_inSuperMode[loop] = 0;
        }

        // Fisher-Yates shuffle over indices 0-9: position loop is swapped with a random index in
        // loop..9, so every order is equally likely. Tiers 2 and 3 are not touched here.
        for(loop=0; loop<10; ++loop){
            rndIndex = m_rd.nextInt(10-loop) + loop;
            tempData = m_pattern_type[loop];
            m_pattern_type[loop] = m_pattern_type[rndIndex];
            m_pattern_type[rndIndex] = tempData;
            Log.d("MISSION", "Pattern 00 [" + loop + "] : " + m_pattern_type[loop]);
        }

        m_curMission_level = 0;
        m_curMission_count = 0;
        m_curMission_state = 0;
        isTutorial = false;
    }

    /**
     * Sets the target for each slot in the array its type selects. The same pattern gets a larger
     * target in a higher tier: for example, type 2 needs a 7-combo and type 12 needs a 20-combo.
     */
    public void init_missionCount(){
        for(int loop=0; loop<3; ++loop) {
            Log.d("MISSION", "Set[" + loop + "] : " + m_missionType[loop]);

            switch (m_missionType[loop]) {
                // 첫 번째 단계
                case 0x01: m_hit_count_normal[loop] = 10; break;
                case 0x02: m_combo_count_normal[loop] = 7; break;
                case 0x03: m_hit_count_nocombo[loop] = 3; break;
                case 0x04: m_combo_count_nosuper[loop] = 5; break;
                case 0x05: m_hitCount_duble[loop] = 2; break;
                case 0x06: m_avoid_count[loop] = 3; break;
                case 0x07: m_useSuperMode_count[loop] = 1; break;
                case 0x08: m_hitCount_superItem[loop] = 2; break;
                case 0x09: m_hitCount_coin[loop] = 2; break;
                case 0x0a: m_hitCount_inSuperMode[loop] = 10; break;
                // 두 번째 단계
                case 0x0b: m_hit_count_normal[loop] = 30; break;
                case 0x0c: m_combo_count_normal[loop] = 20; break;
                case 0x0d: m_hit_count_nocombo[loop] = 5; break;
                case 0x0e: m_combo_count_nosuper[loop] = 10; break;
                case 0x0f: m_hitCount_duble[loop] = 4; break;
                case 0x10: m_avoid_count[loop] = 5; break;
                case 0x11: m_useSuperMode_count[loop] = 3; break;
                case 0x12: m_hitCount_superItem[loop] = 4; break;
                case 0x13: m_hitCount_coin[loop] = 4; break;
                case 0x14: m_hitCount_inSuperMode[loop] = 15; break;
                // 세 번째 단계
                case 0x15: m_hit_count_normal[loop] = 60; break;
                case 0x16: m_combo_count_normal[loop] = 40; break;
                case 0x17: m_hit_count_nocombo[loop] = 7; break;
                case 0x18: m_combo_count_nosuper[loop] = 10; break;
                case 0x19: m_hitCount_duble[loop] = 6; break;
                case 0x1a: m_avoid_count[loop] = 10; break;
                case 0x1b: m_useSuperMode_count[loop] = 5; break;
                case 0x1c: m_hitCount_superItem[loop] = 6; break;
                case 0x1d: m_hitCount_coin[loop] = 6; break;
                case 0x1e: m_hitCount_inSuperMode[loop] = 20; break;
            }
        }
    }

    /**
     * Fills the three slots for a stage level and sets their targets. Within each band of levels,
     * a reshuffle happens only at the band's first level, or at the listed checkpoints. The
     * following levels walk further along the same shuffled order, so no type repeats until the
     * next reshuffle.
     */
    public void setMission(int level) {
        int loop, rndIndex, tempData;
        int curIndex;

        // The tutorial uses fixed types 1, 8 and 7 with small targets of 5, 1 and 1. It also sets
        // isTutorial, which makes these patterns finish with state 2. Only init clears the flag.
        if (level == 0) {
            isTutorial = true;

            m_missionType[0] = 1;
            m_hit_count_normal[0] = 5;
            m_missionType[1] = 8;
            m_hitCount_superItem[1] = 1;
            m_missionType[2] = 7;
            m_useSuperMode_count[2] = 1;
        } else {
            // Levels 1-3 take three consecutive tier-1 entries: level 1 reshuffles and reads
            // 0,1,2; level 2 reads 3,4,5; level 3 reads 6,7,8.
            if (level < 4) {
                if (level == 1) {
                    curMissionIndex = 0;

                    for(loop=0; loop<10; ++loop){
                        rndIndex = m_rd.nextInt(10-loop) + loop;
                        tempData = m_pattern_type[loop];
                        m_pattern_type[loop] = m_pattern_type[rndIndex];
                        m_pattern_type[rndIndex] = tempData;
                    }
                } else {
                    curMissionIndex = (level - 1) * 3;
                }

                curIndex = curMissionIndex + 0;
                m_missionType[0] = m_pattern_type[curIndex];
                // Wraps an index past 9 back into tier 1. With bases of 0, 3 or 6 here, the
                // highest index is 8, so the wrap never fires for levels 1-3.
                curIndex = curMissionIndex + 1; if(curIndex > 9) curIndex -= 10;
                m_missionType[1] = m_pattern_type[curIndex];
                curIndex = curMissionIndex + 2; if(curIndex > 9) curIndex -= 10;
                m_missionType[2] = m_pattern_type[curIndex];

                init_missionCount();
            } else if (level < 10) {
                if (level == 4 || level == 7) {
                    curMissionIndex = 0;

                    for(loop=0; loop<10; ++loop){
                        rndIndex = m_rd.nextInt(10-loop) + loop;
                        tempData = m_pattern_type[loop];
                        m_pattern_type[loop] = m_pattern_type[rndIndex];
                        m_pattern_type[rndIndex] = tempData;
                        // Safe to copy immediately, because after its swap position loop never
                        // changes again in this shuffle.
                        m_pattern_type[loop+10] = m_pattern_type[loop] + 10;
                    }
                } else {
                    // Level 5 or 8 gives base 3, and level 6 or 9 gives base 6.
                    curMissionIndex = ((level - 4) % 3) * 3;
                }

                switch(level){
                    // Two tier-1 missions and one tier-2 mission. For example, level 6 with base 6
                    // reads indices 6, 7 and 18; level 4 reads 0, 1 and 12.
                    case 4: case 5: case 6: case 7:
                        curIndex = curMissionIndex + 0;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 1; if(curIndex > 9) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 12; if(curIndex > 19) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // All three missions are tier 2: level 8 reads indices 13, 14 and 15, and
                    // level 9 reads 16, 17 and 18.
                    case 8: case 9:
                        curIndex = curMissionIndex + 10;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 11; if(curIndex > 19) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 12; if(curIndex > 19) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                }

                init_missionCount();
            } else {
                // From level 10 on, the pattern repeats every ten levels, keyed by the last digit.
                int checkIndex = level % 10;
                Log.d("MISSION", "Check Index: " + checkIndex);

                // These digits reshuffle and rebuild tiers 2 and 3 with base 0. The other digits
                // use the digit itself as the base and read the pool left by an earlier reshuffle.
                if(checkIndex == 0 || checkIndex == 3 || checkIndex == 6 || checkIndex == 8 || checkIndex == 9){
                    curMissionIndex = 0;

                    for(loop=0; loop<10; ++loop){
                        rndIndex = m_rd.nextInt(10-loop) + loop;
                        tempData = m_pattern_type[loop];
                        m_pattern_type[loop] = m_pattern_type[rndIndex];
                        m_pattern_type[rndIndex] = tempData;
                        m_pattern_type[loop+10] = m_pattern_type[loop] + 10;
                        m_pattern_type[loop+20] = m_pattern_type[loop] + 20;
                    }
                } else {
                    curMissionIndex = checkIndex;
                }

                switch(checkIndex){
                    // One mission per tier: digits 0 and 3 read indices 0, 11 and 22; digit 5
                    // reads 5, 16 and 27.
                    case 0: case 3: case 5:
                        curIndex = curMissionIndex + 0;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 11; if(curIndex > 19) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 22; if(curIndex > 29) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // Two tier-2 missions and one tier-3 mission: digit 1 reads 11, 12 and 23;
                    // digit 8 (base 0) reads 10, 11 and 22.
                    case 1: case 8:
                        curIndex = curMissionIndex + 10;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 11; if(curIndex > 19) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 22; if(curIndex > 29) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // Digit 2 reads 2, 13 and 14: one tier-1 mission and two tier-2 missions.
                    case 2:
                        curIndex = curMissionIndex + 0;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 11; if(curIndex > 19) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 12; if(curIndex > 19) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // Digit 4 reads 14, 25 and 26: one tier-2 mission and two tier-3 missions.
                    case 4:
                        curIndex = curMissionIndex + 10;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 21; if(curIndex > 29) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 22; if(curIndex > 29) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // Digits 6 and 9 (base 0) read 20, 21 and 22, so all three missions are tier
                    // 3.
                    case 6: case 9:
                        curIndex = curMissionIndex + 20;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 21; if(curIndex > 29) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 22; if(curIndex > 29) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                    // Digit 7 reads 17, 18 and 29; no wrap is needed, since 18 ≤ 19 and 29 ≤ 29.
                    case 7:
                        curIndex = curMissionIndex + 10;
                        m_missionType[0] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 11; if(curIndex > 19) curIndex -= 10;
                        m_missionType[1] = m_pattern_type[curIndex];
                        curIndex = curMissionIndex + 22; if(curIndex > 29) curIndex -= 10;
                        m_missionType[2] = m_pattern_type[curIndex];
                        break;
                }

                init_missionCount();
            }
        }
    }

    /**
     * Moves to the next slot and clears its progress. Calling it a third time after init pushes
     * the index to 3, past the end of the slot arrays.
     */
    public void setNextMission(){
        m_curMission_level++;

        m_curMission_count = 0;
        m_curMission_state = 0;
    }

    /**
     * Handles one hit event for the active slot. Patterns 5, 6 and 7 are ignored here and are
     * counted by their own callbacks. Completion is checked by exact equality, so a count can run
     * past its target, but the state stays set once reached.
     */
    public void checkMission_hit(int pntType, boolean isCombo, boolean isSuperMode) {
        int missitionPattern = m_missionType[m_curMission_level] % 10;

        // Only hit kinds below 4, above 9, or exactly 8 count; kinds 4, 5, 6, 7 and 9 are dropped.
        if(pntType < 4 || pntType > 9 || pntType == 8) {
            switch (missitionPattern) {
                // Counts hits made in super mode, capped at the target. checkMission_useSuperMode
                // resets this count at each activation, so all the hits must come within one
                // activation.
                case 0:
                    if(isSuperMode) {
                        m_curMission_count++;

                        if (m_curMission_count > m_hitCount_inSuperMode[m_curMission_level]) {
                            m_curMission_count = m_hitCount_inSuperMode[m_curMission_level];
                        }
                    }
                    if (m_curMission_count == m_hitCount_inSuperMode[m_curMission_level]) {
                        m_curMission_state = 1;
                    }
                    break;
                case 1:
                    m_curMission_count++;

                    if (m_curMission_count == m_hit_count_normal[m_curMission_level]) {
                        if (isTutorial) {
                            m_curMission_state = 2;
                        } else {
                            m_curMission_state = 1;
                        }
                    }
                    break;
                // Counts a combo streak: any hit without a combo restarts it from 0.
                case 2:
                    if (isCombo) {
                        m_curMission_count++;
                    } else {
                        m_curMission_count = 0;
                    }
                    if (m_curMission_count == m_combo_count_normal[m_curMission_level]) {
                        m_curMission_state = 1;
                    }
                    break;
                // The reverse of pattern 2: a combo hit restarts the count of hits without a
                // combo.
                case 3:
                    if (isCombo) {
                        m_curMission_count = 0;
                    } else {
                        m_curMission_count++;
                    }
                    if (m_curMission_count == m_hit_count_nocombo[m_curMission_level]) {
                        m_curMission_state = 1;
                    }
                    break;
                // Counts combo hits outside super mode; a combo during super mode or a hit without
                // a combo restarts the count.
                case 4:
                    if(isCombo){
                        if(isSuperMode){
                            m_curMission_count = 0;
                        } else {
                            m_curMission_count++;
                        }
                    } else {
                        m_curMission_count = 0;
                    }
                    if(m_curMission_count == m_combo_count_nosuper[m_curMission_level]){
                        m_curMission_state = 1;
                    }
                    break;
                // Only hit kind 10 counts toward this pattern.
                case 8:
                    if(pntType == 10){
                        m_curMission_count++;
                    }
                    if(m_curMission_count == m_hitCount_superItem[m_curMission_level]){
                        if (isTutorial) {
                            m_curMission_state = 2;
                        } else {
                            m_curMission_state = 1;
                        }
                    }
                    break;
                // Only hit kind 8 counts, which is why 8 passes the filter above.
                case 9:
                    if(pntType == 8){
                        m_curMission_count++;
                    }
                    if(m_curMission_count == m_hitCount_coin[m_curMission_level]){
                        m_curMission_state = 1;
                    }
                    break;
            }
        }
    }

    /**
     * Counts double-hit events for pattern 5; other patterns ignore the call.
     */
    public void checkMission_doubleHIt(){
        if(m_missionType[m_curMission_level] % 10 == 5) {
            m_curMission_count++;
            if (m_curMission_count == m_hitCount_duble[m_curMission_level]) {
                m_curMission_state = 1;
            }
        }
    }

    /**
     * Counts super-mode activations for pattern 7. For pattern 0 it resets the in-super-mode hit
     * count instead.
     */
    public void checkMission_useSuperMode(){
        int missitionPattern = m_missionType[m_curMission_level] % 10;

        if(missitionPattern == 7) {
            m_curMission_count++;

            if (m_curMission_count == m_useSuperMode_count[m_curMission_level]) {
                if (isTutorial) {
                    m_curMission_state = 2;
                } else {
                    m_curMission_state = 1;
                }
            }
        } else if(missitionPattern == 0) {
            // Each new activation starts the pattern-0 count over from zero.
            m_curMission_count = 0;
        }
    }

    /**
     * Counts avoid events for pattern 6.
     */
    public void checkMission_avoid() {
        if(m_missionType[m_curMission_level] % 10 == 6) {
            m_curMission_count++;

            if (m_curMission_count == m_avoid_count[m_curMission_level]) {
                m_curMission_state = 1;
            }
        }
    }

    public int getMissionState(){
        return m_curMission_state;
    }

    public int getMissionLevel(){
        return m_curMission_level;
    }

    public int getMissionType(int index){
        return m_missionType[index];
    }

    /**
     * Returns the active slot's target by reading the array its pattern selects. The default of 0
     * is never reached, because type % 10 always falls in 0..9.
     */
    public int getMissionCount_max(){
        int missionCount = 0;
        int missitionPattern = m_missionType[m_curMission_level] % 10;

        switch(missitionPattern){
            case 0:
                missionCount = m_hitCount_inSuperMode[m_curMission_level];
                break;
            case 1:
                missionCount = m_hit_count_normal[m_curMission_level];
                break;
            case 2:
                missionCount = m_combo_count_normal[m_curMission_level];
                break;
            case 3:
                missionCount = m_hit_count_nocombo[m_curMission_level];
                break;
            case 4:
                missionCount = m_combo_count_nosuper[m_curMission_level];
                break;
            case 5:
                missionCount = m_hitCount_duble[m_curMission_level];
                break;
            case 6:
                missionCount = m_avoid_count[m_curMission_level];
                break;
            case 7:
                missionCount = m_useSuperMode_count[m_curMission_level];
                break;
            case 8:
                missionCount = m_hitCount_superItem[m_curMission_level];
                break;
            case 9:
                missionCount = m_hitCount_coin[m_curMission_level];
                break;
        }

        return missionCount;
    }

    public int getMissionCount_current(){
        return m_curMission_count;
    }

    /**
     * Sums a bonus over all three slots by tier: 100 for types below 11, 300 for types 11-20, and
     * 500 above. For example, types 3, 14 and 25 give 900, and the tutorial's 1, 8 and 7 give 300.
     * The sum is also kept in m_clear_point.
     */
    public int getMissionBonus() {
        int loop;

        m_clear_point = 0;

        for(loop=0; loop<3; loop++){
            if(m_missionType[loop] < 0x0b){
                m_clear_point += 100;
            } else if(m_missionType[loop] < 0x15){
                m_clear_point += 300;
            } else {
                m_clear_point += 500;
            }
        }

        return m_clear_point;
    }
}
