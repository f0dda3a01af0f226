/*
 * Samples are loaded from assets into the pool, and each of the 32 channels remembers its current
 * stream, sample and volume. Music uses one MediaPlayer, which is rebuilt for every track. Channel
 * volumes persist across plays, and the music volume applies both when a track starts and when it
 * changes.
 */
package com.callara.superlightcyclesfree;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.IOException;
import java.util.Arrays;

/**
 * Samples play on 32 channels through a SoundPool, music through a MediaPlayer.
 */
class gxtkAudio {
    SoundPool pool = new SoundPool.Builder().setMaxStreams(32).build();
    /**
     * Stream id per channel, where 0 means none; SoundPool.play also returns 0 when it fails.
     */
    int[] streams = new int[32];
    gxtkSample[] samples = new gxtkSample[32];
    float[] volumes = new float[32];
    MediaPlayer music;
    float musicVolume = 1.0f;

    gxtkAudio() {
        Arrays.fill(volumes, 1.0f);
    }

    gxtkSample LoadSample(String path) {
        try (AssetFileDescriptor fd = BBGame.Game().OpenFd(path)) {
            // SoundPool loads asynchronously, so the returned sound id may not be playable yet.
            return new gxtkSample(pool.load(fd, 1));
        } catch (IOException e) {
            return null;
        }
    }

    int PlaySample(gxtkSample sample, int channel, int flags) {
        // Stopping first means each channel plays at most one sound at a time.
        StopChannel(channel);
        samples[channel] = sample;
        // With flag 1 the loop count is -1, which repeats forever; otherwise the sound plays once.
        // The channel's stored volume goes to both sides.
        streams[channel] = pool.play(sample.sound, volumes[channel], volumes[channel], 0, (flags & 1) != 0 ? -1 : 0, 1.0f);
        return 0;
    }

    void StopChannel(int channel) {
        if (streams[channel] != 0) {
            pool.stop(streams[channel]);
        }
        // Cleared even if nothing was playing, so the channel is free afterwards.
        streams[channel] = 0;
        samples[channel] = null;
    }

    void SetVolume(int channel, float volume) {
        volumes[channel] = volume;
        // Without a live stream, the volume is only stored and applies at the next play.
        if (streams[channel] != 0) {
            pool.setVolume(streams[channel], volume, volume);
        }
    }

    int PlayMusic(String path, int flags) {
        StopMusic();
        music = new MediaPlayer();
        try (AssetFileDescriptor fd = BBGame.Game().OpenFd(path)) {
            // The offset and length select the asset within the APK file.
            music.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            music.setLooping((flags & 1) != 0);
            music.setVolume(musicVolume, musicVolume);
            // prepare is synchronous, so start can follow directly.
            music.prepare();
            music.start();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    void SetMusicVolume(float volume) {
        musicVolume = volume;
        if (music != null) {
            music.setVolume(volume, volume);
        }
    }

    void StopMusic() {
        if (music != null) {
            // A released player can't be reused, which is why PlayMusic builds a new one.
            music.release();
            music = null;
        }
    }
}
