/*
 * Holds the game's shared static globals and its entry points. bbInit assigns start values to
 * these globals and to those of the other bb_ helper classes, and bbMain constructs the
 * c_SuperLightCycles application. The grid sizes are derived from g_speed inside bbInit.
 * g_CollisionCheck tests a point against an axis-aligned segment. g_SetRotation and
 * g_ResetRotation bracket drawing with a matrix push and pop, so the two calls come in pairs.
 */
package com.callara.superlightcyclesfree;

class bb_ {
    public static int bbMain() {
        new c_SuperLightCycles().m_SuperLightCycles_new();
        return 0;
    }

    static int g_gridTilesX;
    static int g_speed;
    static int g_gridOffsetXl;
    static int g_gridOffsetYu;
    static int g_gridWidth;
    static int g_gridHeight;
    static int g_gridOffsetYd;
    static int g_level;
    static int g_humanplayers;
    static boolean[] g_controller;
    static int g_controllers;
    static int g_gridTilesY;

    /**
     * Returns true when (px,py) lies on a vertical or horizontal segment, endpoints included. The
     * vertical test needs a non-zero pxs and the horizontal test a non-zero pys. Example: segment
     * (10,0)-(10,20) and point (10,5) give true with pxs 3 and false with pxs 0. A zero-length
     * segment never matches, because each branch needs a strict inequality between its ends.
     */
    public static boolean g_CollisionCheck(int t_x1, int t_y1, int t_x2, int t_y2, int t_px, int t_py, int t_pxs, int t_pys) {
        boolean t_uitslag = false;
        if (t_x1 == t_x2 && t_px == t_x1 && t_pxs != 0) {
            if (t_y1 < t_y2 && t_py >= t_y1 && t_py <= t_y2) {
                t_uitslag = true;
            }
            if (t_y2 < t_y1 && t_py >= t_y2 && t_py <= t_y1) {
                t_uitslag = true;
            }
        }
        if (t_y1 == t_y2 && t_py == t_y1 && t_pys != 0) {
            if (t_x1 < t_x2 && t_px >= t_x1 && t_px <= t_x2) {
                t_uitslag = true;
            }
            if (t_x2 < t_x1 && t_px >= t_x2 && t_px <= t_x1) {
                t_uitslag = true;
            }
        }
        return t_uitslag;
    }

    /**
     * Translating to (X,Y), rotating and translating back makes (X,Y) the pivot. The pushed matrix
     * must be popped by g_ResetRotation to restore the previous transform.
     */
    public static void g_SetRotation(float t_X, float t_Y, float t_angle) {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(t_X, t_Y);
        bb_graphics.g_Rotate(t_angle);
        bb_graphics.g_Translate(-t_X, -t_Y);
    }

    public static void g_ResetRotation() {
        bb_graphics.g_PopMatrix();
    }

    static String g_tmpstr;

    static int g_fromState;
    static boolean g_showads;

    static int g_nrofplayers;
    static int g_winner;
    static int[] g_score;

    static float g_fDirection;

    /**
     * With speed 3, the grid width and height are 6, the left and lower offsets are 66 and the
     * upper offset is 36. The autoscale scales stay zero until g_initAutoScale runs.
     */
    public static int bbInit() {
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        bb_app.g__game = BBGame.Game();
        bb_graphics.g_device = null;
        bb_graphics.g_context = (new c_GraphicsContext()).m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_app.g__devWidth = 0;
        bb_app.g__devHeight = 0;
        bb_app.g__displayModes = new c_DisplayMode[0];
        bb_app.g__desktopMode = null;
        bb_graphics.g_renderDevice = null;
        bb_app.g__updateRate = 0;
        bb_autoscale.g_ScreenWidth = 800.0f;
        bb_autoscale.g_ScreenHeight = 480.0f;
        bb_autoscale.g_PreserveAspectRatio = true;
        bb_autoscale.g_lastDeviceWidth = 0.0f;
        bb_autoscale.g_lastDeviceHeight = 0.0f;
        bb_autoscale.g_ScaleX = 0.0f;
        bb_autoscale.g_ScaleY = 0.0f;
        bb_autoscale.g_ScaleFactor = 0.0f;
        bb_autoscale.g_SlideAxis = false;
        bb_autoscale.g_SlideAmount = 0;
        c_SuperLightCycles.m_gParticleImage = new c_Image[5];
        g_speed = 3;
        g_gridTilesX = 0;
        g_gridTilesY = 0;
        g_controller = new boolean[5];
        bb_random.g_Seed = 1234;
        g_tmpstr = "";
        g_fromState = 0;
        g_showads = true;
        g_nrofplayers = 2;
        g_winner = 0;
        c_SuperLightCycles.m_Pl = new c_Player[4];
        g_score = new int[5];
        g_fDirection = 0.0f;
        bb_constants.g_currentplays = 0;
        bb_constants.g_state = "";
        bb_constants.g_Unlocked = true;
        bb_constants.g_UnlockedBought = true;
        g_level = 1;
        // This has to follow the g_speed assignment, or the grid is computed from the previous
        // speed.
        g_gridWidth = g_speed * 2;
        g_gridOffsetXl = g_gridWidth * 11;
        g_gridOffsetYu = g_gridWidth * 6;
        g_gridHeight = g_speed * 2;
        g_gridOffsetYd = g_gridWidth * 11;
        g_humanplayers = 1;
        g_controllers = 0;
        c_SuperLightCycles.m_gParticleCount = new int[5];
        c_SuperLightCycles.m_fFingerX = 0;
        c_SuperLightCycles.m_fFingerY = 0;
        c_SuperLightCycles.m_thickness = 4;
        bb_constants.g_curframe = 0;
        return 0;
    }
}
