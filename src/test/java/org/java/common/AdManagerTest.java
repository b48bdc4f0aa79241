/*
 * Robolectric tests for AdManager and its listeners, each run on a fresh manager installed as the
 * singleton so that getInstance callers such as EffectApplication and AdsInterstitial use it. Ads
 * are judged by what lands in a FrameLayout container, by the activities started from the test
 * Activity, and by log lines under tags like InterstitialAd whose messages read "show" followed by
 * an id. Image ads come from small PNGs written to a temporary folder and reached through its file
 * URI as imageBaseUrl. The helpers drive the main looper either fully or one task at a time, so
 * asynchronous loads and fallback chains can be watched step by step.
 */
package org.java.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.tabs.TabLayout;
import com.photo.stylish.effect.AdsInterstitial;
import com.photo.stylish.effect.R;
import com.startapp.android.publish.ads.banner.Banner;
import com.unity3d.ads.UnityAds;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * A new folder is made for each test, so PNGs written by png() never carry over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AdManager manager;
    private Activity activity;
    private FrameLayout layout;

    @Before
    public void setUp() {
        manager = new AdManager();
        // Replacing the static instance resets all shared state (indices, loaded ads, timer flag)
        // for each test; without it, one test's ads and indices would carry into the next.
        AdManager.instance = manager;
        // setupActivity takes the Activity through create, start and resume, so it can host views
        // and record the intents it starts.
        activity = Robolectric.setupActivity(Activity.class);
        layout = new FrameLayout(activity);
        activity.setContentView(layout);
    }

    private static void idle() {
        // Runs every task queued on the main looper that is due now, including posted ad
        // callbacks; tasks delayed past the current clock stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> shows(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps every line logged during the test, so the count includes all earlier
        // shows.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** Writes a small PNG into the test folder and returns its path. */
    private String png(String name) throws IOException {
        File file = new File(folder.getRoot(), name);
        // The image content doesn't matter; a 40 by 20 image only has to decode, so that the
        // ImageView gets a drawable.
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getPath();
    }

    /** Writes the ads of com.first.app and com.second.app and points imageBaseUrl at their folder. */
    private void imageAds(List<String> names, List<String> fileNames) throws IOException {
        // Names and file names are appended in the same order, so index 0 pairs com.first.app with
        // first.png and index 1 pairs com.second.app with second.png.
        for (String app : new String[]{"first", "second"}) {
            names.add("com." + app + ".app");
            fileNames.add(app + ".png");
            png(app + ".png");
        }
        // File.toURI on an existing directory ends in a slash, so appending a file name gives that
        // PNG's URI.
        manager.imageBaseUrl = folder.getRoot().toURI().toString();
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about 5 seconds in all, draining the looper every
        // round because the drawable may be set by a posted task.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        assertNotNull(view.getDrawable());
    }

    private static String opened(Activity from) {
        // If nothing was started this throws a NullPointerException, which fails the test.
        return shadowOf(from).getNextStartedActivity().getDataString();
    }

    @Test
    public void startPreloadsFacebookAndAdMobAds() {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms the manifest application is EffectApplication; calling onCreate again reruns
        // its preloading against this test's manager.
        assertTrue(app instanceof EffectApplication);
        manager.facebookInterstitialId = "fb-inter";
        manager.facebookNativeId = "fb-native";
        manager.adMobNativeId = "admob-native";
        app.onCreate();
        // The three loads complete only once the looper runs, so the checks come after idle().
        idle();
        assertTrue(manager.facebookInterstitial.isAdLoaded());
        assertTrue(manager.facebookNativeAd.isAdLoaded());
        assertNotNull(manager.unifiedNativeAd);
    }

    @Test
    public void adFreeLeavesContainersAndStateAsTheyWere() {
        // With adsDisabled every call below must do nothing. The container keeps its one child,
        // and adTimerReady stays at its initial true even though startAdTimer would otherwise
        // clear it. bannerIndex stays at -1, no interstitial object is created and no activity is
        // started.
        manager.adsDisabled = true;
        View child = new View(activity);
        layout.addView(child);
        manager.bannerNames.add("com.banner.app");
        manager.bannerFileNames.add("banner.png");
        manager.loadAdMobInterstitial(activity);
        manager.loadFacebookInterstitial(activity);
        manager.showAdMobBanner(activity, layout, true);
        manager.showFacebookBanner(activity, layout, true);
        manager.showImageAd(activity, layout, R.layout.ads_admob_native);
        manager.showAdMobNative(activity, layout, R.layout.ads_admob_native);
        manager.showAdsRandomly(activity, true);
        manager.showMixedInterstitial(activity);
        manager.showStartAppInterstitial(activity);
        manager.showInterstitial(activity);
        manager.startAdTimer();
        idle();
        assertEquals(1, layout.getChildCount());
        assertSame(child, layout.getChildAt(0));
        assertTrue(manager.adTimerReady);
        assertEquals(-1, manager.bannerIndex);
        assertNull(manager.adMobInterstitial);
        assertNull(manager.facebookInterstitial);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static NetworkInfo network(int type, boolean connected) {
        // Builds a NetworkInfo whose detailed state and state agree: both connected or both
        // disconnected, with subtype 0 and availability fixed at true.
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void networkCheckNeedsWifiOrMobileConnected() {
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, false));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // A disconnected Wi-Fi entry with no mobile entry gives false. Either network being
        // connected is enough for true, and a null context gives false rather than throwing.
        assertFalse(manager.isNetworkConnected(activity));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, true));
        assertTrue(manager.isNetworkConnected(activity));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, true));
        assertTrue(manager.isNetworkConnected(activity));
        assertFalse(manager.isNetworkConnected(null));
    }

    @Test
    public void cooldownShowsNothingUntilTheTimerEnds() {
        // A loaded Facebook interstitial is made ready first, so showing nothing during the
        // cooldown comes from the timer and not from a missing ad.
        manager.facebookInterstitialId = "fb-inter";
        manager.loadFacebookInterstitial(activity);
        idle();
        manager.startAdTimer();
        assertFalse(manager.adTimerReady);
        // 200 calls alternating the boolean argument must log no interstitial show while the timer
        // runs.
        for (int i = 0; i < 200; i++) {
            manager.showAdsRandomly(activity, i % 2 == 0);
        }
        assertTrue(manager.facebookInterstitial.isAdLoaded());
        assertTrue(shows("InterstitialAd").isEmpty());
        // idleFor moves the looper clock forward and runs the timer's due tasks: at 17 seconds it
        // has not finished, and one more second finishes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertFalse(manager.adTimerReady);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(manager.adTimerReady);
    }

    @Test
    public void interstitialChainReachesEveryEnding() {
        manager.adMobInterstitialId = "admob-inter";
        manager.facebookInterstitialId = "fb-inter";
        // A bare path is enough here, because only the start of the AdsInterstitial screen is
        // checked, not its image.
        manager.localFilePaths.add("com.local.app_1.png");
        manager.loadAdMobInterstitial(activity);
        UnityAds.initialize(activity, "game");
        boolean local = false;
        // Across 500 rounds every ending must occur at least once: the AdMob interstitial, the
        // Facebook interstitial, the local screen, a Unity video and StartApp.
        for (int i = 0; i < 500; i++) {
            // A shown Facebook interstitial is used up, so it is reloaded whenever it is missing
            // or not loaded.
            if (manager.facebookInterstitial == null || !manager.facebookInterstitial.isAdLoaded()) {
                manager.loadFacebookInterstitial(activity);
            }
            idle();
            // Each show clears adTimerReady; setting it by hand skips the cooldown so that every
            // round may show something.
            manager.adTimerReady = true;
            manager.showAdsRandomly(activity, i % 2 == 0);
            Intent started = shadowOf(activity).getNextStartedActivity();
            local |= started != null
                    && started.getComponent().getClassName().equals(AdsInterstitial.class.getName());
        }
        assertTrue(shows("InterstitialAd").contains("show admob-inter"));
        assertTrue(shows("InterstitialAd").contains("show fb-inter"));
        assertTrue(local);
        // The UnityAds log must hold exactly one "show video" across all rounds.
        assertEquals(List.of("show video"), shows("UnityAds"));
        assertFalse(shows("StartAppAd").isEmpty());
    }

    @Test
    public void adMobInterstitialShowsOnceThenLoadsTheNext() {
        manager.adMobInterstitialId = "admob-inter";
        // Before any load the call returns false, but it creates the interstitial and starts
        // loading it; after idle() that instance is loaded.
        assertFalse(manager.showAdMobInterstitial(activity));
        assertNotNull(manager.adMobInterstitial);
        idle();
        com.google.android.gms.ads.InterstitialAd shown = manager.adMobInterstitial;
        // A successful show returns true, clears adTimerReady and uses up the ad. After the next
        // idle() a different, loaded instance has replaced it.
        assertTrue(manager.showAdMobInterstitial(activity));
        assertFalse(manager.adTimerReady);
        assertFalse(shown.isLoaded());
        assertEquals(1, shows("InterstitialAd").size());
        idle();
        assertNotSame(shown, manager.adMobInterstitial);
        assertTrue(manager.adMobInterstitial.isLoaded());
    }

    @Test
    public void facebookInterstitialShowsOnlyWhenLoaded() {
        manager.facebookInterstitialId = "fb-inter";
        // Unlike AdMob, calling show before a load does not create the Facebook interstitial; the
        // field stays null until loadFacebookInterstitial.
        assertFalse(manager.showFacebookInterstitial(activity));
        assertNull(manager.facebookInterstitial);
        manager.loadFacebookInterstitial(activity);
        idle();
        assertTrue(manager.showFacebookInterstitial(activity));
        assertFalse(manager.adTimerReady);
        assertEquals(List.of("show fb-inter"), shows("InterstitialAd"));
    }

    @Test
    public void localScreenShowsNextFileAndOpensItsApp() throws Exception {
        // The part of each name before the underscore is the app id that the local click listener
        // sends to the store.
        manager.localFilePaths.add(png("com.first.app_1.png"));
        manager.localFilePaths.add(png("com.second.app_2.png"));
        // After this advance and the screen's own, localIndex is 1, so the second file shows and
        // its app is opened.
        manager.advanceLocalIndex();
        AdsInterstitial screen = Robolectric.setupActivity(AdsInterstitial.class);
        // The screen's ImageView is the only child of the content frame.
        ImageView image = (ImageView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        awaitImage(image);
        assertEquals(1, manager.localIndex);
        image.performClick();
        assertEquals("market://details?id=com.second.app", opened(screen));
    }

    @Test
    public void storeLinksFollowStoreIndexAndFallBackToTheWeb() {
        // Indexes 0 to 2 give the Google Play, Amazon and Samsung links, each with a scheme prefix
        // and a web prefix; index 3 gives empty strings for both.
        String[][] stores = {
                {"market://details?id=", "http://play.google.com/store/apps/details?id="},
                {"amzn://apps/android?p=", "http://www.amazon.com/gp/mas/dl/android?p="},
                {"samsungapps://ProductDetail/", "http://www.samsungapps.com/appquery/appDetail.as?appId="},
                {"", ""}};
        for (int i = 0; i < stores.length; i++) {
            manager.storeIndex = i;
            assertEquals(stores[i][0], manager.getStoreScheme());
            assertEquals(stores[i][1], manager.getStoreBaseUrl());
        }
        // The Application is used as the context, so StoreClickListener has to add
        // FLAG_ACTIVITY_NEW_TASK.
        Application app = RuntimeEnvironment.getApplication();
        manager.storeIndex = 1;
        manager.imageNames.add("com.some.app");
        manager.imageFileNames.add("some.png");
        // One advance makes com.some.app the current image, and loadImageFromUrl binds its click
        // to that app.
        manager.advanceImageIndex();
        ImageView view = new ImageView(app);
        manager.loadImageFromUrl(view, app);
        view.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("amzn://apps/android?p=com.some.app", intent.getDataString());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        String web = "http://www.amazon.com/gp/mas/dl/android?p=com.some.app";
        // With activity checking on, only the web URL resolves, to this fake browser. The Amazon
        // scheme link then throws ActivityNotFoundException, and the click falls back to the web
        // address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        view.performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void imageAdLoadsFromBaseUrlAndOpensItsApp() throws Exception {
        imageAds(manager.imageNames, manager.imageFileNames);
        // After two advances the click opens com.second.app, so the current image is at index 1.
        manager.advanceImageIndex();
        manager.advanceImageIndex();
        ImageView view = new ImageView(activity);
        layout.addView(view);
        manager.loadImageFromUrl(view, activity);
        awaitImage(view);
        view.performClick();
        assertEquals("market://details?id=com.second.app", opened(activity));
    }

    @Test
    public void storeBannersRotateAndOpenTheirApp() throws Exception {
        imageAds(manager.bannerNames, manager.bannerFileNames);
        // Each call moves bannerIndex on and wraps after the second banner (0, 1, 0). It replaces
        // the container's content instead of adding to it.
        for (int expected : new int[]{0, 1, 0}) {
            manager.showImageAd(activity, layout, R.layout.ads_admob_native);
            assertEquals(expected, manager.bannerIndex);
            assertEquals(1, layout.getChildCount());
        }
        // The last call left index 0, so this banner opens com.first.app.
        ImageView banner = (ImageView) layout.getChildAt(0);
        awaitImage(banner);
        banner.performClick();
        assertEquals("market://details?id=com.first.app", opened(activity));
    }

    /** Runs the main looper one task at a time until the container changes, so an endless fallback fails. */
    private void runUntilShown(Class<?> type) {
        View before = layout.getChildAt(0);
        // Stops as soon as the first child differs from the one seen before, so each call observes
        // exactly one step of the chain.
        for (int i = 0; i < 20 && layout.getChildAt(0) == before; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(type.isInstance(layout.getChildAt(0)));
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void bannerFallsBackToTheOtherNetworkOnceThenStartApp() {
        manager.adMobBannerId = "admob-banner";
        // With a banner id set, the AdMob banner loads and an AdMob AdView fills the container.
        manager.showAdMobBanner(activity, layout, true);
        idle();
        assertTrue(layout.getChildAt(0) instanceof AdView);

        // An empty id makes the AdMob banner fail. The next two steps must show a Facebook AdView
        // and then a StartApp Banner.
        manager.adMobBannerId = "";
        manager.showAdMobBanner(activity, layout, true);
        runUntilShown(com.facebook.ads.AdView.class);
        runUntilShown(Banner.class);

        // Starting from Facebook, the chain runs the other way: AdMob, whose id is still empty,
        // and then StartApp.
        manager.showFacebookBanner(activity, layout, true);
        runUntilShown(AdView.class);
        runUntilShown(Banner.class);

        // With forEx false the other network is skipped and StartApp follows the first failure.
        manager.showAdMobBanner(activity, layout, false);
        runUntilShown(Banner.class);
    }

    private View showNativeUntil(Class<?> type) {
        // Tries up to 200 times, clearing the container first each time, because a single call may
        // show a different kind of ad.
        for (int i = 0; i < 200; i++) {
            layout.removeAllViews();
            idle();
            manager.showAdMobNative(activity, layout, R.layout.ads_admob_native);
            View shown = layout.getChildAt(0);
            if (type.isInstance(shown)) {
                return shown;
            }
        }
        throw new AssertionError(type + " never shown");
    }

    @Test
    public void adMobNativeIsBoundIntoItsLayoutOrFallsBack() {
        manager.typeface = Typeface.MONOSPACE;
        // The typeface and design size feed how showAdMobNative styles and scales the bound views;
        // the text sizes and icon width asserted below follow from them.
        manager.designWidth = 1080;
        manager.designHeight = 1920;
        // This ad has no icon, price or rating, so those views must be INVISIBLE; the second ad
        // below supplies all three.
        manager.unifiedNativeAd = new UnifiedNativeAd("Headline", "Body", "Open", null, null, null);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) showNativeUntil(UnifiedNativeAdView.class);
        TextView headline = (TextView) adView.getHeadlineView();
        assertEquals("Headline", headline.getText().toString());
        assertEquals(48f, headline.getTextSize(), 0f);
        assertSame(Typeface.MONOSPACE, headline.getTypeface());
        assertEquals("Body", ((TextView) adView.getBodyView()).getText().toString());
        assertEquals(45f, ((TextView) adView.getCallToActionView()).getTextSize(), 0f);
        assertEquals(120, adView.getIconView().getLayoutParams().width);
        assertEquals(View.INVISIBLE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());

        manager.unifiedNativeAd = new UnifiedNativeAd("H", "B", "C", new NativeAd.Image(new ColorDrawable()), "$1", 4.0);
        adView = (UnifiedNativeAdView) showNativeUntil(UnifiedNativeAdView.class);
        assertEquals(View.VISIBLE, adView.getIconView().getVisibility());
        assertEquals("$1", ((TextView) adView.getPriceView()).getText().toString());
        assertEquals(4f, ((RatingBar) adView.getStarRatingView()).getRating(), 0f);

        // With no AdMob native ad, each of 20 calls must put an ImageView in the container.
        manager.unifiedNativeAd = null;
        for (int i = 0; i < 20; i++) {
            manager.showAdMobNative(activity, layout, R.layout.ads_admob_native);
            assertTrue(layout.getChildAt(0) instanceof ImageView);
        }
    }

    @Test
    public void facebookNativeFillsItsLayoutWithTitleAndButtonClickable() {
        manager.typeface = Typeface.MONOSPACE;
        manager.facebookNativeId = "fb-native";
        manager.loadFacebookNative(activity);
        // The Facebook native ad arrives inside a NativeAdLayout, whose first child is the
        // inflated ad layout.
        NativeAdLayout adLayout = (NativeAdLayout) showNativeUntil(NativeAdLayout.class);
        View ad = adLayout.getChildAt(0);
        TextView title = ad.findViewById(R.id.native_ad_title);
        TextView body = ad.findViewById(R.id.native_ad_body);
        TextView button = ad.findViewById(R.id.native_ad_call_to_action);
        // The texts come from the loaded ad. Only the title and the call-to-action button get
        // click listeners, never the body.
        assertEquals("Test advertiser", title.getText().toString());
        assertEquals("Test body", body.getText().toString());
        assertEquals("Install", button.getText().toString());
        assertSame(Typeface.MONOSPACE, title.getTypeface());
        assertTrue(title.hasOnClickListeners());
        assertTrue(button.hasOnClickListeners());
        assertFalse(body.hasOnClickListeners());
    }

    @Test
    public void scaleFromFileNameReadsDesignAndCurrentSize() {
        // The name splits on "_" into three parts, and the third, 720360.png, yields 50 from 100.
        // A name with only two parts throws ArrayIndexOutOfBoundsException, so a third part must
        // exist.
        assertEquals(50, manager.scaleFromFileName(100, "http://host/ads/x_y_720360.png"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> manager.scaleFromFileName(100, "ads/x_720360.png"));
    }

    @Test
    public void typefaceGoesToToolbarTitleAndEveryTab() {
        manager.typeface = Typeface.MONOSPACE;
        Toolbar toolbar = new Toolbar(activity);
        TextView other = new TextView(activity);
        other.setText("Other");
        toolbar.addView(other);
        toolbar.setTitle("Effects");
        manager.applyToolbarTypeface(toolbar);
        // Only the title TextView gets the typeface, and another TextView child keeps its own. The
        // title is child 1 because setTitle added it after the other view.
        assertSame(Typeface.MONOSPACE, ((TextView) toolbar.getChildAt(1)).getTypeface());
        assertNotSame(Typeface.MONOSPACE, other.getTypeface());

        TabLayout tabs = new TabLayout(activity);
        tabs.addTab(tabs.newTab().setText("One"));
        tabs.addTab(tabs.newTab().setText("Two"));
        manager.applyTabTypeface(tabs);
        // The TabLayout's first child is the strip of tab views, each of which holds its TextView
        // as its first child.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0);
            assertSame(Typeface.MONOSPACE, tab.getTypeface());
        }
    }
}
