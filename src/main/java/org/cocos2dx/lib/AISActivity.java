/*
 * Lays out the game as a colored frame, leaving heightPixels free below it unless the subclass
 * lets the banner overlap, with a hidden More Games button in its top-end corner. The static
 * methods act on the activity in test1, which must be set before those touching views or resources
 * run; they post view changes to the UI thread and return test1 at once. The mainScreen flag gates
 * the back-key quit dialog, and the ad methods toggle every content child except the game frame.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ais.constants.Config;

import java.util.Locale;

// Base activity of the game. The engine's GL view is not rebuilt: a plain frame stands for it.
public abstract class AISActivity extends Activity {
    public static AISActivity test1;
    /**
     * Pixels kept free under the game frame for the banner; onCreate reads it once, so it must be
     * set before then, and 0 gives the frame the whole height.
     */
    public static int heightPixels;

    /**
     * False until mainScreenTrueG, so the back key asks nothing until the game reports its main
     * screen.
     */
    private static boolean mainScreen;

    private FrameLayout gameFrame;
    private Button moreGames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        gameFrame = new FrameLayout(this);
        gameFrame.setBackgroundColor(Color.rgb(38, 50, 120));
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Example: content 1920 px high with heightPixels 150 leaves a 1770 px frame; with overlap
        // the margin stays 0.
        if (!overlapViewWithAdsBanner()) {
            frameParams.bottomMargin = heightPixels;
        }
        setContentView(gameFrame, frameParams);

        // Read once here, so Config.init must run before onCreate for the button to carry a link.
        final String moreGamesUrl = Config.MORE_GAMES_URL;
        moreGames = new Button(this);
        moreGames.setText("More Games");
        moreGames.setVisibility(View.GONE);
        moreGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreGamesUrl)));
            }
        });
        // The button sits inside the frame, not the content view, so setAdLayersVisibility, which
        // skips the frame, never hides it.
        gameFrame.addView(moreGames, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Sets any visibility despite its name, and returns test1 before the posted change is applied.
     */
    private static AISActivity showMoreGames(final int visibility) {
        test1.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                test1.moreGames.setVisibility(visibility);
            }
        });
        return test1;
    }

    public static AISActivity showMoreG() {
        return showMoreGames(View.VISIBLE);
    }

    public static AISActivity hideMoreG() {
        return showMoreGames(View.GONE);
    }

    public static AISActivity mainScreenTrueG() {
        mainScreen = true;
        return test1;
    }

    public static AISActivity mainScreenFalseG() {
        mainScreen = false;
        return test1;
    }

    // the back key in the game: only its main screen asks to quit
    public static AISActivity onKeyDownG() {
        if (mainScreen) {
            // false makes the dialog non-cancelable, so only its two buttons close it.
            test1.showAdDialogG(false);
        }
        return test1;
    }

    /**
     * Yes finishes the activity and no only dismisses the dialog. The labels come from
     * android.R.string, so they follow the locale that call_multilangG set.
     */
    public AISActivity showAdDialogG(final boolean cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(AISActivity.this)
                        .setCancelable(cancelable)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
        return this;
    }

    public static void call_multilangG(String language) {
        // With "fr", the JVM default locale and the resources' configuration both turn French at
        // once, on the caller's thread; only strings looked up afterwards use it.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = test1.getResources().getConfiguration();
        configuration.setLocale(locale);
        test1.getResources().updateConfiguration(configuration, test1.getResources().getDisplayMetrics());
    }

    private void setAdLayersVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup content = findViewById(android.R.id.content);
                for (int i = 0; i < content.getChildCount(); i++) {
                    if (content.getChildAt(i) != gameFrame) {
                        content.getChildAt(i).setVisibility(visibility);
                    }
                }
            }
        });
    }

    public void adhide() {
        setAdLayersVisibility(View.GONE);
    }

    public void adshow() {
        setAdLayersVisibility(View.VISIBLE);
    }

    public abstract boolean overlapViewWithAdsBanner();

    public abstract String getParseAid();

    public abstract String getAdmobNativeId();

    public abstract String getFBBannerId();

    public abstract String getFBInterId();

    public abstract String getAdinCubeId();

    public abstract String getUnityAdsId();
}
