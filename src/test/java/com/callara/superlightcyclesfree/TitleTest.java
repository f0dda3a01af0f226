/*
 * Tests the title screen: the logo fade tied to m_delay, player choice by tap or gamepad, and tap
 * coordinates scaled to the device and to a later view resize. Each case builds a fresh Host and
 * reads the game from the static bb_app.g__app.
 */
package com.callara.superlightcyclesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class TitleTest {
    c_SuperLightCycles game() {
        return (c_SuperLightCycles) bb_app.g__app;
    }

    @Test
    public void logoFadesInWhileTheDelayFalls() throws Exception {
        Host host = new Host().updates(2);
        // The starting value of -1 lets any first reading pass.
        int last = -1;
        for (int delay : new int[] {79, 62, 40}) {
            // m_delay falls by one per update, so updating by the difference lands exactly on 79,
            // then 62, then 40, and the logo's green must rise at each step.
            host.updates(game().m_delay - delay);
            assertEquals(delay, game().m_delay);
            int logo = Color.green(host.shot().getPixel(640, 222));
            assertTrue(logo > last);
            last = logo;
        }
    }

    @Test
    public void tapOnABoxPicksThePlayers() throws Exception {
        // Pairs of tap x and expected human count; x 300 misses every box, leaving 0 players and
        // the title, fState 0.
        float[] boxes = {475, 1, 635, 2, 800, 3, 300, 0};
        for (int i = 0; i < boxes.length; i += 2) {
            new Host().updates(1).tap(boxes[i], 380).updates(1);
            assertEquals((int) boxes[i + 1], bb_.g_humanplayers);
            assertEquals(boxes[i + 1] > 0 ? 10 : 0, game().m_fState);
        }
    }

    @Test
    public void gamepadButtonStartsARound() throws Exception {
        // Pad 1 after 81 updates leaves the title; pad 0 then reaches the countdown with 2
        // players.
        Host host = new Host().updates(81).pad(1, true).updates(1);
        assertEquals(0, game().m_fState);
        host.pad(0, true).updates(2);
        assertEquals(5, game().m_fState);
        assertEquals(2, bb_.g_nrofplayers);
    }

    @Test
    @Config(qualifiers = "w640dp-h360dp-land-mdpi")
    public void tapsAreScaledToTheDeviceAndItsNewSize() throws Exception {
        Host host = new Host().updates(1);
        host.shot();
        // On a 640x360 screen the tap (320, 190) doubles to (640, 380), inside the two-player box.
        host.tap(320, 190).updates(1);
        assertEquals(2, bb_.g_humanplayers);
        host = new Host().updates(1);
        host.shot();
        BBGame.game.view.layout(0, 0, 960, 540);
        host.updates(1).shot();
        // After the 960x540 layout the factor is 0.75, so (600, 285) maps to (800, 380), the
        // three-player box.
        host.tap(600, 285).updates(1);
        assertEquals(3, bb_.g_humanplayers);
    }
}
