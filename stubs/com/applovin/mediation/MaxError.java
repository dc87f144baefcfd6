// Stand-in for the AppLovin MAX SDK (an ad service, not rebuilt here): no network, only the members
// this project calls.
package com.applovin.mediation;

public class MaxError {

    private final String message;

    public MaxError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError: " + message;
    }
}
