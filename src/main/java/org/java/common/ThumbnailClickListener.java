/*
 * The app id is taken from bannerNames when the listener is built, so bannerIndex must already
 * point at the banner being bound.
 */
package org.java.common;

import android.content.Context;

/**
 * Opens the store page of the banner's app, bannerNames[bannerIndex].
 */
public class ThumbnailClickListener extends StoreClickListener {
    public ThumbnailClickListener(AdManager adManager, Context context) {
        super(adManager, context, adManager.bannerNames.get(adManager.bannerIndex));
    }
}
