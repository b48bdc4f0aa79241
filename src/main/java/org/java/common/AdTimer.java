/*
 * A countdown whose ticks do nothing; only its end matters, when it marks the shared AdManager
 * ready to show another ad.
 */
package org.java.common;

import android.os.CountDownTimer;

/**
 * The cooldown that startAdTimer runs: when it finishes, showAdsRandomly may show again.
 */
public class AdTimer extends CountDownTimer {
    private final AdManager adManager;

    public AdTimer(AdManager adManager, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.adManager = adManager;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The test sees this go true only once the full duration has run: still false at 17
        // seconds of looper time, true at 18.
        adManager.adTimerReady = true;
    }
}
