/*
 * A plain width and height in pixels; GetDesktopMode fills one from the display metrics.
 */
package com.callara.superlightcyclesfree;

class BBDisplayMode {
    int width;
    int height;

    BBDisplayMode(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
