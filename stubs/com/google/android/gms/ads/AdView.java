/* Stand-in for Google Mobile Ads' banner AdView: an empty view that fills by unit id. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import stub.AdNetwork;

public class AdView extends View {
    private String adUnitId;
    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is dropped here, while Google Mobile Ads needs it set before loadAd.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        AdNetwork.load(adUnitId, () -> listener.onAdLoaded(),
                () -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }
}
