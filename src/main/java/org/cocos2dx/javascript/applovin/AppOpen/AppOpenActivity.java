/*
 * A lazily created shared instance holds one AppOpenedActivity, and the static ShowOpenAd forwards
 * to its showOpenAd. init must run before ShowOpenAd, because open starts as null.
 */
package org.cocos2dx.javascript.applovin.AppOpen;

public class AppOpenActivity {
    private static final String TAG = "AppOpenActivity";
    private static AppOpenActivity mInstance = null;
    public static AppOpenActivity getInstance(){
        if (mInstance == null){
            mInstance = new AppOpenActivity();
        }
        return mInstance;
    }

    private AppOpenedActivity open;

    public AppOpenActivity() {

    }

    public void init(AppOpenedActivity app) {
        open = app;
    }
    public static void ShowOpenAd() {
        getInstance().open.showOpenAd();
    }
}
