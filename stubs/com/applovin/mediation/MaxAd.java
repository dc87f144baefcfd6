// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, only the members
// this project calls.
package com.applovin.mediation;

/**
 * One ad as the callbacks receive it.
 */
public class MaxAd {

    private final MaxAdFormat format;
    private final String adUnitId;
    private final String placement;

    public MaxAd(MaxAdFormat format, String adUnitId, String placement) {
        this.format = format;
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return 0.0;
    }
}
