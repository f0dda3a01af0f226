/*
 * Holds the SoundPool sound id returned by load.
 */
package com.callara.superlightcyclesfree;

class gxtkSample {
    int sound;

    gxtkSample(int sound) {
        this.sound = sound;
    }
}
