/* Stand-in for Google Mobile Ads' InterstitialAd: fills by unit id, logs its show, then reports it closed. */
package com.google.android.gms.ads;

import android.content.Context;

import stub.AdNetwork;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.load(adUnitId, () -> {
            loaded = true;
            listener.onAdLoaded();
        }, () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdNetwork.shown(getClass(), adUnitId);
        listener.onAdOpened();
        // The ad closes at once here, while Google Mobile Ads waits for the user to dismiss it.
        AdNetwork.later(() -> listener.onAdClosed());
    }
}
