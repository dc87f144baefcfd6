package org.cocos2dx.javascript.applovin.Interstitials;

import android.os.Handler;
import android.os.Looper;

/**
 * Singleton facade over the InterstitialActivity registered through init().
 */
public class IntersActivity {


    private static final String TAG  = "IntersActivity";
    private InterstitialActivity interstitial;
    private static IntersActivity mInstance = null;

    public static IntersActivity getInstance() {
        if (mInstance == null) {
            mInstance = new IntersActivity();
        }

        return mInstance;
    }

    public void init(InterstitialActivity iActivity) {
        interstitial = iActivity;
    }


    /**
     * After the delay, on the main thread, shows the interstitial if it is ready, with the game
     * name as its placement when one is set.
     */
    public static void ShowAd(int delayMilliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (IsReady().equals("true")) {
                    String gameName = getInstance().interstitial.interstitialGameName;
                    getInstance().interstitial.interstitialAd.showAd(gameName.length() > 0 ? gameName : null);
                }
            }
        }, delayMilliseconds);
    }


    public static void ShowAdWithGameName(String gameName) {
        getInstance().interstitial.interstitialGameName = gameName;
        ShowAd(0);
    }



    /**
     * Call only after init() has supplied an activity, because interstitial is dereferenced directly.
     * Returns the string "true" or "false", not a boolean.
     */
    public static String IsReady() {
        if (
                (getInstance().interstitial.interstitialAd != null) &&
                        (getInstance().interstitial.interstitialAd.isReady())
        ) {
            return "true";
        }

        return "false";
    }

}
