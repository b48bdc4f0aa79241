/*
 * Handles a failed AdMob banner by handing the same container to another network. The forEx flag
 * decides whether Facebook gets one try or StartApp is used at once.
 */
package org.java.common;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

/**
 * On a failed AdMob banner, tries the Facebook banner once when forEx is set, else shows the
 * StartApp banner in the same container.
 */
public class AdmobBannerListener extends AdListener {
    private final AdManager adManager;
    private final boolean forEx;
    private final Context context;
    private final FrameLayout layout;

    public AdmobBannerListener(AdManager adManager, boolean forEx, Context context, FrameLayout layout) {
        this.adManager = adManager;
        this.forEx = forEx;
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (forEx) {
            // Passing false means a failed Facebook banner goes straight to StartApp rather than
            // back to AdMob, so the chain ends after at most three networks.
            adManager.showFacebookBanner(context, layout, false);
        } else {
            adManager.showStartAppBanner(context, layout);
        }
    }
}
