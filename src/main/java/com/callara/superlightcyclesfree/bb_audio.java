/*
 * Forwards sound, music and channel calls to the gxtkAudio device stored by g_SetAudioDevice,
 * passing paths through bb_data.g_FixDataPath. The other calls go through g_device, so it must be
 * set first.
 */
package com.callara.superlightcyclesfree;

class bb_audio {
    static gxtkAudio g_device;

    public static int g_SetAudioDevice(gxtkAudio t_dev) {
        g_device = t_dev;
        return 0;
    }

    public static c_Sound g_LoadSound(String t_path) {
        gxtkSample t_sample = g_device.LoadSample(bb_data.g_FixDataPath(t_path));
        // A failed sample load returns null instead of a c_Sound without a sample.
        if (t_sample != null) {
            return new c_Sound().m_Sound_new(t_sample);
        }
        return null;
    }

    public static int g_PlayMusic(String t_path, int t_flags) {
        return g_device.PlayMusic(bb_data.g_FixDataPath(t_path), t_flags);
    }

    public static int g_SetMusicVolume(float t_volume) {
        g_device.SetMusicVolume(t_volume);
        return 0;
    }

    public static int g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
        // A null sound, or one without a sample, is skipped without playing anything.
        if (t_sound != null && t_sound.m_sample != null) {
            g_device.PlaySample(t_sound.m_sample, t_channel, t_flags);
        }
        return 0;
    }

    public static int g_StopChannel(int t_channel) {
        g_device.StopChannel(t_channel);
        return 0;
    }

    public static int g_SetChannelVolume(int t_channel, float t_volume) {
        g_device.SetVolume(t_channel, t_volume);
        return 0;
    }
}
