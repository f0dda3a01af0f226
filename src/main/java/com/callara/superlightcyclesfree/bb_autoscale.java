/*
 * Maps a fixed virtual screen onto the real device. g_initAutoScale computes the per-axis scales,
 * a uniform factor and a centring offset. g_ScaleScreen applies these to the graphics matrix, and
 * g_dTouchX and g_dTouchY invert the same mapping for touch input. g_CheckScreenDimensions reruns
 * the setup when the cached device size no longer matches. With aspect ratio off, the axes scale
 * independently and no offset is used.
 */
package com.callara.superlightcyclesfree;

class bb_autoscale {
    /**
     * The smaller axis scale fits the whole virtual screen. For 1280x720 on a 2048x1080
     * device: ScaleX 1.6, ScaleY 1.5, factor 1.5, DiffX 128.
     */
    public static void g_initAutoScale(float t_w, float t_h, boolean t_preserveAspectRatio) {
        g_ScreenWidth = t_w;
        g_ScreenHeight = t_h;
        g_PreserveAspectRatio = t_preserveAspectRatio;
        g_lastDeviceWidth = bb_app.g_DeviceWidth();
        g_lastDeviceHeight = bb_app.g_DeviceHeight();
        g_ScaleX = bb_app.g_DeviceWidth() / g_ScreenWidth;
        g_ScaleY = bb_app.g_DeviceHeight() / g_ScreenHeight;
        if (g_ScaleX < g_ScaleY) {
            g_ScaleFactor = g_ScaleX;
        } else {
            g_ScaleFactor = g_ScaleY;
        }
        int t_DiffX = (int) (bb_app.g_DeviceWidth() - g_ScreenWidth * g_ScaleFactor);
        int t_DiffY = (int) (bb_app.g_DeviceHeight() - g_ScreenHeight * g_ScaleFactor);
        // Letterbox along the axis with spare room, centring the virtual screen
        if (g_ScaleX < g_ScaleY) {
            g_SlideAxis = true;
            g_SlideAmount = t_DiffY / 2;
        } else {
            g_SlideAxis = false;
            g_SlideAmount = t_DiffX / 2;
        }
        // Converted to virtual units because g_ScaleScreen translates after scaling: 64/1.5
        // truncates to 42.
        g_SlideAmount = (int) (g_SlideAmount * (1.0f / g_ScaleFactor));
    }

    /**
     * Inverts g_ScaleScreen: it divides by the scale, then subtracts the slide only when the
     * offset is horizontal. Example: factor 1.5, slide 42 and touch x 300 give 200 - 42 = 158.
     */
    public static int g_dTouchX(int t_idx) {
        if (g_PreserveAspectRatio) {
            if (!g_SlideAxis) {
                return (int) (bb_input.g_TouchX(t_idx) / g_ScaleFactor - g_SlideAmount);
            } else {
                return (int) (bb_input.g_TouchX(t_idx) / g_ScaleFactor);
            }
        } else {
            return (int) (bb_input.g_TouchX(t_idx) / g_ScaleX);
        }
    }

    /**
     * Mirrors g_dTouchX, except the slide applies only when g_SlideAxis is true.
     */
    public static int g_dTouchY(int t_idx) {
        if (g_PreserveAspectRatio) {
            if (g_SlideAxis) {
                return (int) (bb_input.g_TouchY(t_idx) / g_ScaleFactor - g_SlideAmount);
            } else {
                return (int) (bb_input.g_TouchY(t_idx) / g_ScaleFactor);
            }
        } else {
            return (int) (bb_input.g_TouchY(t_idx) / g_ScaleY);
        }
    }

    /**
     * Compares against the size cached by the last g_initAutoScale, so the setup reruns only after
     * a resize.
     */
    public static void g_CheckScreenDimensions() {
        if (g_lastDeviceWidth == bb_app.g_DeviceWidth() && g_lastDeviceHeight == bb_app.g_DeviceHeight()) {
            return;
        }
        g_initAutoScale(g_ScreenWidth, g_ScreenHeight, g_PreserveAspectRatio);
    }

    static float g_ScreenWidth;

    static float g_ScreenHeight;

    /**
     * Passing true picks up a device resize before scaling; false reuses the cached scales.
     */
    public static void g_ScaleScreen(boolean t_checkForResize) {
        if (t_checkForResize) {
            g_CheckScreenDimensions();
        }
        if (g_PreserveAspectRatio) {
            bb_graphics.g_Scale(g_ScaleFactor, g_ScaleFactor);
            if (!g_SlideAxis) {
                bb_graphics.g_Translate(g_SlideAmount, 0.0f);
            } else {
                bb_graphics.g_Translate(0.0f, g_SlideAmount);
            }
        } else {
            bb_graphics.g_Scale(g_ScaleX, g_ScaleY);
        }
    }

    static boolean g_PreserveAspectRatio;

    static float g_lastDeviceWidth;

    static float g_lastDeviceHeight;

    static float g_ScaleX;

    static float g_ScaleY;

    static float g_ScaleFactor;

    /**
     * True when the offset is vertical, with bands above and below; false when it is horizontal.
     */
    static boolean g_SlideAxis;

    /**
     * Half the spare device pixels along the sliding axis, stored in virtual units.
     */
    static int g_SlideAmount;
}
