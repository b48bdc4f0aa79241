/*
 * Manages the app's ads across several SDKs (AdMob, Facebook Audience Network, StartApp and Unity
 * Ads) plus its own store banners loaded with Glide. It chooses randomly which interstitial
 * network to try, and falls back along a chain when the chosen one has nothing loaded. It renders
 * banners and native ads into a FrameLayout supplied by the caller. The singleton holds the shared
 * state: loaded ad objects, a cool-down timer and flag that throttle interstitials, rotating
 * indices over the banner and image lists, and reference screen sizes used to scale views. The
 * AdMob and Facebook ads must be loaded before a show call can succeed, and each successful show
 * restarts the cool-down.
 */
package org.java.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.photo.stylish.effect.AdsInterstitial;
import com.photo.stylish.effect.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import lib.core.ads.UnifiedAdListener;
import lib.core.model.FilterItem;
import org.json.JSONArray;

public class AdManager {
    public static AdManager instance;

    /**
     * Lazily creates the shared manager on first call and keeps it in the public static field, so
     * every caller of getInstance gets the same lists, indices and loaded ads.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public boolean adsDisabled = false;
    public String appName = "Photo Stylish Effect";
    public String appSuffix = "";
    public JSONArray jsonItems = new JSONArray();
    /**
     * Plain configuration values that only hold their defaults here; none of the methods below
     * reads them.
     */
    public int bannerRefreshCount = 5;
    public int nativeAdLayoutId = 6;
    public String adsFolder = "ads";
    public String imageUrlBase = "";
    public String localPathBase = "";
    public int defaultAdIndex = 23;
    
    /**
     * Returns false for a null context; otherwise it reports true only when the mobile or Wi-Fi
     * network info exists and is CONNECTED, so other transport types count as offline.
     */
    public boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = null;
        if (context == null)
            return false;
        cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // && binds tighter than ||, so this reads as (mobile connected) or (Wi-Fi connected).
        return cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null
                && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                || cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null
                && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }
    
    public ArrayList<FilterItem> imageItems = new ArrayList<>();
    public String appIdPrefix;
    public String adMobBannerId = "YOUR_ADMOB_BANNER_ID";
    public String adMobInterstitialId =  "YOUR_ADMOB_INTERSTITIAL_ID";
    public String adMobNativeId =  "YOUR_ADMOB_NATIVE_ID";
    public String adMobRewardId =  "YOUR_ADMOB_REWARD_ID";
    public String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";
    public String facebookNativeId ="YOUR_FACEBOOK_NATIVE_ID";
    public String facebookBannerId ="YOUR_FACEBOOK_BANNER_ID";

    public Typeface typeface;
    /**
     * The AdMob native ad used by showAdMobNative; while it is null that method renders a Facebook
     * native ad instead.
     */
    UnifiedNativeAd unifiedNativeAd;
    InterstitialAd facebookInterstitial;
    NativeAd facebookNativeAd;
    
    /**
     * Throttle flag for showAdsRandomly: it starts true, and this class only ever clears it (in
     * startAdTimer); while it is false no random interstitial is shown.
     */
    boolean adTimerReady = true;
    CountDownTimer adTimer = null;

    //Display Ads
    com.google.android.gms.ads.InterstitialAd adMobInterstitial = null;

    //Store Banners

    int imageIndex = -1;
    /**
     * Parallel lists: imageFileNames entries are appended to imageBaseUrl to build the URL for the
     * item at imageIndex.
     */
    public ArrayList<String> imageNames = new ArrayList<>();
    public  ArrayList<String> imageFileNames = new ArrayList<>();
    public String imageBaseUrl = "";
    /**
     * The rotation indices start at -1 so that the first advance call moves them to 0, the first
     * entry.
     */
    int localIndex = -1;
    /**
     * A local interstitial can only be launched when localFilePaths is non-empty; loadLocalImage
     * reads the file at localIndex.
     */
    public ArrayList<String> unusedNames = new ArrayList<>();
    public ArrayList<String> unusedPaths = new ArrayList<>();
    public ArrayList<String> localFilePaths = new ArrayList<>();
    int bannerIndex = -1;
    public ArrayList<String> bannerNames = new ArrayList<>();
    public ArrayList<String> bannerFileNames = new ArrayList<>();
    int unusedIndex = -1;
    public ArrayList<String> unusedItems = new ArrayList<>();
    public ArrayList<String> unusedFileNames = new ArrayList<>();
    /**
     * Selects the store for getStoreScheme and getStoreBaseUrl: 0 is the default Play store, 1
     * Amazon, 2 Samsung; any other value yields empty strings.
     */
    int storeIndex = 0;

    public String[] labelNames;

    /**
     * Restarts the interstitial cool-down: any running timer is cancelled first, so at most one
     * timer is held, then a new AdTimer for 18000 ms with 1000 ms ticks is started.
     */
    public void startAdTimer() {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            try {
                if (adTimer != null) {
                    adTimer.cancel();
                    adTimer = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Cleared before the timer starts, so showAdsRandomly is blocked from the moment an ad
            // has been shown.
            adTimerReady = false;
            // CountDownTimer.start returns the same timer, which lets the new instance be kept in
            // adTimer for cancelling on the next call.
            adTimer = new AdTimer(this, 18000, 1000).start();

        } catch (Exception ignored) {
        }
    }

    /**
     * Shows an interstitial with probability one half, and only while the cool-down flag is set;
     * exceptions are swallowed so a failed ad never reaches the caller.
     */
    public void showAdsRandomly(Activity activity, boolean forEx) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            // nextInt(2) gives 0 or 1, so the call returns early half the time even when the timer
            // allows an ad.
            if (!adTimerReady || new Random().nextInt(2) != 1) {
                return;
            }
            // With forEx set, the mixed AdMob-first chain is used; otherwise two draws of
            // nextInt(3) out of three (1 or 2) go to showStartAppInterstitial, which tries
            // Facebook first.
            if (forEx) {
                showMixedInterstitial(activity);
                } else {
                    if (new Random().nextInt(3) >= 1) {
                        showStartAppInterstitial(activity);
                    } else {
                        showMixedInterstitial(activity);
                    }
                }
        } catch (Exception ignored) {
        }
    }

    /**
     * Two times out of three (draws 0 or 1) AdMob is tried first, and if it has nothing loaded,
     * showInterstitial is used; the third draw goes straight to showInterstitial.
     */
    public void showMixedInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            if (new Random().nextInt(3) <= 1) {
                boolean shown = showAdMobInterstitial(activity);
                if (!shown) {
                    showInterstitial(activity);
                }
            } else {
                showInterstitial(activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Tries a local interstitial first and falls back to showRandomInterstitial whether the local
     * attempt returns false or throws.
     */
    public void showInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            try {
                boolean shown = showLocalInterstitial(activity);
                if (!shown) {
                    showRandomInterstitial(activity);
                }
            } catch (Exception ex) {
                showRandomInterstitial(activity);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Launches the AdsInterstitial activity at most one time in three: draws 0 and 1 out of
     * nextInt(3) return false so the caller falls back. An empty or null localFilePaths also
     * returns false. On success it restarts the cool-down and returns true.
     */
    public boolean showLocalInterstitial(Activity activity) {
        try {
            if (new Random().nextInt(3) <= 1) {
                return false;
            }
            if (localFilePaths == null || localFilePaths.size() <= 0){
                return false;
            }
            Intent i = new Intent(activity, AdsInterstitial.class);
            activity.startActivity(i);

            try {
                startAdTimer();
            } catch (Exception ignore) {
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Despite the StartApp name, it tries the loaded Facebook interstitial first and uses
     * showMixedInterstitial when none was shown; the mixed chain never calls back here, so there
     * is no loop.
     */
    public void showStartAppInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            boolean fbShown = showFacebookInterstitial(activity);
            if (!fbShown) {
                showMixedInterstitial(activity);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Final fallback of the chain: two draws out of three try the Unity Ads "video" placement, and
     * StartApp is shown whenever that placement is not ready, throws, or the third draw is taken.
     * Every branch restarts the cool-down.
     */
    public void showRandomInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }

            int random =  new Random().nextInt(3);
            if (random <= 1) {
                try {

                    // UnityAds.isReady guards the show call, so an unready placement falls through
                    // to StartApp instead of failing.
                    if (UnityAds.isReady("video")) {
                        UnityAds.show(activity, "video");
                        startAdTimer();
                    }else{
                        StartAppAd.showAd(activity);
                        startAdTimer();
                    }

                } catch (Exception ignored) {
                    StartAppAd.showAd(activity);
                    startAdTimer();
                }
            } else {
                    StartAppAd.showAd(activity);
                    startAdTimer();
            }

        }catch (Exception ignored) {

        }
    }

    /**
     * Replaces any previous AdMob interstitial with a new one and starts loading it;
     * showAdMobInterstitial can only show it after it reports loaded.
     */
    public void loadAdMobInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
            adMobInterstitial.setAdUnitId(adMobInterstitialId);
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
            // The listener gets this manager and the activity so that it can work with the shared
            // ad state.
            adMobInterstitial.setAdListener(new AdmobInterstitialListener(this, activity));
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores and returns the part of the id before its first underscore; for example "abc_def_1"
     * gives "abc", and an id without an underscore is returned whole. A null id throws.
     */
    public String extractAppIdPrefix(String id) {
        appIdPrefix = id.split("_")[0];
        return appIdPrefix;
    }

    public final String marketUrl  = "market://details?id=";
    public final String playStoreUrl  = "http://play.google.com/store/apps/details?id=";

    public final String samsungSchemeUrl = "samsungapps://ProductDetail/";
    public final String samsungStoreUrl  = "http://www.samsungapps.com/appquery/appDetail.as?appId=";

    public final String amazonSchemeUrl  = "amzn://apps/android?p=";
    public final String amazonStoreUrl  = "http://www.amazon.com/gp/mas/dl/android?p=";

    /**
     * Maps storeIndex to the app-store URI scheme prefix; for example storeIndex 0 returns
     * marketUrl, to which a package id is appended.
     */
    public String getStoreScheme() {
        if (storeIndex == 0){
            return marketUrl;
        }else if (storeIndex == 1){
            return amazonSchemeUrl;
        } else if (storeIndex == 2) {
            return samsungSchemeUrl;
        }
        return "";
    }

    /**
     * Web fallback counterpart of getStoreScheme, using the same index mapping to the http store
     * pages.
     */
    public String getStoreBaseUrl() {
        if (storeIndex == 0){
            return playStoreUrl;
        }else if (storeIndex == 1){
            return amazonStoreUrl;
        } else if (storeIndex == 2) {
            return samsungStoreUrl;
        }
        return "";
    }

    /**
     * Creates a fresh Facebook interstitial for facebookInterstitialId and starts its load;
     * showFacebookInterstitial only shows it once isAdLoaded is true.
     */
    public void loadFacebookInterstitial(Context context) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            facebookInterstitial = new InterstitialAd(context, facebookInterstitialId);
            facebookInterstitial.loadAd();
        } catch (Exception ignored) {
        }

    }

    /**
     * Returns true only when a loaded Facebook interstitial was shown, and restarts the cool-down
     * in that case. An unloaded ad returns false without reloading; only an exception in the outer
     * block triggers a new load.
     */
    public boolean showFacebookInterstitial(Context context) {
        try {

            if (EffectApplication.isAdFree()) {
                return false;
            }
            boolean adShown = false;
            try {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                    adShown = true;
                    startAdTimer();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return adShown;
        } catch (Exception ignored) {
            loadFacebookInterstitial(context);
        }
        return false;
    }

    /**
     * Returns true only if a loaded AdMob interstitial was shown. When none is loaded, or showing
     * throws, it starts a new load and returns false so the caller can fall back to another
     * network.
     */
    public boolean showAdMobInterstitial(Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return false;
            }
            boolean adShown = false;
            try {
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                    adShown = true;
                    startAdTimer();
                } else {
                    loadAdMobInterstitial(activity);
                }
            } catch (Exception e) {
                e.printStackTrace();
                loadAdMobInterstitial(activity);
            }
            return adShown;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Moves to the next entry and wraps to 0 past the end; for example with 3 names, index 2
     * becomes 0. On an empty list the index becomes 0 and the later get throws, which the loaders'
     * catch blocks absorb.
     */
    public void advanceImageIndex() {
        imageIndex++;
        if (imageIndex >= imageNames.size())
            imageIndex = 0;
    }

    public void advanceLocalIndex() {
        localIndex++;
        if (localIndex >= localFilePaths.size())
            localIndex = 0;
    }

    public void advanceBannerIndex() {
        bannerIndex++;
        if (bannerIndex >= bannerNames.size())
            bannerIndex = 0;
    }

    /**
     * Loads the image at imageIndex into the view, center-cropped, and makes it clickable;
     * advanceImageIndex must run first, or the index -1 makes get throw and nothing is shown.
     */
    public void loadImageFromUrl(ImageView imageView, Context context) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            Glide.with(context).load(imageBaseUrl + imageFileNames.get(imageIndex)).centerCrop().into(imageView);
            imageView.setOnClickListener(new ImageClickListener(this, context));
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as loadImageFromUrl but for a file on local storage at localIndex, with no cropping;
     * advanceLocalIndex must be called first.
     */
    public void loadLocalImage(ImageView imageView, Activity activity) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            Glide.with(activity).load(new File(localFilePaths.get(localIndex))).into(imageView);
            imageView.setOnClickListener(new LocalImageClickListener(this, activity));
        } catch (Exception ignored) {
        }
    }


    /**
     * Replaces whatever is in the layout with a new AdMob smart banner anchored bottom-center and
     * starts loading it; the listener receives forEx, the context and the layout.
     */
    public void showAdMobBanner(final Context context, FrameLayout layout, final boolean forEx) {
        if (EffectApplication.isAdFree()) {
            return;
        }
        layout.removeAllViews();
        AdView adView = new AdView(context);
        adView.setAdUnitId(adMobBannerId);
        // SMART_BANNER lets the SDK pick a banner height that suits the screen while the width
        // follows the screen.
        adView.setAdSize(AdSize.SMART_BANNER);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
        layout.addView(adView, adParams);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new AdmobBannerListener(this, forEx, context, layout));
    }

    /**
     * Facebook counterpart of showAdMobBanner with a fixed 50 dp high banner; the listener is
     * attached before loadAd so it is in place before the load starts.
     */
    public void showFacebookBanner(Context context, FrameLayout layout, boolean forEx) {
        if (EffectApplication.isAdFree()) {
            return;
        }
        layout.removeAllViews();
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, facebookBannerId,
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
        layout.addView(adView, adParams);
        adView.setAdListener(new FacebookBannerListener(this, forEx, context, layout));
        adView.loadAd();
    }

    /**
     * Only clears the layout and adds a StartApp Banner view at the bottom center; the Banner view
     * is given the context and nothing else.
     */
    void showStartAppBanner(Context context, FrameLayout layout) {
        if (EffectApplication.isAdFree()) {
            return;
        }
        layout.removeAllViews();
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
        layout.addView(new Banner(context), adParams);
    }

    /**
     * Fills the layout with a native ad. One draw in three (nextInt(3) equal to 2) skips AdMob:
     * then two in three of a second draw render a Facebook native ad and the rest a store image.
     * Otherwise it renders the loaded AdMob ad, or Facebook when none is loaded, and then starts
     * loading the next AdMob ad.
     */
    public void showAdMobNative(Context context, FrameLayout layout, int adLayoutId) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            if (new Random().nextInt(3) > 1) {

                if (new Random().nextInt(3) <= 1) {
                    inflateFacebookNative(context, layout, R.layout.ads_fb_native);
                } else {
                    showImageAd(context, layout, adLayoutId);
                }

            } else {
                try {
                    // The AdMob branch only uses an ad that has already been loaded, so an AdMob
                    // native ad can only appear on a call after loadAdMobNativeAd has delivered
                    // one.
                    if (unifiedNativeAd != null) {

                        LayoutInflater inflater = LayoutInflater.from(context);
                        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(adLayoutId, null);

                        ImageView icon = adView.findViewById(R.id.ad_app_icon);
                        TextView headline = adView.findViewById(R.id.ad_headline);
                        TextView body = adView.findViewById(R.id.ad_body);
                        AppCompatRatingBar ratingBar = adView.findViewById(R.id.ad_stars);
                        TextView price = adView.findViewById(R.id.ad_price);
                        Button cta = adView.findViewById(R.id.ad_call_to_action);


                        headline.setTypeface(typeface);
                        body.setTypeface(typeface);
                        price.setTypeface(typeface);
                        cta.setTypeface(typeface);
                        // Text and view sizes are fractions of a 720x1280 reference screen in
                        // pixels; with the default designWidth 720, the headline is 720*32/720 =
                        // 32 px. Integer division rounds down.
                        headline.setTextSize(TypedValue.COMPLEX_UNIT_PX, designWidth * 32 / 720);
                        body.setTextSize(TypedValue.COMPLEX_UNIT_PX, designWidth * 21 / 720);
                        price.setTextSize(TypedValue.COMPLEX_UNIT_PX, designWidth * 25 / 720);
                        cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, designWidth * 25 / 720);
                        // With the default designHeight of 1280 the call-to-action button is
                        // 1280*100/1280 = 100 px tall and spans the parent's width.
                        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, designHeight * 100 / 1280);

                        cta.setLayoutParams(btnParams);
                        // This second size call replaces the 25/720 size set above, so the button
                        // text ends at 30 px for a 720 px width.
                        cta.setTextSize(TypedValue.COMPLEX_UNIT_PX, designWidth * 30 / 720);

                        // The icon is a square 80/1280 of designHeight on each side, with
                        // horizontal margins of 5/720 of designWidth.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(designHeight * 80 / 1280, designHeight * 80 / 1280);
                        params.leftMargin = designWidth * 5 / 720;
                        params.rightMargin = designWidth * 5 / 720;
                        icon.setLayoutParams(params);

                        try {
                            // Media setup sits in its own try block so that an ad without video or
                            // media still renders its text and icon.
                            unifiedNativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoLifecycleListener(this));
                            com.google.android.gms.ads.formats.MediaView mediaView = adView.findViewById(R.id.ad_media);
                            adView.setMediaView(mediaView);
                            adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The ad view is placed in the layout before its asset views are
                        // registered and filled; any earlier content of the layout is removed
                        // first.
                        layout.removeAllViews();
                        layout.addView(adView);
                        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                        adView.setBodyView(adView.findViewById(R.id.ad_body));
                        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                        adView.setPriceView(adView.findViewById(R.id.ad_price));
                        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));


                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
                        ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
                        ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());

                        // Optional assets (icon, price, star rating) are hidden with INVISIBLE
                        // rather than GONE when absent, so the layout keeps its space and shape.
                        if (unifiedNativeAd.getIcon() == null) {
                            adView.getIconView().setVisibility(View.INVISIBLE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(
                                    unifiedNativeAd.getIcon().getDrawable());
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        if (unifiedNativeAd.getPrice() == null) {
                            adView.getPriceView().setVisibility(View.INVISIBLE);
                        } else {
                            adView.getPriceView().setVisibility(View.VISIBLE);
                            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
                        }

                        if (unifiedNativeAd.getStarRating() == null) {
                            adView.getStarRatingView().setVisibility(View.INVISIBLE);
                        } else {
                            ((RatingBar) adView.getStarRatingView())
                                    .setRating(unifiedNativeAd.getStarRating().floatValue());
                            adView.getStarRatingView().setVisibility(View.VISIBLE);
                        }

                        // setNativeAd comes after every asset view has been registered and filled,
                        // which is the order the AdMob SDK expects for tracking clicks and
                        // impressions.
                        adView.setNativeAd(unifiedNativeAd);
                    } else {
                        inflateFacebookNative(context, layout, R.layout.ads_fb_native);
                    }
                    // Reached after either branch, so each display starts loading a replacement
                    // AdMob native ad for the next call.
                    loadAdMobNativeAd(context);
                } catch (Exception e) {
                    // On any rendering failure it still starts the next AdMob load and shows the
                    // Facebook native ad, which in turn falls back to a store image.
                    try {
                        loadAdMobNativeAd(context);
                        inflateFacebookNative(context, layout, R.layout.ads_fb_native);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Starts loading a new Facebook native ad into the shared field, with a listener that gets
     * this manager.
     */
    public void loadFacebookNative(Context context) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            facebookNativeAd = new NativeAd(context, facebookNativeId);
            facebookNativeAd.setAdListener(new FacebookNativeListener(this));
            facebookNativeAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * Renders the loaded Facebook native ad into the layout, or a store image when none is loaded
     * or anything throws. In every case that gets past the ad-free check, it then starts loading
     * the next Facebook native ad.
     */
    private void inflateFacebookNative(
            Context context, FrameLayout layout, int layoutId) {
        try {

            if (EffectApplication.isAdFree()) {
                return;
            }
            // An ad that is missing or still loading is not shown; the store image stands in for
            // it.
            if (facebookNativeAd == null || !facebookNativeAd.isAdLoaded()) {
                showImageAd(context, layout, layoutId);
            } else {

                // Detaches the ad from any views it was registered with earlier, so it can be
                // registered with the freshly inflated views below.
                facebookNativeAd.unregisterView();

                //Get Facebook Native
                NativeAdLayout adView = new NativeAdLayout(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout bannerAdView = (LinearLayout) inflater.inflate(layoutId, adView, false);
                adView.addView(bannerAdView);
                // The NativeAdLayout wraps the inflated view, and AdOptionsView below needs that
                // wrapper; the wrapper is added to the layout without clearing it first.
                layout.addView(adView);

                // Add the AdOptionsView
                LinearLayout adChoicesContainer = bannerAdView.findViewById(R.id.ad_choices_container);
                AdOptionsView adOptionsView = new AdOptionsView(context, facebookNativeAd, adView);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                AdIconView nativeAdIcon = bannerAdView.findViewById(R.id.native_ad_icon);
                TextView nativeAdTitle = bannerAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = bannerAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = bannerAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = bannerAdView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = bannerAdView.findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = bannerAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setTypeface(typeface);
                nativeAdSocialContext.setTypeface(typeface);
                nativeAdBody.setTypeface(typeface);
                sponsoredLabel.setTypeface(typeface);
                nativeAdCallToAction.setTypeface(typeface);
                nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
                nativeAdBody.setText(facebookNativeAd.getAdBodyText());
                nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
                nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
                sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Only the title and call-to-action button are passed as clickable, so taps
                // elsewhere in the view do not open the ad; the media and icon views are
                // registered for rendering.
                facebookNativeAd.registerViewForInteraction(bannerAdView, nativeAdMedia, nativeAdIcon, clickableViews);

            }
        } catch (Exception e) {
            showImageAd(context, layout, layoutId);
        }
        // Runs after the try/catch, so the next Facebook native ad starts loading whether or not
        // this one was shown.
        loadFacebookNative(context);
    }

    /**
     * Replaces the layout content with a new ImageView showing the next store banner; adLayoutId
     * is accepted but not used in the body.
     */
    public  void showImageAd(Context context, FrameLayout layout, int adLayoutId) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            layout.removeAllViews();
            ImageView adView = new ImageView(context);
            layout.addView(adView);

            // Advancing before loading means each call shows the next banner in rotation, starting
            // with entry 0 on the first call.
            advanceBannerIndex();

            loadStoreBanner(adView, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the banner at bannerIndex from imageBaseUrl with center cropping and makes it
     * clickable through ThumbnailClickListener.
     */
    public void loadStoreBanner(ImageView imageView, Context context) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            Glide.with(context).load(imageBaseUrl + bannerFileNames.get(bannerIndex)).centerCrop().into(imageView);
            imageView.setOnClickListener(new ThumbnailClickListener(this, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests one AdMob native ad with video starting muted; the NativeLoadListener receives this
     * manager, and a UnifiedAdListener with a Handler on the calling thread receives the load
     * events.
     */
    public void loadAdMobNativeAd(Context context) {
        try {
            if (EffectApplication.isAdFree()) {
                return;
            }
            AdLoader.Builder builder = new AdLoader.Builder(context, adMobNativeId);
            builder.forUnifiedNativeAd(new NativeLoadListener(this));
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(
                    new UnifiedAdListener(context, new Handler())).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception ignored) {
        }
	}

    /**
     * Reference screen size in pixels that the native ad sizes in showAdMobNative are scaled
     * against.
     */
    public int designWidth = 720;
    public int designHeight = 1280;
    /**
     * Scales a dip value by two sizes encoded in the file name: the third underscore-separated
     * part, up to its last dot, holds a 3-digit design size followed by the current size. A name
     * with fewer than three parts, or with no dot in the third part, throws.
     */
    public int scaleFromFileName(int dip, String url) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String[] parts = fileName.split("_");
        String dim = parts[2];
        String digits = dim.substring(0, dim.lastIndexOf("."));
        // For example, with the name "a_b_720480.png", digits is "720480", so designDim is 720 and
        // currentDim is 480.
        int designDim = Integer.parseInt(digits.substring(0, 3));
        int currentDim = Integer.parseInt(digits.substring(3));
        // Continuing that example, a dip of 100 becomes 100*480/720 = 66, since integer division
        // drops the fraction.
        return (dip * currentDim) / designDim;
    }

    public void applyToolbarTypeface(Toolbar toolbar) {
        // Iterate over all of the Toolbar's views until we've found a TextView
        // whose title matches the Toolbar's title, then apply the typeface to it.
        for (int i = 0; i < toolbar.getChildCount(); ++i) {
            final View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                final TextView textView = (TextView) child;
                // Matching by title text means that no view changes when the Toolbar has no title
                // TextView, and the loop stops at the first match.
                if (textView.getText().equals(toolbar.getTitle())) {
                    textView.setTypeface(typeface);
                    break;
                }
            }
        }
    }

    /**
     * Applies the shared typeface to every TextView directly inside each tab view; deeper
     * descendants are not visited.
     */
    public void applyTabTypeface(TabLayout tabLayout) {
        // Relies on the TabLayout's first child being the ViewGroup that holds one ViewGroup per
        // tab; any other structure makes the casts throw, and this method does not catch that.
        ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }
}
