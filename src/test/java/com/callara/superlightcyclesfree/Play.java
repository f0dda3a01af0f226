/*
 * Runs a scripted session read from the play system property and prints the device size and each
 * step as it runs. Steps are split on ';' and then on whitespace, and the first word picks the
 * Host call. A pad press is held through exactly one following step and released after it, with
 * heldPort carrying the port from one step to the next.
 */
package com.callara.superlightcyclesfree;

import android.util.DisplayMetrics;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game as Android does and plays the steps of system property play, separated by ';':
 * wait MS, tap X Y, key ESCAPE|SPACE|BACK, pad PORT, shot FILE.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class Play {
    @Test
    public void play() throws Exception {
        Host host = new Host();
        DisplayMetrics metrics = host.activity.getResources().getDisplayMetrics();
        System.out.println("device " + metrics.widthPixels + "x" + metrics.heightPixels);
        // -1 means no pad is down.
        int heldPort = -1;
        // An unset property yields one empty step that is skipped; a missing argument throws
        // ArrayIndexOutOfBoundsException and fails the test.
        for (String step : System.getProperty("play", "").split(";")) {
            String[] a = step.trim().split("\\s+");
            System.out.println("> " + step.trim());
            switch (a[0]) {
                case "wait": host.play(Long.parseLong(a[1])); break;
                case "tap": host.tap(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
                // A name such as ESCAPE becomes KEYCODE_ESCAPE.
                case "key": host.key(KeyEvent.keyCodeFromString("KEYCODE_" + a[1])); break;
                case "pad": host.pad(Integer.parseInt(a[1]), true); break;
                case "shot": host.shot(a[1]); break;
                // continue bypasses the release below, so a held pad stays down across blank
                // steps.
                case "": continue;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            // The release comes after the next step has run: "pad 1; wait 100" keeps port 1
            // pressed for the whole wait.
            if (heldPort >= 0) {
                host.pad(heldPort, false);
            }
            // After "pad 1; pad 2", port 2 is pressed, then port 1 is released, and port 2 is held
            // next.
            heldPort = a[0].equals("pad") ? Integer.parseInt(a[1]) : -1;
        }
    }
}
