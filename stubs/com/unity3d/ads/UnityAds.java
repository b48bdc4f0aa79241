/*
 * Stand-in for Unity Ads: a placement is ready once initialize was given a usable game id, and
 * no longer after a show, which only logs.
 */
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import stub.AdNetwork;

public class UnityAds {
    private static boolean ready;

    public static void initialize(Context context, String gameId) {
        AdNetwork.load(gameId, () -> ready = true, () -> ready = false);
    }

    /**
     * The id is ignored, so one flag serves all placements, while Unity Ads tracks each one.
     */
    public static boolean isReady(String placementId) {
        return ready;
    }

    public static void show(Activity activity, String placementId) {
        if (ready) {
            ready = false;
            AdNetwork.shown(UnityAds.class, placementId);
        }
    }
}
