/*
 * Holds the shared game state: the unlock flags, the state string, the play count and the current
 * frame.
 */
package com.callara.superlightcyclesfree;

class bb_constants {

    static boolean g_Unlocked;
    static boolean g_UnlockedBought;
    static String g_state;

    static int g_currentplays;

    static int g_curframe;
}
