/*
 * Launches the app's launcher activity under Robolectric and checks its layout, ad waterfall,
 * purchases, quit dialog and language switch. Each test starts the game with start(), which drains
 * the main looper so every answer the stubs post, and every retry those answers cause, has run.
 * The outcome is then read from the views under android.R.id.content, the Cocos2dxPrefsFile
 * preferences and the messages logged under tags such as Ads, Billing and UnityAds. Tests steer
 * the stubs beforehand through remoteConfig, AdRequest.UNFILLED and BillingClient.buyerPays.
 */
package com.lansara.kids.toddlers.braid.hairstyles.hairdo;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ais.constants.Config;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.AISActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BraidHairstyleHairdoTest {

    // each test is a new process of the game: its statics and the stand-ins' test settings start over
    @Before
    public void newProcess() throws Exception {
        // remoteConfigFetched and adMobAdView are private statics of the game; reflection puts
        // them back to false and null so no value carries over from the previous test.
        Field fetched = braidhairstylehairdo.class.getDeclaredField("remoteConfigFetched");
        fetched.setAccessible(true);
        fetched.set(null, false);
        Field banner = braidhairstylehairdo.class.getDeclaredField("adMobAdView");
        banner.setAccessible(true);
        banner.set(null, null);
        // Back to the default answers: every ad unit fills, every purchase flow is cancelled and
        // no product is owned.
        AdRequest.UNFILLED.clear();
        BillingClient.buyerPays = false;
        BillingClient.OWNED.clear();
    }

    // Android's start: the launcher activity of the shipped manifest
    static braidhairstylehairdo start() throws Exception {
        // The launch intent names the manifest's launcher activity, so the test runs whatever
        // class the manifest declares; the cast at the end fails if that is not
        // braidhairstylehairdo.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible; the
        // idle then runs the queued answers and the retries they queue, so ad loads and billing
        // setup have finished when start returns.
        Activity game = Robolectric.buildActivity(activity, launch).setup().get();
        idle();
        return (braidhairstylehairdo) game;
    }

    // remote config's server: a file with these flags
    static void remoteConfig(String... flags) throws Exception {
        File file = File.createTempFile("remoteconfig", ".properties");
        file.deleteOnExit();
        // One key=value line per flag; with no flags the file is empty, so the fetch succeeds and
        // every flag reads false.
        Files.write(file.toPath(), String.join("\n", flags).getBytes());
        System.setProperty("remoteconfig.file", file.getPath());
    }

    static List<String> logs(String tag, String start) {
        // Messages of one tag, in logged order, that begin with the given text; an empty start
        // keeps them all.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).filter(message -> message.startsWith(start))
                .collect(Collectors.toList());
    }

    // the ad units asked for, in order, of one kind: "BANNER" or "INTERSTITIAL"
    static List<String> loads(String kind) {
        // Drops the 16 characters of "load YOUR_ADMOB_" and everything from the colon: "load
        // YOUR_ADMOB_BANNER_ID_1: no fill" gives "BANNER_ID_1".
        return logs("Ads", "load YOUR_ADMOB_" + kind).stream().map(message -> message.substring(16, message.indexOf(':')))
                .collect(Collectors.toList());
    }

    static SharedPreferences prefs() {
        // The preferences file where the game keeps remove_ads; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cocos2dxPrefsFile", 0);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup content(Activity game) {
        return game.findViewById(android.R.id.content);
    }

    // the banner that the ad layer over the game shows, or null
    static AdView banner(Activity game) {
        // Child 0 of the content view is the game frame and child 1 the ad layer; an empty layer
        // gives null for its first child.
        ViewGroup layer = (ViewGroup) content(game).getChildAt(1);
        return (AdView) layer.getChildAt(0);
    }

    @Test
    public void startsWithTheGameFrameAndAFilledBannerBelowIt() throws Exception {
        braidhairstylehairdo game = start();
        assertEquals("com.lansara.kids.toddlers.braid.hairstyles.hairdo", game.getPackageName());

        ViewGroup content = content(game);
        // The smart banner height for this screen must equal both the room the game reserved and
        // the height the frame lost.
        int room = AdSize.SMART_BANNER.getHeightInPixels(game);
        assertTrue(room > 0);
        assertEquals(room, AISActivity.heightPixels);
        assertEquals(content.getHeight() - room, content.getChildAt(0).getHeight());

        AdView banner = banner(game);
        assertNotNull(banner);
        assertEquals(room, banner.getHeight());
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        // The banner's bottom edge meets the bottom of the content view.
        assertEquals(content.getHeight(), at[1] + banner.getHeight());
    }

    @Test
    public void removedAdsShowNoBannerNorInterstitialAndLeaveTheGameTheWholeHeight() throws Exception {
        // Written before start, so the game finds remove_ads set when it launches.
        prefs().edit().putInt("remove_ads", 1).commit();
        braidhairstylehairdo game = start();
        assertEquals(0, AISActivity.heightPixels);
        assertEquals(content(game).getHeight(), content(game).getChildAt(0).getHeight());
        assertNull(banner(game));

        braidhairstylehairdo.displayInterstitial();
        idle();
        // Neither an AdMob show nor anything under the UnityAds tag is logged.
        assertTrue(logs("Ads", "show").isEmpty() && logs("UnityAds", "").isEmpty());
    }

    private void unfillEveryAdUnit() {
        for (String kind : asList("BANNER", "INTERSTITIAL")) {
            // Ten units: the base ID without suffix and floors _1 to _4, for both kinds.
            for (String floor : asList("", "_1", "_2", "_3", "_4")) {
                AdRequest.UNFILLED.add("YOUR_ADMOB_" + kind + "_ID" + floor);
            }
        }
    }

    @Test
    public void failedLoadsWalkFourFloorsWhenMoreFloorsAreChecked() throws Exception {
        remoteConfig("loadAdmobFloor=true", "checkMoreAdmobFloors=true");
        unfillEveryAdUnit();
        start();
        // Floors are tried in order with the base unit last, and the chain stops there although
        // the base unit also fails.
        assertEquals(asList("BANNER_ID_1", "BANNER_ID_2", "BANNER_ID_3", "BANNER_ID_4", "BANNER_ID"), loads("BANNER"));
        assertEquals(asList("INTERSTITIAL_ID_1", "INTERSTITIAL_ID_2", "INTERSTITIAL_ID_3", "INTERSTITIAL_ID_4", "INTERSTITIAL_ID"),
                loads("INTERSTITIAL"));
    }

    @Test
    public void failedLoadsWalkTwoFloorsOtherwise() throws Exception {
        remoteConfig("loadAdmobFloor=true");
        unfillEveryAdUnit();
        braidhairstylehairdo game = start();
        assertEquals(asList("BANNER_ID_1", "BANNER_ID_2", "BANNER_ID"), loads("BANNER"));
        assertEquals(asList("INTERSTITIAL_ID_1", "INTERSTITIAL_ID_2", "INTERSTITIAL_ID"), loads("INTERSTITIAL"));
        // each banner that is let go is destroyed, the last one with the activity
        game.onDestroy();
        assertEquals(asList("destroy YOUR_ADMOB_BANNER_ID_1", "destroy YOUR_ADMOB_BANNER_ID_2", "destroy YOUR_ADMOB_BANNER_ID"),
                logs("Ads", "destroy"));
    }

    // the second floor fills; the game shows the interstitial, which closes at once
    private List<String> interstitialLoadsAroundAShow(String restartWaterfall) throws Exception {
        remoteConfig("loadAdmobFloor=true", "restartWaterfall=" + restartWaterfall);
        // Only floor 1 fails, so floor 2 fills and is the unit shown.
        AdRequest.UNFILLED.add(AppsConsts.AD_MOB_INTERSTITIAL_ID_1);
        start();
        braidhairstylehairdo.displayInterstitial();
        idle();
        assertEquals(asList("show " + AppsConsts.AD_MOB_INTERSTITIAL_ID_2), logs("Ads", "show"));
        return loads("INTERSTITIAL");
    }

    @Test
    public void aClosedInterstitialLoadsAgain() throws Exception {
        // After the close the filled floor 2 is loaded again rather than the chain from floor 1.
        assertEquals(asList("INTERSTITIAL_ID_1", "INTERSTITIAL_ID_2", "INTERSTITIAL_ID_2"), interstitialLoadsAroundAShow("false"));
    }

    @Test
    public void aClosedInterstitialRestartsTheWaterfall() throws Exception {
        assertEquals(asList("INTERSTITIAL_ID_1", "INTERSTITIAL_ID_2", "INTERSTITIAL_ID_1", "INTERSTITIAL_ID_2"),
                interstitialLoadsAroundAShow("true"));
    }

    @Test
    public void withNoInterstitialLoadedANewLoadIsAskedAndUnityAdsShowsItsVideo() throws Exception {
        // An empty flag file turns floors off, so only the base unit is ever loaded.
        remoteConfig();
        AdRequest.UNFILLED.add(AppsConsts.AD_MOB_INTERSTITIAL_ID);
        start();
        assertEquals(asList("INTERSTITIAL_ID"), loads("INTERSTITIAL"));
        braidhairstylehairdo.displayInterstitial();
        idle();
        // The second base load is the one displayInterstitial asks for when nothing is loaded.
        assertEquals(asList("INTERSTITIAL_ID", "INTERSTITIAL_ID"), loads("INTERSTITIAL"));
        assertEquals(asList("show video"), logs("UnityAds", ""));
    }

    @Test
    public void aTapOnTheBannerLogsAnAdClick() throws Exception {
        banner(start()).performClick();
        // The stub's click calls onAdClicked; the message is the event name, a space and the
        // params Bundle.
        assertEquals(1, logs("FirebaseAnalytics", "logEvent onAdClicked ").size());
    }

    @Test
    public void aFailedRemoteConfigFetchReadsFalseAndStillLoadsTheAds() throws Exception {
        // Without the property the fetch fails; the game must still load its ads.
        System.clearProperty("remoteconfig.file");
        braidhairstylehairdo game = start();
        assertEquals(asList("remote config fetch failed"), logs("firebase", ""));
        assertFalse(braidhairstylehairdo.loadAdmobFloor() || braidhairstylehairdo.checkMoreAdmobFloors() || braidhairstylehairdo.restartWaterfall());
        assertNotNull(banner(game));
        assertEquals(asList("INTERSTITIAL_ID"), loads("INTERSTITIAL"));
    }

    @Test
    public void anUnpaidPurchaseFlowLeavesTheAds() throws Exception {
        braidhairstylehairdo game = start();
        braidhairstylehairdo.launchPurchaseFlow();
        idle();
        // buyerPays is false, so the flow ends USER_CANCELED and the ads stay.
        assertEquals(asList("launchBillingFlow " + braidhairstylehairdo.noAdsSku), logs("Billing", ""));
        assertNotNull(banner(game));
        assertEquals(0, prefs().getInt("remove_ads", 0));
    }

    @Test
    public void aPaidOrOwnedNoAdsProductRemovesTheAds() throws Exception {
        braidhairstylehairdo game = start();
        // Set after start, so only this flow pays: the purchase is acknowledged, remove_ads
        // becomes 1, the banner goes, and a new start reads the flag and shows none.
        BillingClient.buyerPays = true;
        braidhairstylehairdo.launchPurchaseFlow();
        idle();
        assertTrue(BillingClient.OWNED.get(braidhairstylehairdo.noAdsSku).isAcknowledged());
        assertEquals(1, prefs().getInt("remove_ads", 0));
        assertNull(banner(game));
        assertNull(banner(start()));

        // installed anew: the store says the product is owned
        prefs().edit().clear().commit();
        BillingClient.buyerPays = false;
        game = start();
        assertNotNull(banner(game));
        braidhairstylehairdo.launchPurchaseFlow();
        idle();
        assertNull(banner(game));
        assertEquals(1, prefs().getInt("remove_ads", 0));
    }

    @Test
    public void theGameHidesTheBannerAndTheAdLayers() throws Exception {
        braidhairstylehairdo game = start();
        // Hiding the ad layer must leave the game frame visible, while hideBanner removes the
        // banner from the layer itself.
        View layer = content(game).getChildAt(1);
        game.adhide();
        idle();
        assertEquals(View.GONE, layer.getVisibility());
        assertEquals(View.VISIBLE, content(game).getChildAt(0).getVisibility());
        game.adshow();
        idle();
        assertEquals(View.VISIBLE, layer.getVisibility());
        braidhairstylehairdo.hideBanner();
        idle();
        assertNull(banner(game));
    }

    @Test
    public void moreGamesShowsHidesAndOpensTheStore() throws Exception {
        braidhairstylehairdo game = start();
        View moreGames = ((ViewGroup) content(game).getChildAt(0)).getChildAt(0);
        assertEquals(View.GONE, moreGames.getVisibility());
        assertSame(game, braidhairstylehairdo.showMore());
        idle();
        assertEquals(View.VISIBLE, moreGames.getVisibility());
        moreGames.performClick();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Config.MORE_GAMES_URL, store.getDataString());
        braidhairstylehairdo.hideMore();
        idle();
        assertEquals(View.GONE, moreGames.getVisibility());
    }

    static AlertDialog quitDialog() {
        idle();
        // The idle lets the posted dialog appear; null means none was shown in this test.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void theBackKeyAsksToQuitOnlyOnTheMainScreen() throws Exception {
        braidhairstylehairdo game = start();
        // Off the main screen getInstance brings no dialog; on it, the same call shows the quit
        // dialog and returns the activity.
        braidhairstylehairdo.mainScreenFalse();
        braidhairstylehairdo.getInstance();
        assertNull(quitDialog());
        braidhairstylehairdo.mainScreenTrue();
        assertSame(game, braidhairstylehairdo.getInstance());
        AlertDialog quit = quitDialog();
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // No closes the dialog and leaves the activity running.
        assertFalse(quit.isShowing() || game.isFinishing());

        game.showAdDialog();
        quitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void theGamesLanguageBecomesTheAppsLocale() throws Exception {
        braidhairstylehairdo game = start();
        assertSame(game, braidhairstylehairdo.getAd());
        braidhairstylehairdo.call_multilang("fr");
        game.showAdDialog();
        // android.R.string.no reads Annuler in French, so the dialog was built after the locale
        // changed.
        assertEquals("Annuler", quitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }
}
