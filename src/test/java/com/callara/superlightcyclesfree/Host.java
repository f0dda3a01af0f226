/*
 * A test driver that finds the launcher Activity through the package manager, brings it up with
 * Robolectric and then steps the main Looper's clock to run exact numbers of engine ticks. Input
 * helpers build real touch and key events and dispatch them through the activity. shot renders the
 * decor view into a bitmap or a PNG file.
 */
package com.callara.superlightcyclesfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.InputDeviceBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches the manifest's launcher Activity as Android does, and feeds it input. */
class Host {
    final Activity activity;

    Host() throws ClassNotFoundException {
        if (BBGame.game != null) {
            // BBGame keeps a static instance, so the game from an earlier Host would otherwise
            // keep its tick posted on the main Looper.
            BBGame.game.handler.removeCallbacks(BBGame.game);
        }
        // An hour long: the shadow's looping at the end of a track floods the Looper.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // Using the launch intent exercises the manifest's launcher entry instead of a hard-coded
        // class.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible.
        activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs everything already due on the main Looper before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    Host play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return this;
    }

    /** Runs exactly n updates of the game. */
    Host updates(int n) {
        for (int i = 0; i < n; i++) {
            // The handler posts at (long) nextUpdate, so idling until that same truncated time
            // runs exactly that tick, and the tick schedules the next one before the loop repeats.
            play((long) BBGame.game.nextUpdate - SystemClock.uptimeMillis());
        }
        return this;
    }

    /** Fingers down at x,y pairs in device pixels, one after another, then up again. */
    Host tap(float... xy) {
        // An odd trailing value is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        for (int k = 1; k <= 2 * n; k++) {
            // For two fingers k runs 1 to 4 and count goes 1, 2, 2, 1: first down, pointer down,
            // pointer up, then last up.
            int count = k <= n ? k : 2 * n + 1 - k;
            int action = k <= n ? (count == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN)
                    : (count == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP);
            // The pointer index in the action is count-1, the newest pointer, which is also the
            // first lifted; k=2 sends POINTER_DOWN for index 1. All events share one timestamp.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action | (count - 1) << MotionEvent.ACTION_POINTER_INDEX_SHIFT,
                    count, properties, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0));
        }
        return this;
    }

    Host key(int code) {
        // A down and then an up, both with repeat count 0, so the game sees exactly one hit.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        return this;
    }

    /** Button 0 of gamepad port, down or up. */
    Host pad(int port, boolean down) {
        KeyEvent event = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A);
        // Controller number port+1 matches gxtkInput, which subtracts one to get the port.
        shadowOf(event).setDevice(InputDeviceBuilder.newBuilder().setId(port + 1).setControllerNumber(port + 1).setSources(InputDevice.SOURCE_GAMEPAD).build());
        activity.dispatchKeyEvent(event);
        return this;
    }

    Bitmap shot() {
        View view = activity.getWindow().getDecorView();
        // Covers the whole decor view, not only the game view.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    void shot(String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            shot().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
