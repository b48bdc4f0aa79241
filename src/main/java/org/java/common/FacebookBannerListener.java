/*
 * Handles a failed Facebook banner by handing the same container to another network. With forEx
 * set, AdMob gets one try; otherwise StartApp is shown directly.
 */
package org.java.common;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * On a failed Facebook banner, tries the AdMob banner once when forEx is set, else shows the
 * StartApp banner in the same container.
 */
public class FacebookBannerListener implements AdListener {
    private final AdManager adManager;
    private final boolean forEx;
    private final Context context;
    private final FrameLayout layout;

    public FacebookBannerListener(AdManager adManager, boolean forEx, Context context, FrameLayout layout) {
        this.adManager = adManager;
        this.forEx = forEx;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (forEx) {
            // Passing false means a failed AdMob banner falls to StartApp rather than back to
            // Facebook, so the fallback cannot loop between the two networks.
            adManager.showAdMobBanner(context, layout, false);
        } else {
            adManager.showStartAppBanner(context, layout);
        }
    }

    /**
     * A successful load changes nothing here; only a failure alters the container.
     */
    @Override
    public void onAdLoaded(Ad ad) {
    }
}
