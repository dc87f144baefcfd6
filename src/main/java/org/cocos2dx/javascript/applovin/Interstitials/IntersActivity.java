package org.cocos2dx.javascript.applovin.Interstitials;

/**
 * Singleton facade over the InterstitialActivity registered through init().
 */
public class IntersActivity {


    private static final String TAG  = "IntersActivity";
    private InterstitialActivity rew;
    private static IntersActivity mInstance = null;

    public static IntersActivity getInstance() {
        if (mInstance == null) {
            mInstance = new IntersActivity();
        }

        return mInstance;
    }

    public void init(InterstitialActivity bActivity) {
        rew = bActivity;
    }


    public static void ShowAd(int delayMilliseconds) {

    }


    public static void ShowAdWithGameName(String gameName) {

    }



    /**
     * Call only after init() has supplied an activity, because rew is dereferenced directly.
     * Returns the string "true" or "false", not a boolean.
     */
    public static String IsReady() {
        if (
                (getInstance().rew.interstitialAd != null) &&
                        (getInstance().rew.interstitialAd.isReady())
        ) {
            return "true";
        }

        return "false";
    }

}
