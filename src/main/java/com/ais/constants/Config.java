/*
 * Holds the More Games store link, null until init sets it.
 */
package com.ais.constants;

public class Config {

    public static String MORE_GAMES_URL;

    public static void init() {
        MORE_GAMES_URL = "market://search?q=pub:YOUR_PUBLISHER_NAME";
    }

}
