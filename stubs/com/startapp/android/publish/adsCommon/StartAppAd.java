/* Stand-in for StartApp's StartAppAd: an interstitial show only logs. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import stub.AdNetwork;

public class StartAppAd {
    public static void showAd(Context context) {
        AdNetwork.shown(StartAppAd.class, "interstitial");
    }
}
