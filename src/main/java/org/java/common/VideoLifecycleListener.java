/*
 * Holds the manager but overrides no VideoLifecycleCallbacks method, so native video events get
 * the base class's handling.
 */
package org.java.common;

import com.google.android.gms.ads.VideoController;

/**
 * Receives the AdMob native video's lifecycle callbacks.
 */
public class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    private final AdManager adManager;

    public VideoLifecycleListener(AdManager adManager) {
        this.adManager = adManager;
    }
}
