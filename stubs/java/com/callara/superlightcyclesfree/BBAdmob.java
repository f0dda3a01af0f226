// Stand-in for the ad service, which can't be had here: it keeps whether the banner is shown,
// and shows no ad.
package com.callara.superlightcyclesfree;

class BBAdmob {
    static BBAdmob admob;
    boolean shown;

    static BBAdmob GetAdmob() {
        if (admob == null) {
            admob = new BBAdmob();
        }
        return admob;
    }

    void ShowAdView(int style, int layout) {
        shown = true;
    }

    void HideAdView() {
        shown = false;
    }
}
