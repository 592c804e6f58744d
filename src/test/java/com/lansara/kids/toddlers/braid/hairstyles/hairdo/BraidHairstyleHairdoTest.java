package com.lansara.kids.toddlers.braid.hairstyles.hairdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.cocos2dx.lib.AISActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BraidHairstyleHairdoTest {

    // each test is a new process of the game: its statics and the stand-ins' test settings start over
    @Before
    public void newProcess() throws Exception {
        Field fetched = braidhairstylehairdo.class.getDeclaredField("remoteConfigFetched");
        fetched.setAccessible(true);
        fetched.set(null, false);
        AdRequest.UNFILLED.clear();
        BillingClient.buyerPays = false;
        BillingClient.OWNED.clear();
    }

    // Android's start: the launcher activity of the shipped manifest
    static braidhairstylehairdo start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity game = Robolectric.buildActivity(activity, launch).setup().get();
        idle();
        return (braidhairstylehairdo) game;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup content(Activity game) {
        return game.findViewById(android.R.id.content);
    }

    // the banner that the ad layer shows, or null
    static AdView banner(Activity game) {
        ViewGroup content = content(game);
        for (int i = 1; i < content.getChildCount(); i++) {
            ViewGroup layer = (ViewGroup) content.getChildAt(i);
            if (layer.getChildCount() > 0 && layer.getChildAt(0).getVisibility() == View.VISIBLE) {
                return (AdView) layer.getChildAt(0);
            }
        }
        return null;
    }

    @Test
    public void startsWithTheGameFrameAndAFilledBannerBelowIt() throws Exception {
        braidhairstylehairdo game = start();
        assertEquals("com.lansara.kids.toddlers.braid.hairstyles.hairdo", game.getPackageName());

        ViewGroup content = content(game);
        int room = AdSize.SMART_BANNER.getHeightInPixels(game);
        assertTrue(room > 0);
        assertEquals(room, AISActivity.heightPixels);
        assertEquals(content.getHeight() - room, content.getChildAt(0).getHeight());

        AdView banner = banner(game);
        assertNotNull(banner);
        assertEquals(room, banner.getHeight());
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        assertEquals(content.getHeight(), at[1] + banner.getHeight());
    }
}
