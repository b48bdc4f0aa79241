/*
 * Application entry that starts the Facebook interstitial, Facebook native and AdMob native loads
 * at launch, so later show calls find them ready. It also exposes the shared manager's adsDisabled
 * switch as the ad-free flag.
 */
package org.java.common;

import android.app.Application;

/**
 * The manifest's application. Its start preloads the ads that AdManager shows only once something
 * has loaded them.
 */
public class EffectApplication extends Application {

    /**
     * The ad-free switch is AdManager's own adsDisabled setting.
     */
    public static boolean isAdFree() {
        return AdManager.getInstance().adsDisabled;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager adManager = AdManager.getInstance();
        adManager.loadFacebookInterstitial(this);
        adManager.loadFacebookNative(this);
        adManager.loadAdMobNativeAd(this);
    }
}
