/*
 * Robolectric tests that launch MainActivity and drive it through the object its WebView exposes
 * as "Android". They check the dialogs ChannelSdk shows, the javascript: URLs loaded into the
 * WebView, and the banner in the content frame. Each test starts from a fresh activity built in
 * launch. Posted work only runs once a test drains the main looper with scripts() or idle().
 */
package com.ixbevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ViewGroup content;
    private WebView webView;
    private MainActivity bridge;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so the start-up dialogs are
        // already shown.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // The WebView is expected as the content frame's first child; banners are added after it.
        webView = (WebView) content.getChildAt(0);
        bridge = (MainActivity) shadowOf(webView).getJavascriptInterface("Android");
    }

    /** Runs the main looper's tasks one by one and returns each javascript: url the WebView loads. */
    private List<String> scripts() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> urls = new ArrayList<>();
        String last = shadowOf(webView).getLastLoadedUrl();
        while (!looper.isIdle()) {
            looper.runOneTask();
            String url = shadowOf(webView).getLastLoadedUrl();
            // Only a change of URL counts, so the same script loaded twice in a row is reported
            // once.
            if (!url.equals(last)) {
                urls.add(url);
                last = url;
            }
        }
        return urls;
    }

    private String latestTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    private void press(int button) {
        // Clicks a button of the newest dialog; the positive button reports a confirmed result,
        // the negative one does not.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
    }

    @Test
    public void launchLoadsTheGameWithTheBridge() throws Exception {
        assertEquals("file:///android_asset/web/index.html", shadowOf(webView).getLastLoadedUrl());
        assertSame(activity, bridge);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // open throws if the page is missing from the assets, which fails the test.
        activity.getAssets().open("web/index.html").close();
    }

    @Test
    public void launchShowsTheStartUpPages() {
        List<String> titles = new ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            titles.add(shadowOf((AlertDialog) dialog).getTitle().toString());
        }
        assertEquals(Arrays.asList("More games", "Privacy policy", "Login", "Real-name check"), titles);
    }

    @Test
    public void rewardedVideoRewardsOnlyWhenWatched() {
        bridge.showReward();
        assertEquals("Rewarded video " + Const.REWARD_VIDEO_POS_ID, latestTitle());
        // The pause script is queued before the dialog is answered.
        assertEquals(Arrays.asList("javascript:huhu_pause_game()"), scripts());
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("javascript:sendAwards()", "javascript:huhu_resume_game()"), scripts());

        bridge.showReward();
        // Drains the second pause script so that only the outcome's scripts are compared.
        scripts();
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("javascript:sendFail()", "javascript:huhu_resume_game()"), scripts());
    }

    @Test
    public void bannerShowsOnceAndHides() {
        int children = content.getChildCount();
        bridge.showBanner();
        bridge.showBanner();
        // Two calls add one view because the banner is cached for this activity.
        assertEquals(children + 1, content.getChildCount());
        View banner = content.getChildAt(children);
        assertEquals(View.VISIBLE, banner.getVisibility());

        bridge.hideBanner();
        // The hide is posted to the banner's view, so it only takes effect once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialAndNativeAdShowAndHideTheBanner() {
        bridge.showBanner();
        View banner = content.getChildAt(content.getChildCount() - 1);
        bridge.showInterstitial();
        // Hiding the banner is posted work, so the looper must run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Interstitial " + Const.INTERSTITIAL_POS_ID, latestTitle());
        assertEquals(View.GONE, banner.getVisibility());

        // The same banner, reused for this activity, is shown again before the native ad.
        bridge.showBanner();
        bridge.showNativeAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Native ad " + Const.Yuansheng_POS_ID, latestTitle());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void backKeyExitsOnlyWhenConfirmed() {
        // True means the back key was consumed: the Exit page is shown instead of the activity
        // finishing.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Exit", latestTitle());
        press(AlertDialog.BUTTON_NEGATIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(AlertDialog.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
