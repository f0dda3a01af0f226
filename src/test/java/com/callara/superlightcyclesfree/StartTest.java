/*
 * Checks launch: right after Host is built the game sits in fState 7, and one update brings the
 * title, fState 0. By then every image, font image, particle image and sound it checks is
 * non-null, the controls image is 133 wide, music is playing on loop and the banner is shown.
 * Unlike the other tests it sets no screen qualifier and runs on the runner's default display.
 */
package com.callara.superlightcyclesfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void launchLoadsEverythingAndTheFirstUpdateShowsTheTitle() throws Exception {
        Host host = new Host();
        c_SuperLightCycles game = (c_SuperLightCycles) bb_app.g__app;
        assertEquals(7, game.m_fState);
        host.updates(1);
        assertEquals(0, game.m_fState);
        // Each listed asset must be loaded by the first update.
        for (Object loaded : new Object[] {game.m_fTitleBackground, game.m_fTitleLightcycle, game.m_fPlayer, game.m_fControls,
                game.m_fPlayerb, game.m_fPlayField, game.m_fStartplayers, game.m_fPlayerButtons, game.m_fButton,
                game.m_fMiniracer, game.m_fRoundLinear, game.m_smallFont.m_image, game.m_miniFont.m_image,
                c_SuperLightCycles.m_gParticleImage[0], c_SuperLightCycles.m_gParticleImage[1], c_SuperLightCycles.m_gParticleImage[2],
                c_SuperLightCycles.m_gParticleImage[3], game.m_sMusic, game.m_sSpark, game.m_sCountdown, game.m_sTakeoff,
                game.m_sWarning, game.m_sExplosion}) {
            assertNotNull(loaded);
        }
        assertEquals(133, game.m_fControls.m_width);
        assertTrue(bb_audio.g_device.music.isPlaying());
        assertTrue(bb_audio.g_device.music.isLooping());
        assertTrue(BBAdmob.GetAdmob().shown);
    }
}
