/*
 * Reloads the AdMob interstitial as soon as the shown one is closed. The test sees a new, loaded
 * instance replace the one that was shown.
 */
package org.java.common;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next AdMob interstitial once the shown one is closed.
 */
public class AdmobInterstitialListener extends AdListener {
    private final AdManager adManager;
    private final Activity activity;

    public AdmobInterstitialListener(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        adManager.loadAdMobInterstitial(activity);
    }
}
