/*
 * Lazily created singleton that passes show and hide requests to the BannerActivity given to
 * init(). While that banner is missing, not yet loaded or without an ad view, a request is retried
 * on a shared Timer, first after the caller's delay and then every 500 ms, until the banner's own
 * ShowAd or HideAd can be called.
 */
package org.cocos2dx.javascript.applovin.Banners;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class BanActivity {

    private static final String TAG  = "BanActivity";
    private BannerActivity banner;
    private static BanActivity mInstance = null;

    public static BanActivity getInstance() {
        if (mInstance == null) {
            mInstance = new BanActivity();
        }
        return mInstance;
    }

    /**
     * Must run before HideAd() can succeed. Until banner is set, HideAd keeps rescheduling itself.
     */
    public void init(BannerActivity bActivity) {
        Log.d(TAG, "********--->cocos 3-11 android " + TAG + " init" + bActivity);
        banner = bActivity;
    }


    /**
     * Shared by both retry paths; its tasks run one at a time on the Timer's own background
     * thread, which is also where the final banner call runs after a retry.
     */
    Timer timer = new Timer();


    /**
     * The twin of HideAd: retries on the timer until the banner exists and has loaded.
     */
    public static void ShowAd(int delayMilliseconds) {
        if ((getInstance().banner == null) || (!getInstance().banner.successLoad) || (getInstance().banner.adView == null)) {
            // A new task is built for each retry because a TimerTask can be scheduled only once;
            // mInstance is already set here because getInstance() ran in the condition.
            mInstance.showAdTask = new ShowAdTimerTask();
            mInstance.timer.schedule(mInstance.showAdTask, delayMilliseconds);
            return;
        }

        getInstance().banner.ShowAd();
    }

    TimerTask showAdTask = new TimerTask() {
        @Override
        public void run() {
            BanActivity.ShowAd(500);
        }
    };



    public static void HideAd(int delayMilliseconds) {

        // Retry later until the banner has been loaded
        if(
                (getInstance().banner==null) ||
                        (!getInstance().banner.successLoad) ||
                        (getInstance().banner.adView==null)
        ){
            mInstance.hideAdTask = new TimerTask() {
                @Override
                public void run() {
                    BanActivity.HideAd(500);
                }
            };
            // Example: HideAd(0) before loading retries at once, then every 500 ms until the
            // banner reports a load.
            mInstance.timer.schedule(mInstance.hideAdTask, delayMilliseconds);
            return;
        }

        getInstance().banner.HideAd();

    }

    TimerTask hideAdTask = new TimerTask() {
        @Override
        public void run() {
            BanActivity.HideAd(500);
        }
    };


}
