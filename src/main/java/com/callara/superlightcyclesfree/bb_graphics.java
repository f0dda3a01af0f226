/*
 * A static drawing front end that keeps the current transform in g_context and applies it to the
 * render device before each shape, text or image call. g_renderDevice is set only inside
 * RenderGame, so colour, clear and draw calls work only during rendering, while g_device is used
 * for loading. Transforms are built with pre-operations, so the transform given last is applied
 * first to the drawn coordinates.
 */
package com.callara.superlightcyclesfree;

import android.graphics.Bitmap;
import android.graphics.Matrix;

class bb_graphics {
    static gxtkGraphics g_device;
    static gxtkGraphics g_renderDevice;
    static c_GraphicsContext g_context;

    /**
     * Returns null when the file can't be loaded. The frames lie side by side in the file.
     */
    public static c_Image g_LoadImage(String t_path, int t_frameCount, int t_flags) {
        // The path goes through g_FixDataPath before it reaches the asset loader.
        Bitmap t_surface = g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
        if (t_surface != null) {
            return (new c_Image()).m_Image_new(t_surface, t_frameCount, t_flags);
        }
        return null;
    }

    public static void g_SetColor(float t_r, float t_g, float t_b) {
        g_renderDevice.SetColor(t_r, t_g, t_b);
    }

    public static void g_SetAlpha(float t_alpha) {
        g_renderDevice.SetAlpha(t_alpha);
    }

    public static void g_Translate(float t_x, float t_y) {
        // pre* multiplies on the right, so each new transform acts inside the previous ones, as in
        // a nested coordinate system.
        g_context.m_matrix.preTranslate(t_x, t_y);
    }

    /**
     * Degrees; a positive angle turns counter-clockwise on screen.
     */
    public static void g_Rotate(float t_angle) {
        // Android turns clockwise for positive degrees in y-down coordinates, hence the negation.
        g_context.m_matrix.preRotate(-t_angle);
    }

    public static void g_Scale(float t_x, float t_y) {
        g_context.m_matrix.preScale(t_x, t_y);
    }

    public static void g_PushMatrix() {
        // A copy is pushed, so later changes to the live matrix leave the saved one intact.
        g_context.m_matrixStack.push(new Matrix(g_context.m_matrix));
    }

    public static void g_PopMatrix() {
        // ArrayDeque.pop throws on an empty stack, so every pop needs an earlier push.
        g_context.m_matrix.set(g_context.m_matrixStack.pop());
    }

    public static void g_Cls(float t_r, float t_g, float t_b) {
        g_renderDevice.Cls(t_r, t_g, t_b);
    }

    public static void g_DrawRect(float t_x, float t_y, float t_w, float t_h) {
        // The matrix is reapplied on every draw because transform calls change only g_context, not
        // the canvas.
        g_renderDevice.SetMatrix(g_context.m_matrix);
        g_renderDevice.DrawRect(t_x, t_y, t_w, t_h);
    }

    public static void g_DrawLine(float t_x1, float t_y1, float t_x2, float t_y2) {
        g_renderDevice.SetMatrix(g_context.m_matrix);
        g_renderDevice.DrawLine(t_x1, t_y1, t_x2, t_y2);
    }

    public static void g_DrawText(String t_text, float t_x, float t_y, float t_xalign, float t_yalign) {
        g_renderDevice.SetMatrix(g_context.m_matrix);
        g_renderDevice.DrawText(t_text, t_x, t_y, t_xalign, t_yalign);
    }

    public static void g_DrawImage(c_Image t_image, float t_x, float t_y, int t_frame) {
        g_DrawImage2(t_image, t_x, t_y, 0.0f, 1.0f, 1.0f, t_frame);
    }

    /**
     * A scale of -1 mirrors the image about its handle.
     */
    public static void g_DrawImage2(c_Image t_image, float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
        // The push is matched by the pop below, so the caller's matrix comes back unchanged.
        g_PushMatrix();
        g_Translate(t_x, t_y);
        g_Rotate(t_rotation);
        // Because pre-operations apply in reverse, a drawn point is scaled first, then rotated,
        // then moved to x,y; with rotation 90 at (100,50), the image turns about its handle placed
        // at (100,50).
        g_Scale(t_scaleX, t_scaleY);
        g_renderDevice.SetMatrix(g_context.m_matrix);
        // The source rectangle starts at frame times width within the strip, and drawing at minus
        // the handle puts the handle on the origin: frame 2 of 16-pixel frames reads x 32 to 48.
        g_renderDevice.DrawSurface(t_image.m_surface, -t_image.m_tx, -t_image.m_ty, t_frame * t_image.m_width, 0, t_image.m_width, t_image.m_height);
        g_PopMatrix();
    }
}
