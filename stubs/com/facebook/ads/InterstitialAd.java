/* Stand-in for Audience Network's InterstitialAd: fills by placement id and logs its show. */
package com.facebook.ads;

import android.content.Context;

import stub.AdNetwork;

public class InterstitialAd implements Ad {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void loadAd() {
        // Unlike the real ad, this fills by placement id, without network.
        AdNetwork.load(placementId, () -> loaded = true, () -> loaded = false);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        AdNetwork.shown(getClass(), placementId);
        return true;
    }
}
