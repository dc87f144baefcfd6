/*
 * Owns one MAX interstitial ad, loads it on creation and starts a new load after each close,
 * display failure or load failure, reporting each request and outcome to AppActivity as JSON
 * events. IntersActivity reads interstitialAd and interstitialGameName to show ads, and onAdHidden
 * clears the name afterwards. Load failures are retried with a growing delay tracked in
 * retryAttempt, which a successful load resets.
 */
package org.cocos2dx.javascript.applovin.Interstitials;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class InterstitialActivity extends Activity implements MaxAdListener, MaxAdRevenueListener, MaxAdRequestListener{

    private static final String TAG  = "InterstitialActivity";
    public  MaxInterstitialAd interstitialAd;
    /**
     * Number of load failures since the last successful load; it sets the back-off delay in
     * onAdLoadFailed.
     */
    private int retryAttempt;

    /**
     * Empty means no placement: IntersActivity.ShowAd then passes null to showAd instead of the
     * name.
     */
    public String interstitialGameName = "";

    /**
     * Must run before any show, because only this method creates interstitialAd; this object
     * becomes its ad, revenue and request listener.
     */
    public void createInterstitialAd(Activity app) {
        interstitialAd = new MaxInterstitialAd( "YOUR_INTERSTITIAL_AD_UNIT_ID", app);

        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener( this );
        interstitialAd.setRequestListener( this );

        // Load the first ad
        interstitialAd.loadAd();

        //发送插屏加载请求消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "isl_load_request");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }



    /**
     * Resetting here restarts the back-off at 2 s for the next run of failures.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
        //Reset retry attempt
        retryAttempt = 0;
    }

    /**
     * Forwards the displayed ad to AppActivity.AdSendEvent and then reports isl_show_success.
     */
    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {

        //展示插屏广告成功
        AppActivity.AdSendEvent(maxAd);


        //发送插屏成功显示消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "isl_show_success");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());


        Log.d(TAG, "************3-12 InterstitialAD -->onAdDisplayed: -----------************");

    }


    /**
     * Reloads at once, without the back-off used for load failures, so another ad can be ready for
     * the next show.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Interstitial ad failed to display, load the next ad
        interstitialAd.loadAd();

        //发送插屏请求加载消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "isl_load_request");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }

    // MAX Ad Listener
    @Override
    public void onAdHidden(final MaxAd maxAd)
    {

        //当插屏广告关闭后继续请求插屏广告
        interstitialAd.loadAd();

        //发送插屏请求加载消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "isl_load_request");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());


        //清空插屏GamneName
        if (interstitialGameName.length() > 0) {
            // Clearing the name after close keeps the next unnamed ShowAd from reusing this
            // placement.
            interstitialGameName = "";
        }


        Log.d(TAG, "************3-12 InterstitialAD -->onAdHidden: -----------************");



    }

    /**
     * Reports isl_adclick for each click on the interstitial.
     */
    @Override
    public void onAdClicked(final MaxAd maxAd)
    {
        //发送插屏点击消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "isl_adclick");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }


    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
        //当广告加载失败的时候重新发起请求。
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // The back-off in seconds is 2 to the power min(6, retryAttempt): failure 1 waits 2 s,
        // failure 3 waits 8 s, and failure 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // Handler() with no looper argument posts to the looper of the thread that delivered this
        // callback; the retry reloads and reports isl_load_request.
        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {
                interstitialAd.loadAd();

                //发送插屏请求加载消息
                JSONObject msg = new JSONObject();
                try {
                    msg.put("event", "isl_load_request");
                    msg.put("data", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AppActivity.send_event(msg.toString());
            }
        }, delayMillis );
    }

    @Override
    public void onAdRequestStarted(final String adUnitId)
    {

    }

    /**
     * Passes the paid ad on to AppActivity.onAdRevenuePaid.
     */
    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        AppActivity.onAdRevenuePaid(ad);
    }

}
