// Stand-in for Unity Ads (not served here): once initialized, its placements are ready,
// and a shown ad plays to its end at once.
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError {}

    private static IUnityAdsListener listener;

    public static void setDebugMode(boolean debugMode) {
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        listener = unityAdsListener;
        listener.onUnityAdsReady("video");
    }

    public static boolean isReady(String placementId) {
        return listener != null;
    }

    public static void show(Activity activity, String placementId) {
        if (isReady(placementId)) {
            Log.i("UnityAds", "show " + placementId);
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        }
    }
}
