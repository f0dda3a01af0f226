/*
 * Static read access for the game to the engine's gxtkInput state, indexed by key code, touch id,
 * and pad port and button.
 */
package com.callara.superlightcyclesfree;

class bb_input {
    static gxtkInput g_device;

    /**
     * Presses since the previous update; reading does not use them up.
     */
    public static int g_KeyHit(int t_key) {
        return g_device.keyHits[t_key];
    }

    public static int g_TouchHit(int t_index) {
        return g_device.touchHits[t_index];
    }

    public static float g_TouchX(int t_index) {
        // The last known position of that pointer id, which stays after the finger lifts.
        return g_device.touchX[t_index];
    }

    public static float g_TouchY(int t_index) {
        return g_device.touchY[t_index];
    }

    public static int g_JoyDown(int t_port, int t_button) {
        // Turns the held state into 1 or 0; only button 0 exists, so any other button index
        // throws.
        return g_device.joyDown[t_port][t_button] ? 1 : 0;
    }
}
