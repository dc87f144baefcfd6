/*
 * Lazily created singleton through which the script shows the rewarded ad held by the
 * RewardedActivity given to init(). Results go back as script calls through
 * AppActivity.setCocosData, and IsReady doubles as a load trigger when no ad is ready.
 */
package org.cocos2dx.javascript.applovin.RewardedAds;

import android.os.Handler;
import android.os.Looper;

import org.cocos2dx.javascript.AppActivity;

public class RewardActivity {

    private static final String TAG  = "RewardActivity";

    private RewardedActivity rew;
    private static RewardActivity mInstance = null;

    public static RewardActivity getInstance() {
        if (mInstance == null) {
            mInstance = new RewardActivity();
        }

        return mInstance;
    }

    public void init(RewardedActivity rActivity) {
        rew = rActivity;
    }



    /**
     * After the delay, on the main thread, shows the rewarded ad if it is ready, with the game name
     * as its placement when one is set; otherwise tells the script through showFail().
     */
    public static void ShowAd(int delayMilliseconds) {
        // The check and showAd run on the main looper after the delay; when no ad is ready,
        // showFail() tells the script instead of waiting for one.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RewardedActivity rewarded = getInstance().rew;
                if (rewarded.rewardedAd.isReady()) {
                    rewarded.rewardedAd.showAd(rewarded.rewardGameName.length() > 0 ? rewarded.rewardGameName : null);
                } else {
                    getInstance().showFail();
                }
            }
        }, delayMilliseconds);
    }


    /**
     * Stores the name and type that onUserRewarded later checks to choose the named success call,
     * then shows with no delay.
     */
    public static void ShowAdWithGameNameAndType(String gameName, int type) {
        getInstance().rew.rewardGameName = gameName;
        getInstance().rew.rewardAdvType = type;
        ShowAd(0);
    }




    public void showSuccess() {
        AppActivity.setCocosData("RewardApplovinjs.showSuccess()");
    }

    /**
     * Evaluates the same script call as showSuccess(); gameName and type are not passed on.
     */
    public void showSuccessWithGameNameAndType(String gameName, int type) {
        AppActivity.setCocosData("RewardApplovinjs.showSuccess()");
    }


    public void showFail() {
        AppActivity.setCocosData("RewardApplovinjs.showFail()");
    }


    public static String IsReady() {

        //检查是否成功加载rewarded广告
        if (
                (getInstance().rew != null) &&
                (getInstance().rew.rewardedAd != null) &&
                (getInstance().rew.rewardedAd.isReady())
        ) {

            return "true";
        }

        // Not ready yet: request a new rewarded ad
        if ((getInstance().rew != null) &&
                (getInstance().rew.rewardedAd != null))
        {
            // Repeated polling stays cheap because createNewRewardedAd starts at most one load per
            // 5 seconds.
            getInstance().rew.createNewRewardedAd();
        }


        return "false";
    }

}
