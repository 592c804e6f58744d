/*
 * Constant ad identifiers read by the game activity: an app id, a base banner id with four
 * numbered ones, the same set for interstitials, and a Unity game id.
 */
package com.lansara.kids.toddlers.braid.hairstyles.hairdo;

public class AppsConsts {

    public static final String AD_MOB_APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * The activity starts on the base id or _1 depending on a remote flag, and after a failed load
     * steps _1, _2, _3, _4, then back to the base id.
     */
    public static final String AD_MOB_BANNER_ID = "YOUR_ADMOB_BANNER_ID";
    public static final String AD_MOB_BANNER_ID_1 = "YOUR_ADMOB_BANNER_ID_1";
    public static final String AD_MOB_BANNER_ID_2 = "YOUR_ADMOB_BANNER_ID_2";
    public static final String AD_MOB_BANNER_ID_3 = "YOUR_ADMOB_BANNER_ID_3";
    public static final String AD_MOB_BANNER_ID_4 = "YOUR_ADMOB_BANNER_ID_4";

    public static final String AD_MOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    public static final String AD_MOB_INTERSTITIAL_ID_1 = "YOUR_ADMOB_INTERSTITIAL_ID_1";
    public static final String AD_MOB_INTERSTITIAL_ID_2 = "YOUR_ADMOB_INTERSTITIAL_ID_2";
    public static final String AD_MOB_INTERSTITIAL_ID_3 = "YOUR_ADMOB_INTERSTITIAL_ID_3";
    public static final String AD_MOB_INTERSTITIAL_ID_4 = "YOUR_ADMOB_INTERSTITIAL_ID_4";

    public static final String UNITY_AD_ID = "YOUR_UNITY_GAME_ID";

}
