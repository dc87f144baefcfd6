// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, only the members
// this project calls.
package com.applovin.mediation;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdkUtils;

public enum MaxAdFormat {
    BANNER, INTERSTITIAL, REWARDED, APP_OPEN;

    public String getLabel() {
        return name();
    }

    /**
     * The standard banner height, 50 dp.
     */
    public AppLovinSdkUtils.Size getAdaptiveSize(Activity activity) {
        return new AppLovinSdkUtils.Size(50);
    }
}
