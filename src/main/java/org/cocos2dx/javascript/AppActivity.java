/*
 * Creates the game's four ad units when the activity is created and turns ad events into calls on
 * the game's script. onCreate stores the activity in a static field, then builds the rewarded,
 * interstitial, banner and app-open units against it and registers each unit with its wrapper's
 * singleton. Every static method works through that field: it either posts a script call,
 * EventApplovinjs.onEvent(...), to the engine or toggles the banner view on the UI thread. So none
 * of them may run before onCreate.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.applovin.mediation.MaxAd;

import org.cocos2dx.javascript.applovin.AppOpen.AppOpenActivity;
import org.cocos2dx.javascript.applovin.AppOpen.AppOpenedActivity;
import org.cocos2dx.javascript.applovin.Banners.BanActivity;
import org.cocos2dx.javascript.applovin.Banners.BannerActivity;
import org.cocos2dx.javascript.applovin.Interstitials.IntersActivity;
import org.cocos2dx.javascript.applovin.Interstitials.InterstitialActivity;
import org.cocos2dx.javascript.applovin.RewardedAds.RewardActivity;
import org.cocos2dx.javascript.applovin.RewardedAds.RewardedActivity;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The game's launcher activity. It creates the four ad units and carries their events to the
 * game's script.
 */
public class AppActivity extends Cocos2dxActivity {

    private static final String TAG = "AppActivity";
    private static AppActivity app = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any unit is built, so a static call made while the units are being created
        // already finds the activity.
        app = this;
        Log.d(TAG, "onCreate: creating the ad units");

        RewardedActivity rewarded = new RewardedActivity();
        rewarded.createRewardedAd(this);
        RewardActivity.getInstance().init(rewarded);

        InterstitialActivity interstitial = new InterstitialActivity();
        interstitial.createInterstitialAd(this);
        IntersActivity.getInstance().init(interstitial);

        BannerActivity banner = new BannerActivity();
        banner.createBannerAd(this);
        BanActivity.getInstance().init(banner);

        AppOpenedActivity appOpen = new AppOpenedActivity();
        appOpen.createAppOpenAd(this);
        AppOpenActivity.getInstance().init(appOpen);
    }

    /**
     * Runs the JavaScript in the engine, on its GL thread.
     */
    public static void setCocosData(final String js) {
        // The script is posted rather than run here, so it is evaluated after this method returns,
        // in posting order.
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    /**
     * Passes one event, the JSON {"event":…,"data":…}, to the game's script.
     */
    public static void send_event(String json) {
        // The JSON goes in unquoted, as an object literal, so it must be valid JSON:
        // {"event":"x","data":""} becomes EventApplovinjs.onEvent({"event":"x","data":""}).
        setCocosData("EventApplovinjs.onEvent(" + json + ")");
    }

    public static void AdSendEvent(MaxAd ad) {
        JSONObject data = new JSONObject();
        try {
            // Key order is kept, so an interstitial shown for "level3" gives data starting
            // {"format":"INTERSTITIAL". A null placement leaves that key out.
            data.put("format", ad.getFormat().getLabel());
            data.put("network", ad.getNetworkName());
            data.put("placement", ad.getPlacement());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent("ad_impression", data);
    }

    public static void onAdRevenuePaid(MaxAd ad) {
        JSONObject data = new JSONObject();
        try {
            // A NaN or infinite revenue makes put throw, so the later keys are not added, yet the
            // event is still sent.
            data.put("revenue", ad.getRevenue());
            data.put("format", ad.getFormat().getLabel());
            data.put("network", ad.getNetworkName());
            data.put("adUnitId", ad.getAdUnitId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent("ad_revenue", data);
    }

    private static void sendAdEvent(String event, JSONObject data) {
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", event);
            msg.put("data", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        send_event(msg.toString());
    }

    /**
     * Shows or hides the banner as BannerActivity.IsNeedShow says, once per change.
     */
    public static void ChangeBanner() {
        // The visibility change must run on the UI thread. IsChange is cleared once the change is
        // applied, so repeated calls without a new change do nothing.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BannerActivity.IsChange) {
                    Log.d(TAG, "ChangeBanner: show " + BannerActivity.IsNeedShow);
                    BannerActivity.adStaticView.setVisibility(BannerActivity.IsNeedShow ? View.VISIBLE : View.GONE);
                    BannerActivity.IsChange = false;
                }
            }
        });
    }
}
