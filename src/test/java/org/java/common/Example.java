/*
 * A runnable demonstration rather than a check. It prints which application class Robolectric
 * started, then puts a banner, a native ad and the mixed interstitial over a plain Activity and
 * prints what each produced. Image ads read a PNG written to the app cache, whose name also works
 * as a local interstitial file.
 */
package org.java.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.photo.stylish.effect.R;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric, its host here, and shows a banner, a native ad and an
 * interstitial over a plain Activity: mvn test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        AdManager ads = AdManager.getInstance();
        ads.adMobBannerId = "example-admob-banner";
        ads.adMobInterstitialId = "example-admob-interstitial";
        ads.adMobNativeId = "example-admob-native";

        // The name com.example.local_1.png also gives com.example.local as the app id if the local
        // screen is opened.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "com.example.local_1.png");
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", image);
        ads.localFilePaths.add(image.getPath());
        ads.imageBaseUrl = image.getParentFile().toURI().toString();
        ads.bannerNames.add("com.example.banner");
        ads.bannerFileNames.add(image.getName());

        Activity activity = Robolectric.setupActivity(Activity.class);
        LinearLayout root = new LinearLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        FrameLayout nativeAd = new FrameLayout(activity);
        root.addView(banner);
        root.addView(nativeAd);
        activity.setContentView(root);

        ads.loadAdMobNativeAd(activity);
        ads.loadAdMobInterstitial(activity);
        // The native and interstitial loads finish only once the looper runs, so the show calls
        // come after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        ads.showAdMobBanner(activity, banner, true);
        ads.showAdMobNative(activity, nativeAd, R.layout.ads_admob_native);
        // The mixed interstitial may pick a network or the local screen, so both the show log
        // lines and any started screen are printed.
        ads.showMixedInterstitial(activity);
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("banner container: " + banner.getChildAt(0));
        System.out.println("native container: " + nativeAd.getChildAt(0));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Interstitial shows are logged under their network's tag with a message starting
            // "show ".
            if (item.msg != null && item.msg.startsWith("show ")) {
                System.out.println("interstitial: " + item.tag + " " + item.msg);
            }
        }
        Intent local = shadowOf(activity).getNextStartedActivity();
        // A started intent means the local AdsInterstitial screen was chosen.
        if (local != null) {
            System.out.println("interstitial: " + local.getComponent().getClassName());
        }
    }
}
