// Stand-in for the ad service, which can't be had here: it keeps whether the banner is shown,
// with which style and layout, and shows no ad.
package com.callara.superlightcyclesfree;

class BBAdmob {
    static BBAdmob admob;
    boolean shown;
    int style;
    int layout;

    static BBAdmob GetAdmob() {
        if (admob == null) {
            admob = new BBAdmob();
        }
        return admob;
    }

    void ShowAdView(int style, int layout) {
        shown = true;
        this.style = style;
        this.layout = layout;
    }

    void HideAdView() {
        shown = false;
    }
}
