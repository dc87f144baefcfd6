/*
 * Each test starts AppActivity through Robolectric, drives its ad units with the static wrapper
 * calls, then counts matching scripts in the engine bridge's log. Ad callbacks and script
 * evaluation are posted to the main looper, so nothing reaches the log until a helper idles it.
 * idleFor also moves the looper's clock forward, which the backoff checks use to fire timed
 * retries. The tests share static state such as BannerActivity.adStaticView and
 * RewardedActivity.nowShowRewardAdFlag, so a test that sets a flag puts it back.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import org.cocos2dx.javascript.applovin.AppOpen.AppOpenActivity;
import org.cocos2dx.javascript.applovin.Banners.BanActivity;
import org.cocos2dx.javascript.applovin.Banners.BannerActivity;
import org.cocos2dx.javascript.applovin.Interstitials.IntersActivity;
import org.cocos2dx.javascript.applovin.Interstitials.InterstitialActivity;
import org.cocos2dx.javascript.applovin.RewardedAds.RewardActivity;
import org.cocos2dx.javascript.applovin.RewardedAds.RewardedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The game's ad calls, through AppActivity started as the host starts it. What reaches the game's
 * script is read from the engine bridge's log.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static AppActivity start() {
        // setup() takes the activity through create, start and resume. The idle then runs the
        // posted loads, so the units have loaded when this returns.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** How many scripts that reached the game contain the text. */
    private static int count(String text) {
        // Counts log entries, not occurrences: a script that contains the text twice still counts
        // once.
        int found = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            if (item.msg.contains(text)) {
                found++;
            }
        }
        return found;
    }

    private static int impressions(String format) {
        // Matches only when format is the first key of data, which holds for impressions. Revenue
        // payloads start with "revenue", so they never match.
        return count("{\"event\":\"ad_impression\",\"data\":{\"format\":\"" + format + "\"");
    }

    @Test
    public void startLoadsTheFourAdUnitsAndShowsTheBanner() {
        AppActivity activity = start();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner view sits directly in the activity's content frame.
        assertSame(content, BannerActivity.adStaticView.getParent());
        for (String event : new String[] {"rwd_load_request", "isl_load_request", "banner_load_request",
                "appOpen_load_request", "banner_show_success"}) {
            // Each of these events carries an empty data string and arrives exactly once.
            assertEquals(event, 1, count("EventApplovinjs.onEvent({\"event\":\"" + event + "\",\"data\":\"\"})"));
        }
        // The banner displays as soon as it loads, so one impression comes without any show call.
        assertEquals(1, impressions("BANNER"));
    }

    @Test
    public void appOpenShowsOnFirstLoadAndOnRequestButNotOverARewardedAd() {
        start();
        // The app-open ad shows on its first load, giving one impression during start.
        assertEquals(1, impressions("APP_OPEN"));

        // The hide reloaded it.
        AppOpenActivity.ShowOpenAd();
        idle();
        assertEquals(2, impressions("APP_OPEN"));

        // With this static flag set, ShowOpenAd shows nothing. The finally block clears the flag
        // even if the show throws, so it doesn't stay set.
        RewardedActivity.nowShowRewardAdFlag = true;
        try {
            AppOpenActivity.ShowOpenAd();
            idle();
        } finally {
            RewardedActivity.nowShowRewardAdFlag = false;
        }
        // Still 2: the blocked request added no impression.
        assertEquals(2, impressions("APP_OPEN"));
    }

    @Test
    public void bannerHideAndShowWaitForTheLoadThenSitAtTheBottom() throws InterruptedException {
        // create() alone, with no idle, leaves the banner unloaded, so the hide and show below
        // have to wait for its load.
        Robolectric.buildActivity(AppActivity.class).create();
        View banner = BannerActivity.adStaticView;
        assertEquals(0, count("banner_show_success"));
        BanActivity.HideAd(10);
        awaitVisibility(banner, View.GONE);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // A new activity builds a new banner view, so the view is read again.
        Robolectric.buildActivity(AppActivity.class).create();
        banner = BannerActivity.adStaticView;
        // Hidden first, so the show has a change to apply.
        banner.setVisibility(View.GONE);
        BanActivity.ShowAd(10);
        awaitVisibility(banner, View.VISIBLE);
    }

    /** Runs the main looper while the banner's timer retries, until the view has the visibility. */
    private static void awaitVisibility(View view, int visibility) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 s. Sleeping lets real time pass for the retries,
        // and each idle runs whatever they posted.
        for (int i = 0; i < 200 && view.getVisibility() != visibility; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(visibility, view.getVisibility());
    }

    @Test
    public void interstitialShowsWithTheGameNameAsPlacementOnce() {
        start();
        // IsReady answers the string "true", not a boolean.
        assertEquals("true", IntersActivity.IsReady());

        IntersActivity.ShowAdWithGameName("level3");
        idle();
        assertEquals(1, count("isl_show_success"));
        assertEquals(1, count("\"format\":\"INTERSTITIAL\",\"network\":\"stand-in\",\"placement\":\"level3\""));

        // The hide reloaded it and cleared the name.
        IntersActivity.ShowAd(0);
        idle();
        assertEquals(2, count("isl_show_success"));
        // Still one match, so the second show carried no placement.
        assertEquals(1, count("\"placement\":\"level3\""));
    }

    @Test
    public void rewardedPaysTheScriptThenFailsWithNothingLoaded() {
        start();
        RewardActivity.ShowAdWithGameNameAndType("level3", 2);
        // Queued behind the first show, which takes the one loaded ad.
        RewardActivity.ShowAd(0);
        idle();
        // The first show finds the ad ready and clears that at once. The queued second show then
        // sees no loaded ad and fails, giving one success and one showFail.
        assertEquals(1, count("rwd_show_success"));
        assertEquals(1, count("rwd_given_success"));
        assertEquals(1, count("RewardApplovinjs.showSuccess()"));
        assertEquals(1, count("\"placement\":\"level3\""));
        assertEquals(1, count("RewardApplovinjs.showFail()"));
    }

    @Test
    public void rewardedLoadsAtMostOnceInFiveSecondsAndIsReadyAsksForOne() throws InterruptedException {
        AppActivity activity = start();
        RewardedActivity rewarded = new RewardedActivity();
        rewarded.createRewardedAd(activity);
        rewarded.createNewRewardedAd();
        idle();
        // Shown directly, bypassing the wrapper. Its hide asks for a reload.
        rewarded.rewardedAd.showAd();
        idle();
        // The second call and the reload on hide came within 5 s of this unit's first load.
        assertEquals(2, count("rwd_load_request"));

        // Sleeps in real time to get past the 5 s window.
        Thread.sleep(5000);
        // False because the shown ad was not reloaded. The call also requests a load, and that
        // load's event reaches the log only after the idle.
        assertEquals("false", RewardActivity.IsReady());
        idle();
        assertEquals(3, count("rwd_load_request"));
        assertEquals("true", RewardActivity.IsReady());
    }

    @Test
    public void loadFailuresBackOffUntilALoadAndFailedDisplaysReloadAtOnce() {
        AppActivity activity = start();
        InterstitialActivity interstitial = new InterstitialActivity();
        interstitial.createInterstitialAd(activity);
        RewardedActivity rewarded = new RewardedActivity();
        rewarded.createRewardedAd(activity);
        idle();
        assertBackoff(interstitial, "isl_load_request");
        assertBackoff(rewarded, "rwd_load_request");

        int loads = count("isl_load_request");
        // A display failure reloads without waiting, so one idle gives one more load request.
        interstitial.onAdDisplayFailed(null, new MaxError("display failed"));
        idle();
        assertEquals(loads + 1, count("isl_load_request"));
    }

    private static void assertBackoff(MaxAdListener unit, String loadRequest) {
        int loads = count(loadRequest);
        // The retries wait 2, 4, 8, 16, 32, 64 and 64 s.
        for (int i = 0; i < 7; i++) {
            // Seven failures in a row schedule seven retries, all at the same moment.
            unit.onAdLoadFailed("unit", new MaxError("no fill"));
        }
        // Worked through: at 1999 ms no retry has fired, and at 2000 ms the 2 s one fires. By
        // 63999 ms the 4, 8, 16 and 32 s ones have added four more, and at 64000 ms both 64 s ones
        // fire, making seven.
        idleFor(1999);
        assertEquals(loads, count(loadRequest));
        idleFor(1);
        assertEquals(loads + 1, count(loadRequest));
        idleFor(61999);
        assertEquals(loads + 5, count(loadRequest));
        idleFor(1);
        assertEquals(loads + 7, count(loadRequest));

        // Those retries loaded, so the next failure waits 2 s again.
        unit.onAdLoadFailed("unit", new MaxError("no fill"));
        // Exactly 2000 ms reaches the reset 2 s delay.
        idleFor(2000);
        assertEquals(loads + 8, count(loadRequest));
    }
}
