/*
 * Shows one of AdManager's local image files full screen. Each launch advances the shared local
 * index before loading, so repeated launches step through the files in turn.
 */
package com.photo.stylish.effect;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import org.java.common.AdManager;

/**
 * The full-screen local interstitial: shows the next of AdManager's local image files.
 */
public class AdsInterstitial extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        AdManager adManager = AdManager.getInstance();
        adManager.advanceLocalIndex();
        adManager.loadLocalImage(imageView, this);
    }
}
