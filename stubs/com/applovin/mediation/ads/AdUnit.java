// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, only the members
// this project calls.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * What every ad of the stand-in shares: its listeners, the load, and the show of a loaded ad.
 * Callbacks are posted to the main looper. A banner is displayed as soon as it loads.
 */
class AdUnit {

    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAdRequestListener requestListener;
    private boolean ready = false;

    AdUnit(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setRequestListener(MaxAdRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    public void loadAd() {
        requestListener.onAdRequestStarted(adUnitId);
        final MaxAd ad = new MaxAd(format, adUnitId, null);
        post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(ad);
                if (format == MaxAdFormat.BANNER) {
                    listener.onAdDisplayed(ad);
                    revenueListener.onAdRevenuePaid(ad);
                }
            }
        });
    }

    /**
     * True from a load until the ad is shown.
     */
    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        final MaxAd ad = new MaxAd(format, adUnitId, placement);
        final boolean loaded = ready;
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    listener.onAdDisplayFailed(ad, new MaxError("no ad is loaded"));
                    return;
                }
                listener.onAdDisplayed(ad);
                revenueListener.onAdRevenuePaid(ad);
                if (format == MaxAdFormat.REWARDED) {
                    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
                }
                listener.onAdHidden(ad);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
