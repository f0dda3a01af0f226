/*
 * The activity builds one instance, which stores itself in the static game and owns the view and
 * the graphics and input devices. Update ticks are posted to the main Looper at absolute uptimes.
 * Each tick runs UpdateGame and then invalidates the view, so RenderGame follows in onDraw. Every
 * delegate call goes through Run, where a RuntimeException with an empty message shuts the app
 * down. Asset paths are mapped into the APK's assets for loading images, sounds and text.
 */
package com.callara.superlightcyclesfree;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The engine: runs the delegate's start once the view has its size, then its update at the update
 * rate on the main Looper and its render in the view's onDraw.
 */
class BBGame implements Runnable {
    /**
     * Set by the constructor, so the most recently built BBGame wins; Game() and the asset loaders
     * in the audio and graphics devices reach the engine through it.
     */
    static BBGame game;
    Activity activity;
    GameView view;
    c_GameDelegate delegate;
    gxtkGraphics graphics = new gxtkGraphics();
    gxtkInput input = new gxtkInput();
    Handler handler = new Handler(Looper.getMainLooper());
    int updateRate;
    /**
     * Absolute uptime in ms of the next tick, kept as a double so fractional periods don't drift:
     * at 60 Hz each step adds 16.666..., so three ticks advance exactly 50 ms.
     */
    double nextUpdate;
    boolean started;
    /**
     * Once true, Run ignores every later step, including pending draws and back presses.
     */
    boolean ended;

    BBGame(Activity activity) {
        game = this;
        this.activity = activity;
        view = new GameView(activity);
    }

    static BBGame Game() {
        return game;
    }

    void SetDelegate(c_GameDelegate delegate) {
        this.delegate = delegate;
    }

    int GetDeviceWidth() {
        return view.getWidth();
    }

    int GetDeviceHeight() {
        return view.getHeight();
    }

    BBDisplayMode[] GetDisplayModes() {
        return new BBDisplayMode[] {GetDesktopMode()};
    }

    BBDisplayMode GetDesktopMode() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new BBDisplayMode(metrics.widthPixels, metrics.heightPixels);
    }

    void SetUpdateRate(int hertz) {
        updateRate = hertz;
        // Drops any pending tick so a rate change never leaves two schedules running; a rate of 0
        // or less just stops updates.
        handler.removeCallbacks(this);
        if (hertz > 0) {
            // The first tick fires one period after now, because Schedule adds the period before
            // posting.
            nextUpdate = SystemClock.uptimeMillis();
            Schedule();
        }
    }

    void Schedule() {
        // Each tick aims at its ideal time rather than at now plus a period, so one late tick
        // doesn't push back the ones after it.
        nextUpdate += 1000.0 / updateRate;
        handler.postAtTime(this, (long) nextUpdate);
    }

    public void run() {
        // Scheduling before the update lets an update that changes the rate, or ends the app,
        // remove this very posting.
        Schedule();
        Run(delegate::UpdateGame);
        // Requests a redraw so RenderGame runs in onDraw after each update.
        view.invalidate();
    }

    void BackPressed() {
        Run(delegate::BackPressed);
    }

    /** error("") is the end of the app; any other error is printed and rethrown. */
    void Run(Runnable step) {
        if (ended) {
            return;
        }
        try {
            step.run();
        } catch (RuntimeException e) {
            // A null message fails this test too, so it is printed and rethrown like any real
            // error.
            if (!"".equals(e.getMessage())) {
                e.printStackTrace();
                throw e;
            }
            // Set before cleanup so that any step still queued does nothing.
            ended = true;
            handler.removeCallbacks(this);
            bb_audio.g_device.StopMusic();
            activity.finish();
        }
    }

    // Data paths arrive as monkey://data/NAME and lie in the APK's assets under monkey/NAME.
    String AssetPath(String path) {
        return path.startsWith("monkey://data/") ? "monkey/" + path.substring(14) : path;
    }

    InputStream OpenAsset(String path) throws IOException {
        return activity.getAssets().open(AssetPath(path));
    }

    AssetFileDescriptor OpenFd(String path) throws IOException {
        return activity.getAssets().openFd(AssetPath(path));
    }

    String LoadString(String path) {
        try (InputStream in = OpenAsset(path)) {
            // The \A delimiter makes the whole stream a single token; an empty file has no token,
            // hence the hasNext check.
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            // A missing or unreadable file reads as the empty string rather than failing.
            return "";
        }
    }

    int Millisecs() {
        // Truncated to int, so the value wraps after about 24.8 days of uptime.
        return (int) SystemClock.uptimeMillis();
    }

    class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // Only the first non-empty size starts the game, so the device width and height are
            // already valid when StartGame runs.
            if (!started && w > 0 && h > 0) {
                started = true;
                Run(delegate::StartGame);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (started) {
                // The canvas is valid only during this draw; gxtkGraphics draws on whatever is
                // stored here.
                graphics.canvas = canvas;
                Run(delegate::RenderGame);
            }
        }
    }
}
