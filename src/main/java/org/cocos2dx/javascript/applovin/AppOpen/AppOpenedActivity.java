/*
 * Runs an AppLovin app-open ad for a host activity. createAppOpenAd registers for process
 * lifecycle events, builds the ad, attaches itself as ad, revenue and request listener, starts the
 * first load and reports a load-request event. The first successful load shows the ad once. Hiding
 * the ad, a failed display or a failed load each starts a new load. The static nowShowOpenAdFlag
 * records whether an app-open ad is on screen. Together with the rewarded-ad flag, it keeps
 * showOpenAd from opening an ad over another one.
 */
package org.cocos2dx.javascript.applovin.AppOpen;

import android.app.Activity;
import android.util.Log;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.applovin.RewardedAds.RewardedActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class AppOpenedActivity extends Activity
        implements
        MaxAdViewAdListener,
        MaxAdRevenueListener,
        MaxAdRequestListener,
        LifecycleObserver {
    private static final String TAG = "AppOpenedActivity";
    public boolean isFirstColdShowAd = false;
    public MaxAppOpenAd appOpenAd = null;
    public Activity app = null;
    /**
     * Static, so it is shared by every instance. It is set on display and cleared on hide or
     * display failure.
     */
    public static boolean nowShowOpenAdFlag = false;

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        AppActivity.AdSendEvent(maxAd);
        Log.d(TAG, "************3-12 OpenAd -->onAdDisplayed: -----------************");
        nowShowOpenAdFlag = true;
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // Reloading right after the ad closes means a later showOpenAd can find a ready ad.
        appOpenAd.loadAd();
        Log.d(TAG, "************3-12 OpenAd -->onAdHidden: -----------************");
        nowShowOpenAdFlag = false;
    }

    // Shows the ad only for the first successful load.
    @Override
    public void onAdLoaded(MaxAd maxAd) {
        if (!isFirstColdShowAd) {
            showOpenAd();
            Log.d(TAG, "************3-12 OpenAd-->AppOpenActivity  First Cold ShowAd");
            // showOpenAd only posts work to the UI thread, so this flag is set before the ad
            // actually appears. Later loads never auto-show.
            isFirstColdShowAd = true;
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        appOpenAd.loadAd();
        Log.d(TAG, "******AppOpen-->onAdDisplayFailed: -----------************------------error:" + maxError);
        nowShowOpenAdFlag = false;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // A failed load is retried at once, with no delay or retry limit.
        appOpenAd.loadAd();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is first reported to DetectTouchUtils under a fixed tag, then handled as
        // usual.
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the loaded ad on the UI thread, unless an app-open or a rewarded ad is on screen.
     */
    public void showOpenAd() {
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // All three conditions are checked on the UI thread when the runnable runs, not
                // when showOpenAd is called.
                if (appOpenAd.isReady() && !nowShowOpenAdFlag && !RewardedActivity.nowShowRewardAdFlag) {
                    appOpenAd.showAd();
                }
            }
        });
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        AppActivity.onAdRevenuePaid(maxAd);
    }

    @Override
    public void onAdRequestStarted(String adUnitId) {

    }

    /**
     * Must be called before showOpenAd or any listener callback, since app and appOpenAd start as
     * null.
     */
    public void createAppOpenAd(Activity app) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.app = app;
        appOpenAd = new MaxAppOpenAd("YOUR_AD_UNIT_ID", app);
        this.appOpenAd.setListener(this);
        this.appOpenAd.setRevenueListener(this);
        this.appOpenAd.setRequestListener(this);
        appOpenAd.loadAd();
        // The event body is {"event":"appOpen_load_request","data":""}, sent once after the first
        // loadAd call.
        JSONObject obj = new JSONObject();
        try {
            obj.put("event","appOpen_load_request");
            obj.put("data","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(obj.toString());
    }

}
