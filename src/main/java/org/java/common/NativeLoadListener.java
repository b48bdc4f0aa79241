/*
 * Stores each loaded AdMob native ad in the manager, replacing any earlier one. While that field
 * is null, showAdMobNative shows an image instead.
 */
package org.java.common;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Keeps the loaded AdMob native ad for showAdMobNative.
 */
public class NativeLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final AdManager adManager;

    public NativeLoadListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        adManager.unifiedNativeAd = ad;
    }
}
