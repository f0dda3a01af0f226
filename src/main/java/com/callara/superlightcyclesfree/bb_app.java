/*
 * Wraps the BBGame object: it caches the device size, lists the distinct display modes, and
 * forwards the update rate, string loading and the millisecond clock. g_DeviceWidth and
 * g_DeviceHeight return the size cached by g_ValidateDeviceWindow, so they read stale values until
 * it runs.
 */
package com.callara.superlightcyclesfree;

class bb_app {
    static c_DisplayMode g__desktopMode;
    static BBGame g__game;
    static c_GameDelegate g__delegate;

    /**
     * The cache updates only when the width or height changes. p_OnResize on g__app fires only
     * when notifyApp is true, so g__app must then be set.
     */
    public static void g_ValidateDeviceWindow(boolean t_notifyApp) {
        int t_w = g__game.GetDeviceWidth();
        int t_h = g__game.GetDeviceHeight();
        if (t_w != g__devWidth || t_h != g__devHeight) {
            g__devWidth = t_w;
            g__devHeight = t_h;
            if (t_notifyApp) {
                g__app.p_OnResize();
            }
        }
    }

    static int g__devWidth;
    static int g__devHeight;

    static c_DisplayMode[] g__displayModes;

    public static int g_DeviceWidth() {
        return g__devWidth;
    }

    public static int g_DeviceHeight() {
        return g__devHeight;
    }

    public static void g_EnumDisplayModes() {
        BBDisplayMode[] t_modes = g__game.GetDisplayModes();
        c_IntMap t_mmap = (new c_IntMap()).m_IntMap_new();
        c_Stack t_mstack = (new c_Stack()).m_Stack_new();
        for (int t_i = 0; t_i < bb_std_lang.length(t_modes); t_i = t_i + 1) {
            int t_w = t_modes[t_i].width;
            int t_h = t_modes[t_i].height;
            // Packs width into the high 16 bits and height into the low bits as a lookup key;
            // 800x480 gives 0x032001E0.
            int t_size = t_w << 16 | t_h;
            // Keeps the first mode of each size, and the stack keeps first-seen order for the
            // resulting array.
            if (!t_mmap.p_Contains(t_size)) {
                c_DisplayMode t_mode = (new c_DisplayMode()).m_DisplayMode_new(t_modes[t_i].width, t_modes[t_i].height);
                t_mmap.p_Insert(t_size, t_mode);
                t_mstack.p_Push(t_mode);
            }
        }
        g__displayModes = t_mstack.p_ToArray();
        BBDisplayMode t_mode2 = g__game.GetDesktopMode();
        if (t_mode2 != null) {
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(t_mode2.width, t_mode2.height);
        } else {
            g__desktopMode = new c_DisplayMode().m_DisplayMode_new(g_DeviceWidth(), g_DeviceHeight());
        }
    }

    public static void g_EndApp() {
        bb_std_lang.error("");
    }

    static int g__updateRate;
    static c_App g__app;

    public static void g_SetUpdateRate(int t_hertz) {
        g__updateRate = t_hertz;
        g__game.SetUpdateRate(t_hertz);
    }

    public static String g_LoadString(String t_path) {
        return g__game.LoadString(bb_data.g_FixDataPath(t_path));
    }

    public static int g_Millisecs() {
        return g__game.Millisecs();
    }
}
