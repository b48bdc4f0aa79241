/*
 * Both callbacks are empty, so the outcome of a load is not recorded anywhere. The loading state
 * lives only in the native ad object the manager holds.
 */
package org.java.common;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Receives the Facebook native ad's callbacks; showAdMobNative asks the ad itself whether it loaded.
 */
public class FacebookNativeListener implements NativeAdListener {
    private final AdManager adManager;

    public FacebookNativeListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}
