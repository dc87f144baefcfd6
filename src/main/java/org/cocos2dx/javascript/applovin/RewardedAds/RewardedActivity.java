/*
 * Owns the MAX rewarded ad, loads it, reports each request and result to AppActivity as JSON
 * events, and tells the script about granted rewards through RewardActivity. Loads started by
 * createRewardedAd, RewardActivity.IsReady, closes and display failures all go through
 * createNewRewardedAd, which allows one load per 5 seconds, while load failures retry with their
 * own growing delay. nowShowRewardAdFlag tracks whether an ad is on screen, and the game name and
 * type set by RewardActivity pick the success call.
 */
package org.cocos2dx.javascript.applovin.RewardedAds;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardedActivity extends Activity implements MaxRewardedAdListener, MaxAdRevenueListener , MaxAdRequestListener{


    private static final String TAG  = "RewardedActivity";

    /**
     * Load failures since the last successful load; this count sets the back-off in
     * onAdLoadFailed.
     */
    private int retryAttempt;
    private Activity app = null;

    /**
     * Static; true from onAdDisplayed until onAdHidden or onAdDisplayFailed.
     */
    public static boolean nowShowRewardAdFlag = false;
    public  MaxRewardedAd rewardedAd;
    /**
     * Time of the last load started by createNewRewardedAd; the start value of 0 lets the first
     * call load.
     */
    private long timeBefore = 0;


    /**
     * Set by RewardActivity.ShowAdWithGameNameAndType and cleared after a named reward; type 0 or
     * an empty name selects the plain success call.
     */
    public int rewardAdvType = 0;
    public String rewardGameName = "";


    /**
     * Requires createRewardedAd first, since it calls rewardedAd.loadAd. Example: a load at 10000
     * ms blocks a call at 13000 ms (3000 < 5000), while a call at 15000 ms loads again.
     */
    public void createNewRewardedAd() {
                // Load at most once every 5 seconds
                Date date = new Date();
                long currentTime = date.getTime();
                long timeAfter = currentTime - timeBefore;
                if (timeAfter>=5000){
                    timeBefore = currentTime;
                    rewardedAd.loadAd();

                    //发送rewardAd加载请求消息
                    JSONObject msg = new JSONObject();
                    try {
                        msg.put("event", "rwd_load_request");
                        msg.put("data", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AppActivity.send_event(msg.toString());

                }
    }


    public void createRewardedAd(Activity app) {
        this.app = app;
        // The listeners are set before createNewRewardedAd so the first load's callbacks reach
        // this object.
        rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", app );
        rewardedAd.setListener( this );
        rewardedAd.setRevenueListener( this );
        rewardedAd.setRequestListener( this );

        // Load the first rewarded ad
        createNewRewardedAd();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        retryAttempt = 0;
        // Rewarded ad is ready to be shown. rewardedAd.isReady() will now return 'true'
        //Reset retry attempt
    }



    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
        AppActivity.AdSendEvent(maxAd);
        //展示rewardAd广告成功
        Log.d(TAG, "********--->cocos 3-11 RewardAd-->onAdDisplayed: ------------");
        nowShowRewardAdFlag = true;
    }

    /**
     * The reload goes through the 5-second limit, so it is skipped if a load started less than 5 s
     * earlier.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        createNewRewardedAd();
        // Rewarded ad failed to display, load the next ad

        nowShowRewardAdFlag = false;
    }

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        Log.d(TAG, "********--->cocos 3-11 RewardAd -->onAdHidden: ------------");
        nowShowRewardAdFlag = false;
        createNewRewardedAd();
        // rewardedAd ad is hidden. Pre-load the next ad
    }

    /**
     * Reports rwd_button_click for each click on the rewarded ad.
     */
    @Override
    public void onAdClicked(final MaxAd maxAd)
    {
        //发送rewardAd点击消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "rwd_button_click");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Rewarded ad failed to load
        //当广告加载失败的时候重新发起请求。
        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
        retryAttempt++;
        // Same back-off as for interstitials: 2^min(6, retryAttempt) seconds, so 2 s, 4 s and 8 s,
        // up to 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        new Handler().postDelayed( new Runnable()
        {
            @Override
            public void run()
            {

                // This retry calls loadAd directly, so it neither waits for nor updates the
                // 5-second limit in timeBefore.
                rewardedAd.loadAd();
                //发送rewardAd加载请求消息
                JSONObject msg = new JSONObject();
                try {
                    msg.put("event", "rwd_load_request");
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
        //rewardAd开始请求回调

    }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
    {
        // Rewarded ad was displayed and user should receive the reward

        //发送广告显示成功消息
        JSONObject msgShowSuccess = new JSONObject();
        try {
            msgShowSuccess.put("event", "rwd_show_success");
            msgShowSuccess.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msgShowSuccess.toString());

        //发送广告给予奖励成功消息
        JSONObject msgGivenSuccess = new JSONObject();
        try {
            msgGivenSuccess.put("event", "rwd_given_success");
            msgGivenSuccess.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msgGivenSuccess.toString());

        // The named path needs both a positive type and a non-empty name, and it then clears them;
        // otherwise showSuccess() runs and the fields keep their values.
        if ((this.rewardAdvType > 0) && (this.rewardGameName.length() > 0))
        {
            RewardActivity.getInstance().showSuccessWithGameNameAndType(this.rewardGameName, this.rewardAdvType);
            this.rewardGameName = "";
            this.rewardAdvType = 0;
        }
        else
        {
            RewardActivity.getInstance().showSuccess();
        }
    }

    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        AppActivity.onAdRevenuePaid(ad);
    }
}
