/*
 * Retry task that calls BanActivity.ShowAd(500) when its timer fires.
 */
package org.cocos2dx.javascript.applovin.Banners;

import java.util.TimerTask;

class ShowAdTimerTask extends TimerTask {
    public ShowAdTimerTask() {
    }

    public void run() {
        BanActivity.ShowAd(500);
    }
}
