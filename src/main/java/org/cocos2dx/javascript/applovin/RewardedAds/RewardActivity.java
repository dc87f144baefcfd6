package org.cocos2dx.javascript.applovin.RewardedAds;

import org.cocos2dx.javascript.AppActivity;

/**
 * Singleton bridge between the rewarded ad and the game script. It pushes result calls through
 * AppActivity.setCocosData.
 */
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



    public static void ShowAd(int delayMilliseconds) {

    }


    public static void ShowAdWithGameNameAndType(String gameName, int type) {

    }




    public void showSuccess() {
        AppActivity.setCocosData("RewardApplovinjs.showSuccess()");
    }

    public void showSuccessWithGameNameAndType(String gameName, int type) {
        AppActivity.setCocosData("RewardApplovinjs.showSuccess()");
    }


    public void showFail() {
        AppActivity.setCocosData("RewardApplovinjs.showFail()");
    }


    /**
     * Returns "true" or "false" and is safe before init(). When not ready it also requests a load,
     * which createNewRewardedAd limits to one every 5 s however often this is polled.
     */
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
            getInstance().rew.createNewRewardedAd();
        }


        return "false";
    }

}
