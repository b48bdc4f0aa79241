/* Stand-in for Audience Network's banner AdView: an empty view that fills by placement id. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import stub.AdNetwork;

public class AdView extends View implements Ad {
    private final String placementId;
    private AdListener listener;

    /**
     * The size is ignored here, while Audience Network's banner takes its height from it.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        AdNetwork.load(placementId, () -> listener.onAdLoaded(this),
                () -> listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE)));
    }
}
