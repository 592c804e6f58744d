// Stand-in for Google Mobile Ads (not served here): a request, answered on the main looper.
// Every ad unit is filled but those that a test adds to UNFILLED.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public static final Set<String> UNFILLED = new HashSet<>();

    void answer(String adUnitId, AdListener listener, Runnable filled) {
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean fill = !UNFILLED.contains(adUnitId);
            Log.i("Ads", "load " + adUnitId + (fill ? ": filled" : ": no fill"));
            if (fill) {
                filled.run();
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
