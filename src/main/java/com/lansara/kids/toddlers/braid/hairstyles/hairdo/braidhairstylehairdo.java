/*
 * Runs the game's Android activity on top of AISActivity and a native engine library, adding AdMob
 * and Unity ads, Firebase analytics, Remote Config and a one-time purchase that removes ads.
 * onCreate reads the stored remove_ads flag, starts Unity Ads, and fetches Remote Config; only
 * when that fetch completes, or its setup throws, are the interstitial and banner built, with ad
 * unit ids chosen from the config flags. When an ad fails to load, its listener rebuilds it with
 * the next id in a chain of numbered ids. Billing connects in onCreate and caches the no-ads
 * product details for launchPurchaseFlow; a completed purchase stores the flag and hides the ads.
 * Nearly all state is static and reached through the me activity, so the static entry points
 * depend on onCreate having run first.
 */
package com.lansara.kids.toddlers.braid.hairstyles.hairdo;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.ais.constants.Config;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.Collections;
import java.util.List;

import org.cocos2dx.lib.AISActivity;

public class braidhairstylehairdo extends AISActivity {
    /**
     * Both are replaced by initInterAdmob whenever the interstitial moves to another ad unit id;
     * adRequest is also reused for each later reload of the same unit.
     */
    private static InterstitialAd interstitial;
    private static AdRequest adRequest;

    /**
     * Set at the start of onCreate and used by the static methods to reach the UI thread, the
     * preferences and the billing flow; it is null until then.
     */
    private static Activity me;

    private static FirebaseAnalytics mFirebaseAnalytics;
    static private RelativeLayout adLayoutNew;
    static private AdView adMobAdView;
    static private AdRequest adRequestBanner;
    /**
     * 1 once ads are removed (stored flag or purchase), 0 otherwise; displayInterstitial shows
     * nothing and a loaded banner is hidden instead of attached unless it is 0.
     */
    static private int remove_ads;

    private static BillingClient billingClient;
    /**
     * Receives the outcome of launchPurchaseFlow: an OK result with a list sends each purchase to
     * handlePurchase, ITEM_ALREADY_OWNED hides the ads straight away without acknowledging, and
     * any other code, such as a cancel, does nothing.
     */
    private static PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

            Log.d("inapp", "onPurchasesUpdated");
            if (billingResult.getResponseCode()
                    == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                hideAllTheAds();
            }
        }
    };

    /**
     * Stays null until the product query answers; it holds at most the one no-ads product
     * requested, and launchPurchaseFlow buys entry 0.
     */
    private static List<SkuDetails> availableSkus = null;
    static String noAdsSku = "com.lansara.kids.toddlers.braid.hairstyles.hairdo.noads";

    // native game engine
    static {
        // Loaded when the class is loaded, so the native engine library is in place before any
        // instance or native method runs.
        System.loadLibrary("cocos2dcpp");
    }

    /**
     * Writes the flag to the same preferences file and key that onCreate reads, so the removal
     * survives restarts, then updates the in-memory flag and hides the banner; an exception ends
     * the method silently and skips the steps after it.
     */
    static void hideAllTheAds(){
        SharedPreferences settings = me.getSharedPreferences("Cocos2dxPrefsFile", 0);
        try {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("remove_ads", 1);
            // commit writes synchronously, so the flag is on disk before the ads are hidden.
            editor.commit();
            remove_ads = 1;
            hideAdLocal();
        }
        catch (Exception e) {
        }
    }

    /**
     * Only a purchase in the PURCHASED state that is not yet acknowledged gets acknowledged here,
     * and the ads are hidden inside the acknowledgement callback for any result code it gets;
     * pending and already acknowledged purchases lead to no change.
     */
    static void handlePurchase(Purchase purchase) {

        Log.d("inapp", "handlePurchase");
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(@androidx.annotation.NonNull BillingResult billingResult) {
                        hideAllTheAds();
                    }
                });
            }
        }
    }

    /**
     * Does nothing until the product query has returned a non-empty list; the purchase result
     * arrives later in purchasesUpdatedListener, and only the launch response code is logged here.
     */
    public static void launchPurchaseFlow()
    {
        Log.d("inapp", "launchPurchaseFlow 1");
        if (availableSkus != null && availableSkus.size() > 0) {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(availableSkus.get(0))
                    .build();
            BillingResult billingResult = billingClient.launchBillingFlow(me, billingFlowParams);
            Log.d("inapp", "launchPurchaseFlow res: " + billingResult.getResponseCode());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // test1 is what getAd returns, so both references point at this activity before anything
        // else in onCreate runs.
        me = this;
        test1 = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Defaults to 1 so that a failed preference read leaves ads off; a successful read gives
        // the stored value, or 0 if nothing was ever stored.
        remove_ads = 1;
        SharedPreferences settings = getSharedPreferences("Cocos2dxPrefsFile", 0);
        try {
            remove_ads = settings.getInt("remove_ads", 0);
        }
        catch (Exception e) {
        }

        // heightPixels is set here, before super.onCreate: 0 when ads are removed, otherwise the
        // pixel height of a smart banner on this device.
        if (remove_ads == 1) {
            heightPixels = 0;
        }
        else {
            heightPixels = AdSize.SMART_BANNER.getHeightInPixels(this);
        }

        try {
            // The Unity listener ignores every callback; any exception during setup is caught so
            // the activity starts without Unity, and displayInterstitial checks readiness before
            // showing.
            UnityAds.setDebugMode(false);
            IUnityAdsListener listenerUnity = new IUnityAdsListener() {
                @Override
                public void onUnityAdsReady(String placementId) {
                }

                @Override
                public void onUnityAdsStart(String placementId) {

                }

                @Override
                public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                }

                @Override
                public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

                }
            };
            // The last argument turns Unity test mode off.
            UnityAds.initialize(this, AppsConsts.UNITY_AD_ID, listenerUnity, false);
        }
        catch(Exception e) {
        }

        Config.init();

        super.onCreate(savedInstanceState);

        try {
            // Default settings are applied, then the ads are created only in the completion
            // callback, whichever way the fetch ends; remoteConfigFetched becomes true only on
            // success, so on failure the flag getters return false and the base ids are used.
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(@NonNull Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                remoteConfigFetched = true;

                                Log.d("firebase", "remote config fetch successfull");
                            } else {
                                Log.e("firebase", "remote config fetch failed");
                            }

                            // Example: if the fetched loadAdmobFloor flag is true, the
                            // interstitial starts on INTERSTITIAL_ID_1 and the banner on
                            // BANNER_ID_1; otherwise both start on the base ids.
                            initInterAdmob(me, loadAdmobFloor() ? AppsConsts.AD_MOB_INTERSTITIAL_ID_1 : AppsConsts.AD_MOB_INTERSTITIAL_ID);
                            loadAdMob();
                        }
                    });
        }
        catch(Exception ex) {
            // With remoteConfigFetched still false here, loadAdmobFloor returns false and both ads
            // start on their base ids.
            initInterAdmob(me, loadAdmobFloor() ? AppsConsts.AD_MOB_INTERSTITIAL_ID_1 : AppsConsts.AD_MOB_INTERSTITIAL_ID);
            loadAdMob();
        }

        // Once the connection is set up, only the single no-ads product is queried as an in-app
        // item; the disconnect callback is empty, so a dropped connection is not restarted here.
        billingClient = BillingClient.newBuilder(this).setListener(purchasesUpdatedListener).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(noAdsSku)).setType(BillingClient.SkuType.INAPP).build();
                billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                        // Stored whatever the result code, so a failed query can leave null or an
                        // empty list, which launchPurchaseFlow treats as nothing to buy.
                        availableSkus = skuDetailsList;
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    //Firebase remote config
    private static FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * The three remote flag getters below read Remote Config only after this turns true.
     */
    private static boolean remoteConfigFetched;

    /**
     * Builds a new InterstitialAd for the given unit id and a new request, then attaches the
     * listener and starts loading; it is used for the first load, for each step of the failure
     * chain and after a close when restartWaterfall is on.
     */
    private void initInterAdmob(Activity me, String id)
    {
        interstitial = new InterstitialAd(me);
        interstitial.setAdUnitId(id);

        adRequest = new AdRequest.Builder().build();
        interAdLoader();
    }

    public void interAdLoader() {
        interstitial.setAdListener(new AdListener() {
            // on failure, step through the floor ad unit ids
            public void onAdFailedToLoad(int errorCode) {
                // With loadAdmobFloor off, a failure is not retried. Example with both flags on:
                // _1, _2, _3, _4, then the base id; with only loadAdmobFloor: _1, _2, then the
                // base id; a failure on the base id matches no branch, so the chain stops there.
                if (loadAdmobFloor()) {
                    if (checkMoreAdmobFloors()) {
                        Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + errorCode);
                        // The current unit id, compared without case, decides which id comes next.
                        if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_1)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID_2);
                        } else if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_2)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_3");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID_3);
                        } else if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_3)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_4");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID_4);
                        } else if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_4)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                        }
                    } else {
                        Log.e("AdMob", "loadAdmobFloor inter onAdFailedToLoad: " + errorCode);
                        if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_1)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID_2");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID_2);
                        } else if (interstitial.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_INTERSTITIAL_ID_2)) {
                            Log.e("AdMob", "try AD_MOB_INTERSTITIAL_ID");
                            initInterAdmob(me, AppsConsts.AD_MOB_INTERSTITIAL_ID);
                        }
                    }
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
                // The analytics event logged when an ad sends the user out of the app is named
                // onAdClicked; onAdClicked itself logs nothing.
                logEvent("onAdClicked");
            }

            public void onAdClosed() {
                // After a close, the same unit is reloaded unless restartWaterfall is on, in which
                // case the ad is rebuilt from the first id of the chain.
                if (!restartWaterfall()) {
                    interstitial.loadAd(adRequest);
                } else {
                    initInterAdmob(me, loadAdmobFloor() ? AppsConsts.AD_MOB_INTERSTITIAL_ID_1 : AppsConsts.AD_MOB_INTERSTITIAL_ID);
                }
            }
        });

        interstitial.loadAd(adRequest);
    }

    /**
     * Does nothing once ads are removed; otherwise it hops to the UI thread and shows a loaded
     * interstitial, or starts a new load and shows the Unity "video" placement in the same call if
     * Unity has it ready.
     */
    public static void displayInterstitial() {
        try {
            if (remove_ads == 0) {
                me.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (interstitial != null && interstitial.isLoaded()) {
                            interstitial.show();
                        } else {
                            if (interstitial != null) {
                                if (!loadAdmobFloor()) {
                                    interstitial.loadAd(adRequest);
                                } else {
                                    interstitial.loadAd(adRequest);
                                }
                            }

                            //if admob inter not loaded, fallback to unity inter
                            try {
                                // Unity is shown only when the placement reports ready, and its
                                // exceptions are ignored.
                                if (UnityAds.isReady("video")) {
                                    UnityAds.show(me, "video");
                                }
                            }
                            catch (Exception ex) {
                            }
                        }
                    }
                });
            }
        }
        catch (Exception e) {
            // This catch covers scheduling only; code inside run executes later on the UI thread,
            // outside this try.
            Log.e("ads", "displayInterstitial error: " + e.toString());
        }
    }

    /**
     * Adds a full-screen RelativeLayout over the content to hold the banner, then builds the
     * banner; setAdToAdLayout and hideAdLocal work on this container.
     */
    private void loadAdMob() {
        try {
            adLayoutNew = new RelativeLayout(this);
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            addContentView(adLayoutNew, adParams);

            initAdmobView(this, loadAdmobFloor() ? AppsConsts.AD_MOB_BANNER_ID_1 : AppsConsts.AD_MOB_BANNER_ID);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("admob", "Failed");
        }
    }

    /**
     * The previous AdView is destroyed before its replacement is built, so each step of the
     * failure chain keeps a single live banner.
     */
    private void initAdmobView(Activity me, String id)
    {
        if (adMobAdView != null) {
            adMobAdView.destroy();
        }
        adMobAdView = new AdView(me);
        adMobAdView.setAdSize(AdSize.SMART_BANNER);
        adMobAdView.setAdUnitId(id);

        adRequestBanner = new AdRequest.Builder().build();

        bannerAdLoader();
    }

    public void bannerAdLoader()
    {
        adMobAdView.setAdListener(new AdListener() {
            // If ads were removed while the banner was loading, it is hidden instead of attached;
            // otherwise it is placed at the bottom, full width and wrapped to its own height.
            public void onAdLoaded() {
                if (remove_ads == 1) {
                    hideAdLocal();
                }
                else {
                    setAdToAdLayout(adMobAdView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
            }

            // on failure, step through the floor ad unit ids
            public void onAdFailedToLoad (int errorCode) {
                // Same id chain and flag rules as the interstitial failure handler, applied to the
                // banner ids.
                if (loadAdmobFloor()) {
                    if (checkMoreAdmobFloors()) {
                        Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + errorCode);
                        if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_1)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_2");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID_2);
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_2)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_3");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID_3);
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_3)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_4");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID_4);
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_4)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID);
                        }
                    } else {
                        Log.e("AdMob", "loadAdmobFloor banner onAdFailedToLoad: " + errorCode);
                        if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_1)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID_2");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID_2);
                        } else if (adMobAdView.getAdUnitId().equalsIgnoreCase(AppsConsts.AD_MOB_BANNER_ID_2)) {
                            Log.e("AdMob", "try AD_MOB_BANNER_ID");
                            initAdmobView(me, AppsConsts.AD_MOB_BANNER_ID);
                        }
                    }
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
                logEvent("onAdClicked");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

        });

        adMobAdView.loadAd(adRequestBanner);
    }

    /**
     * The container is cleared first, so the child-count check always passes and exactly one view
     * ends up attached, centred at the bottom.
     */
    static void setAdToAdLayout(View v, int width, int height){
        adLayoutNew.removeAllViews();
        adLayoutNew.setGravity(Gravity.BOTTOM|Gravity.CENTER);
        if(adLayoutNew.getChildCount()==0){
            adLayoutNew.addView(v, new RelativeLayout.LayoutParams(width, height));
        }
        adLayoutNew.invalidate();
    }

    /**
     * Public entry point for hiding the banner; it does not change remove_ads, so the next banner
     * load can show it again.
     */
    public static void hideBanner() {
        hideAdLocal();
    }

    /**
     * Posts to the UI thread so it can be called from any thread, including billing callbacks; it
     * empties the container and sets the banner view to GONE.
     */
    private static void hideAdLocal() {
        me.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {

                if (adLayoutNew != null && adLayoutNew.getChildCount() > 0) {
                    adLayoutNew.removeAllViews();
                }

                if (adMobAdView != null) {
                    adMobAdView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Logs the event with an empty parameter bundle; mFirebaseAnalytics is only set in onCreate.
     */
    static void logEvent(String eventName) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Returns the remote restartWaterfall flag, or false before a successful fetch or if reading
     * it throws.
     */
    static boolean restartWaterfall() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("restartWaterfall");
            } else {
                return false;
            }
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the remote loadAdmobFloor flag, which picks the _1 starting ids and enables retries
     * after a failed load; false before a successful fetch or on any exception.
     */
    static boolean loadAdmobFloor() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("loadAdmobFloor");
            } else {
                return false;
            }
        }
        catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns the remote checkMoreAdmobFloors flag, which lengthens the retry chain from _1 and _2
     * to _1 through _4; false before a successful fetch or on any exception.
     */
    static boolean checkMoreAdmobFloors() {
        try {
            if (remoteConfigFetched) {
                return mFirebaseRemoteConfig.getBoolean("checkMoreAdmobFloors");
            } else {
                return false;
            }
        }
        catch (Exception ex) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is destroyed before the superclass teardown runs.
        if (adMobAdView != null) {
            adMobAdView.destroy();
        }
        super.onDestroy();
        Log.e(getClass().getSimpleName(), "onDestroy");
    }

    /**
     * Each static wrapper casts what the inherited method returns to this class; a value of
     * another type would throw ClassCastException.
     */
    public static braidhairstylehairdo showMore() {
        return (braidhairstylehairdo) showMoreG();
    }
    public static braidhairstylehairdo hideMore() {
        return (braidhairstylehairdo) hideMoreG();
    }

    /**
     * Returns the cast result of onKeyDownG and logs every call.
     */
    public static braidhairstylehairdo getInstance() {
        Log.e("Called", "getInstance");
        return ((braidhairstylehairdo) onKeyDownG());
    }

    public static braidhairstylehairdo mainScreenTrue() {
        return (braidhairstylehairdo) mainScreenTrueG();
    }

    public static braidhairstylehairdo mainScreenFalse() {
        return (braidhairstylehairdo) mainScreenFalseG();
    }

    @Override
    public void onBackPressed() {
        Log.v("back press android", "backpressed after add");
        super.onBackPressed();
    }

    public braidhairstylehairdo showAdDialog(){
        // Passes false to the inherited dialog method and casts its result.
        return(braidhairstylehairdo)  super.showAdDialogG(false);
    }

    public static void call_multilang(String str) {
        call_multilangG(str);
    }

    protected void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns test1, which onCreate sets to this activity, so it is only valid after onCreate.
     */
    public static braidhairstylehairdo getAd() {
        Log.e("jordan", "getad");
        return (braidhairstylehairdo) (test1);

    }

    public void adhide() {
        super.adhide();
    }

    public void adshow() {
        super.adshow();
    }

    @Override
    public boolean overlapViewWithAdsBanner() {return false;}

    @Override
    public String getParseAid(){
        return "GTM-XXXXXXX";
    }

    @Override
    public String getAdmobNativeId(){
        return "YOUR_FB_NATIVE_PLACEMENT_ID";
    }

    @Override
    public String getFBBannerId()  {
        return "YOUR_FB_BANNER_PLACEMENT_ID";
    }

    @Override
    public String getFBInterId() {
        return "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
    }

    @Override
    public String getAdinCubeId() {
        return "YOUR_ADINCUBE_APP_KEY";
    }

    @Override
    public String getUnityAdsId() {
        return AppsConsts.UNITY_AD_ID;
    }

}
