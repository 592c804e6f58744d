// Stand-in for Google Mobile Ads (not served here): a banner, shown as a plain
// placeholder of its size's height with the word "Ad"; a tap is a click that leaves the app.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.rgb(255, 213, 79));
        setOnClickListener(v -> {
            listener.onAdClicked();
            listener.onAdLeftApplication();
        });
    }

    public void setAdSize(AdSize size) {
        setHeight(size.getHeightInPixels(getContext()));
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answer(adUnitId, listener, () -> {});
    }

    // the ad is let go: the placeholder shows nothing and takes no tap
    public void destroy() {
        Log.i("Ads", "destroy " + adUnitId);
        setText(null);
        setBackground(null);
        setOnClickListener(null);
    }
}
