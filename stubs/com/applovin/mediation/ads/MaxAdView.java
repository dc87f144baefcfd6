// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, only the members
// this project calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

/**
 * A banner: a real view that displays its ad as soon as it loads.
 */
public class MaxAdView extends FrameLayout {

    private final AdUnit unit;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        unit = new AdUnit(adUnitId, MaxAdFormat.BANNER);
    }

    public void setListener(MaxAdViewAdListener listener) {
        unit.setListener(listener);
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        unit.setRevenueListener(listener);
    }

    public void setRequestListener(MaxAdRequestListener listener) {
        unit.setRequestListener(listener);
    }

    /**
     * The stand-in requests no sizes, so extra parameters change nothing.
     */
    public void setExtraParameter(String key, String value) {
    }

    public void loadAd() {
        unit.loadAd();
    }
}
