/*
 * Draws on a Canvas that BBGame's onDraw hands in. BeginRender saves the canvas state, SetMatrix
 * returns to that save before concatenating, and EndRender restores it. Shapes and text share one
 * Paint, and images use a second one with bitmap filtering; colour and alpha are kept on both.
 */
package com.callara.superlightcyclesfree;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the view's Canvas under the current 2D matrix, colour and alpha. The colour also tints
 * images.
 */
class gxtkGraphics {
    Canvas canvas;
    Paint shapes = new Paint();
    Paint images = new Paint(Paint.FILTER_BITMAP_FLAG);

    Bitmap LoadSurface(String path) {
        try (InputStream in = BBGame.Game().OpenAsset(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    void BeginRender() {
        canvas.save();
    }

    void EndRender() {
        canvas.restore();
    }

    void SetMatrix(Matrix matrix) {
        // Restore then save returns to the BeginRender state, so each matrix replaces the last
        // instead of compounding; this relies on BeginRender having saved once.
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
    }

    void SetColor(float r, float g, float b) {
        int color = Color.rgb((int) r, (int) g, (int) b);
        shapes.setColor(color);
        // setColor also makes the paint opaque, so the current alpha is copied back from the image
        // paint.
        shapes.setAlpha(images.getAlpha());
        // LightingColorFilter multiplies each channel by the colour, so 255,0,0 keeps only an
        // image's red; white would change nothing, so no filter is used then.
        images.setColorFilter(color == Color.WHITE ? null : new LightingColorFilter(color, 0));
    }

    void SetAlpha(float alpha) {
        // Truncated, so an alpha of 0.5 gives 127.
        shapes.setAlpha((int) (alpha * 255));
        images.setAlpha((int) (alpha * 255));
    }

    void Cls(float r, float g, float b) {
        canvas.drawRGB((int) r, (int) g, (int) b);
    }

    void DrawRect(float x, float y, float w, float h) {
        canvas.drawRect(x, y, x + w, y + h, shapes);
    }

    void DrawLine(float x1, float y1, float x2, float y2) {
        canvas.drawLine(x1, y1, x2, y2, shapes);
    }

    void DrawText(String text, float x, float y, float xalign, float yalign) {
        float h = shapes.descent() - shapes.ascent();
        // drawText takes a baseline; subtracting the negative ascent moves y to the text's top,
        // and the align values shift by fractions of width and height, so 0.5,0.5 centres the text
        // on x,y.
        canvas.drawText(text, x - shapes.measureText(text) * xalign, y - h * yalign - shapes.ascent(), shapes);
    }

    void DrawSurface(Bitmap surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
        // The destination keeps the source size; any scaling comes from the canvas matrix.
        canvas.drawBitmap(surface, new Rect(srcx, srcy, srcx + srcw, srcy + srch), new RectF(x, y, x + srcw, y + srch), images);
    }
}
