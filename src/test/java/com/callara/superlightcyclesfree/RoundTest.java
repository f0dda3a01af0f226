/*
 * Tests a round from rider setup through countdown, race, crashes, scoring and the end-of-round
 * choice. The start, race and roundOver helpers bring the game to a known point by fixed update
 * counts and taps, and each test reads game, rider and audio state directly. The tests treat
 * fState 5 as the countdown, 1 as the race, 2 as the round over and 0 as the title, and rider
 * m_state 3 as alive and 1 as crashed.
 */
package com.callara.superlightcyclesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class RoundTest {
    /**
     * X positions of the one-, two- and three-player boxes, tapped at y 380; TitleTest maps the
     * same x values to 1, 2 and 3 human players.
     */
    static final float ONE = 475, TWO = 635, THREE = 800;
    Host host;
    c_SuperLightCycles game;

    /** Picks the players on the title and lets the round be set up: the countdown begins. */
    void start(float box) throws Exception {
        // After the tap, the first update sets fState 10 and the second reaches the countdown,
        // fState 5.
        host = new Host().updates(1).tap(box, 380).updates(2);
        game = (c_SuperLightCycles) bb_app.g__app;
    }

    /** Through the countdown to the riders' first move. */
    void race() {
        // The countdown keeps fState 5 for 224 updates and switches to 1 on the 225th, so 226
        // leaves the riders one move into the race.
        host.updates(226);
    }

    void untilRoundEnds() {
        // The 600-update cap turns a round that never ends into an assertion failure rather than a
        // hang.
        for (int i = 0; i < 600 && game.m_fState != 2; i++) {
            host.updates(1);
        }
        assertEquals(2, game.m_fState);
    }

    /** Player 1 turns up with the top right pad and rides into the top border. */
    void roundOver(float box) throws Exception {
        start(box);
        race();
        host.updates(10).tap(1200, 80);
        untilRoundEnds();
    }

    c_Player rider(int i) {
        return c_SuperLightCycles.m_Pl[i];
    }

    gxtkSample channel(int i) {
        return bb_audio.g_device.samples[i];
    }

    /**
     * Counts trail segments by walking the enumerator; a freshly set-up round holds 4.
     */
    int lines() {
        int n = 0;
        for (c_Enumerator e = game.m_Lines.p_ObjectEnumerator(); e.p_HasNext(); e.p_NextObject()) {
            n++;
        }
        return n;
    }

    /**
     * Sums the three channels, 0 to 765; the tests read above 450 as lit and below 100 as dark.
     */
    int brightness(Bitmap shot, int x, int y) {
        int pixel = shot.getPixel(x, y);
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
    }

    @Test
    public void setupPlacesTheRidersForOneTwoAndThreePlayers() throws Exception {
        // Expected rider types, in order, for the ONE, TWO and THREE boxes.
        String[][] types = {{"cpu", "human"}, {"human", "human"}, {"human", "human", "cpu"}};
        float[] boxes = {ONE, TWO, THREE};
        for (int p = 0; p < 3; p++) {
            host = new Host().updates(1).tap(boxes[p], 380).updates(1);
            // The banner is already hidden one update after the tap, before setup finishes.
            assertFalse(BBAdmob.GetAdmob().shown);
            host.updates(1);
            game = (c_SuperLightCycles) bb_app.g__app;
            assertEquals(5, game.m_fState);
            assertEquals(game.m_sCountdown.m_sample, channel(5));
            assertEquals(4, lines());
            assertEquals(types[p].length, bb_.g_nrofplayers);
            for (int i = 0; i < types[p].length; i++) {
                assertEquals(types[p][i], rider(i).m_type);
            }
            // Riders 0 and 1 start at speed 3 heading toward each other along x.
            assertEquals(3, rider(0).m_Xs, 0);
            assertEquals(-3, rider(1).m_Xs, 0);
        }
        // Only the last, three-player setup is checked here: rider 2 moves vertically, in either
        // direction.
        assertEquals(0, rider(2).m_Xs, 0);
        assertEquals(3, Math.abs(rider(2).m_Ys), 0);
    }

    @Test
    public void countdownShowsTheRidersThenStartsTheRace() throws Exception {
        start(TWO);
        host.updates(100);
        assertTrue(brightness(host.shot(), 210, 360) > 450);
        // 100 + 124 = 224 updates, still the countdown.
        host.updates(124);
        assertEquals(5, game.m_fState);
        host.updates(1);
        assertEquals(1, game.m_fState);
        // The race start puts takeoff, warning and music on channels 20, 15 and 11.
        assertEquals(game.m_sTakeoff.m_sample, channel(20));
        assertEquals(game.m_sWarning.m_sample, channel(15));
        assertEquals(game.m_sMusic.m_sample, channel(11));
        host.updates(1);
        assertEquals(3, rider(0).m_state);
        assertEquals(213, rider(0).m_Xt, 0);
    }

    @Test
    public void cornerPadsTurnTheRidersButNeverBackwardsNorTooSoon() throws Exception {
        start(TWO);
        race();
        // The top-right tap turns rider 1 upward and adds a fifth segment.
        host.updates(10).tap(1200, 80).updates(1);
        assertEquals(0, rider(1).m_Xs, 0);
        assertEquals(-3, rider(1).m_Ys, 0);
        assertEquals(5, lines());
        // A bottom-right tap one update later leaves rider 1 heading up.
        host.tap(1200, 640).updates(1);
        assertEquals(-3, rider(1).m_Ys, 0);
        // Both left corners in one call turn rider 0 upward and add only one segment.
        host.tap(80, 80, 80, 640).updates(1);
        assertEquals(-3, rider(0).m_Ys, 0);
        assertEquals(6, lines());
    }

    @Test
    public void computerRiderTurnsAwayFromAWallAhead() throws Exception {
        start(ONE);
        race();
        host.updates(10);
        // Placing the computer rider at x 1200 puts the border just ahead; within 5 updates it is
        // still alive and no longer moving along x.
        rider(0).m_X = rider(0).m_Xt = 1200;
        host.updates(5);
        assertEquals(3, rider(0).m_state);
        assertEquals(0, rider(0).m_Xs, 0);
    }

    @Test
    public void riderCrashesIntoATrail() throws Exception {
        start(TWO);
        race();
        host.updates(10).tap(1200, 80).updates(10).tap(1200, 640);
        untilRoundEnds();
        assertEquals(1, rider(0).m_state);
        assertEquals(3, rider(1).m_state);
        assertEquals(1035, rider(0).m_Xt, 0);
        host.updates(60);
        // Sixty updates after the round ends, the first particle set holds 50 particles.
        assertEquals(50, game.m_particles[0].m_count);
    }

    @Test
    public void headOnKillsBothAndNobodyScores() throws Exception {
        start(TWO);
        race();
        // The warning channel stays silent until the riders close to 24 or less apart.
        assertEquals(0, bb_audio.g_device.volumes[15], 0);
        while (rider(1).m_Xt - rider(0).m_Xt > 24) {
            host.updates(1);
        }
        assertTrue(bb_audio.g_device.volumes[15] > 0);
        untilRoundEnds();
        assertEquals(1, rider(0).m_state);
        assertEquals(1, rider(1).m_state);
        assertNotNull(game.m_particles[1]);
        // 99 marks a round with no winner.
        assertEquals(99, bb_.g_winner);
        assertEquals(0, bb_.g_score[0] + bb_.g_score[1]);
    }

    @Test
    public void roundEndsWithTheSurvivorScoring() throws Exception {
        roundOver(TWO);
        assertEquals(0, bb_.g_winner);
        assertEquals(1, bb_.g_score[0]);
        assertEquals(0, bb_.g_score[1]);
        // Music and warning channels are emptied when the round ends.
        assertNull(channel(11));
        assertNull(channel(15));
        assertTrue(BBAdmob.GetAdmob().shown);
    }

    @Test
    public void edgeStripsStartTheNextRoundOrGoToTheTitle() throws Exception {
        // Each row holds x, y and the expected fState; a new round keeps the score of 1 and resets
        // the segments to 4, while the title clears the score and leaves 5 segments.
        float[][] taps = {{1178, 400, 5}, {1178, 280, 0}, {99, 280, 5}, {99, 410, 0}};
        for (float[] tap : taps) {
            roundOver(TWO);
            host.tap(tap[0], tap[1]).updates(2);
            assertEquals((int) tap[2], game.m_fState);
            assertEquals(tap[2] == 5 ? 1 : 0, bb_.g_score[0]);
            assertEquals(tap[2] == 5 ? 4 : 5, lines());
        }
        // With the ONE box, the same left-strip tap that starts a round for two players leaves
        // fState at 2, so ESCAPE is needed to reach the title.
        roundOver(ONE);
        host.tap(99, 280).updates(2);
        assertEquals(2, game.m_fState);
        host.key(KeyEvent.KEYCODE_ESCAPE).updates(1);
        assertEquals(0, game.m_fState);
        roundOver(TWO);
        host.pad(1, true).updates(1);
        assertEquals(0, game.m_fState);
    }

    @Test
    public void scoreboardShowsEachRidersScore() throws Exception {
        start(TWO);
        Bitmap shot = host.shot();
        assertTrue(brightness(shot, 35, 390) > 450);
        assertTrue(brightness(shot, 40, 355) > 450);
        assertTrue(brightness(shot, 1245, 330) > 450);
        // The top centre is dark with two players and lit with three.
        assertTrue(brightness(shot, 640, 18) < 100);
        start(THREE);
        assertTrue(brightness(host.shot(), 640, 18) > 450);
    }
}
