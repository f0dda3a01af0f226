/*
 * Filled by the activity's touch and key callbacks and read through bb_input; touch ids and pad
 * ports beyond the arrays are ignored. EndUpdate clears the hit counts after each update, while
 * positions and pad state persist.
 */
package com.callara.superlightcyclesfree;

import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Arrays;

/**
 * Key, touch and gamepad state. Hits count the presses since the last update.
 */
class gxtkInput {
    int[] keyHits = new int[512];
    int[] touchHits = new int[32];
    float[] touchX = new float[32];
    float[] touchY = new float[32];
    boolean[][] joyDown = new boolean[4][1];

    boolean TouchEvent(MotionEvent event) {
        // Every event refreshes the position of every pointer, including moves and lifts.
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            if (id < 32) {
                touchX[id] = event.getX(i);
                touchY[id] = event.getY(i);
            }
        }
        int action = event.getActionMasked();
        // The action index names the pointer that went down or up; only downs count as hits.
        int id = event.getPointerId(event.getActionIndex());
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && id < 32) {
            touchHits[id]++;
        }
        return true;
    }

    boolean KeyEvent(KeyEvent event) {
        boolean down = event.getAction() == KeyEvent.ACTION_DOWN;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_A) {
            InputDevice device = event.getDevice();
            // Controller numbers start at 1, so controller 1 is port 0; number 0 and a missing
            // device also map to port 0.
            int port = device != null ? Math.max(device.getControllerNumber() - 1, 0) : 0;
            if (port < 4) {
                joyDown[port][0] = down;
            }
            // Button A is consumed even when its port is out of range.
            return true;
        }
        // Only Escape and Space are mapped, to 27 and 32; any other key returns false so the
        // activity handles it.
        int key = event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE ? 27 : event.getKeyCode() == KeyEvent.KEYCODE_SPACE ? 32 : 0;
        if (key == 0) {
            return false;
        }
        // Auto-repeats don't count as new hits.
        if (down && event.getRepeatCount() == 0) {
            keyHits[key]++;
        }
        return true;
    }

    void EndUpdate() {
        Arrays.fill(keyHits, 0);
        Arrays.fill(touchHits, 0);
    }
}
