/*
 * Robolectric tests that start the launcher activity through Host and drive the game with updates
 * and key presses. One checks that Escape on the title prints "endapp 3" and finishes the
 * activity. The other checks that Back leaves the activity running and keeps both the state and
 * the delay at their values.
 */
package com.callara.superlightcyclesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {
    @Test
    public void escapeOnTheTitleEndsTheApp() throws Exception {
        // One update first, so the game has run a tick before any input arrives.
        Host host = new Host().updates(1);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush puts the print in the buffer before the check, and the finally block restores
        // System.out even if the update throws.
        System.setOut(new PrintStream(printed, true));
        try {
            host.key(KeyEvent.KEYCODE_ESCAPE).updates(1);
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("endapp 3"));
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void backKeyIsIgnored() throws Exception {
        Host host = new Host().updates(1);
        c_SuperLightCycles game = (c_SuperLightCycles) bb_app.g__app;
        // Ten updates give the game time to react to Back if it were going to.
        host.key(KeyEvent.KEYCODE_BACK).updates(10);
        assertFalse(host.activity.isFinishing());
        assertEquals(0, game.m_fState);
        assertEquals(70, game.m_delay);
    }
}
