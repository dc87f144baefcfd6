/*
 * Creates an adaptive MAX banner anchored at the bottom of a host activity's content view and
 * reports its lifecycle to AppActivity as JSON events. createBannerAd builds and loads the view,
 * and onAdLoaded sets successLoad, which BanActivity waits for. ShowAd or HideAd then record the
 * wanted visibility in static flags before asking AppActivity.ChangeBanner() to apply it.
 */
package org.cocos2dx.javascript.applovin.Banners;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerActivity extends Activity implements MaxAdViewAdListener, MaxAdRevenueListener, MaxAdRequestListener{

    private static final String TAG  = "BannerActivity";
    public MaxAdView adView = null;
    public static MaxAdView adStaticView = null;

    /**
     * Becomes true in onAdLoaded and is not cleared again in this class; BanActivity keeps
     * retrying until it is true.
     */
    public Boolean successLoad = false;

    /**
     * Static, so the requested visibility and the pending-change mark are shared across instances;
     * ShowAd and HideAd set both before calling ChangeBanner().
     */
    public static  boolean IsNeedShow = true;
    public static  boolean IsChange = false;

    public void ShowAd() {
        Log.d(TAG, "********--->cocos 3-11 android Banner Activity ShowAd");
        IsNeedShow = true;
        IsChange = true;
        AppActivity.ChangeBanner();
    }

    public void HideAd() {
        IsNeedShow = false;
        IsChange = true;
        AppActivity.ChangeBanner();
    }


    /**
     * Must run on the thread that owns app's views, because it adds the banner to app's content
     * view; it also keeps the new view in adStaticView.
     */
    public void createBannerAd(Activity app) {

        Log.d(TAG, "********--->cocos 3-11 android Banner-->createBannerAd: ");

        // Create ad view
        adView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", app );

        adView.setListener( this );
        adView.setRevenueListener( this );
        adView.setRequestListener( this );

        // Calculate adaptive ad size in pixels
        final int heightPx = AppLovinSdkUtils.dpToPx(app, MaxAdFormat.BANNER.getAdaptiveSize(this).getHeight());

        adView.setExtraParameter("adaptive_banner", "true");

        final ViewGroup rootView = app.getWindow().getDecorView().findViewById(android.R.id.content);
        // The view is attached before its layout params are set, so the params below replace the
        // defaults given by addView.
        rootView.addView( adView );

        // Set ad view width to match parent and height to ad height in pixels, at the bottom centre
        adView.setLayoutParams( new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, heightPx, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL ) );

        adView.loadAd();


        adStaticView = adView;

        //发送Banner加载请求消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "banner_load_request");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }



    /**
     * Passes every touch to DetectTouchUtils before normal dispatch and returns the normal
     * dispatch result.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        DetectTouchUtils.activityOnTouch("org.coco2dx", ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public void finishActivity(int requestCode) {
        super.finishActivity(requestCode);
    }


    /**
     * Reports banner_show_success as soon as the ad loads, not when it is displayed; display is
     * reported separately through onAdDisplayed.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        successLoad = true;

        //发送Banner成功显示消息
        JSONObject msg = new JSONObject();
        try {
            msg.put("event", "banner_show_success");
            msg.put("data", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppActivity.send_event(msg.toString());
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {
        //Banner广告显示成功
        AppActivity.AdSendEvent(maxAd);
    }

    /**
     * This and the other empty callbacks below are required by the listener interfaces and do
     * nothing.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}


    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {}

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {}

    @Override
    public void onAdCollapsed(final MaxAd ad) {}

    @Override
    public void onAdExpanded(final MaxAd ad)
    {
        // Optional ad view listener callback - occurs when the banner has been expanded to overlay the app.
    }

    @Override
    public void onAdRequestStarted(final String adUnitId) {}

    @Override
    public void onAdRevenuePaid(final MaxAd ad)
    {
        AppActivity.onAdRevenuePaid(ad);
    }



}
