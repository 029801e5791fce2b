/*
 * Lazily created singleton that shows the channel's pages and ads through ChannelSdk on the UI
 * thread. Pages other than Exit and the rewarded video ignore the result or only log it. Exit
 * finishes the activity on confirm. The video pauses the game, reports success or failure to
 * MainActivity, then resumes it. ShowBanner creates or reuses a cached banner view, which
 * HideBannerAD hides.
 */
package com.ixbevan;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.channel.sdk.ChannelSdk;

/**
 * 渠道SDK: 广告(视频, banner, 插屏, 原生), 登录, 实名, 更多游戏, 隐私, 退出
 */
public class OtherSdk {
    private static final String TAG = MainActivity.TAG;
    private static OtherSdk instance;
    /**
     * Null until the first ShowBanner; while it is null, HideBannerAD does nothing.
     */
    private View bannerView;

    public static OtherSdk getInstance() {
        if (instance == null) {
            instance = new OtherSdk();
        }
        return instance;
    }

    /**
     * 在UI线程显示渠道页面
     */
    private void show(final Activity activity, final String name, final String posId,
                      final ChannelSdk.Callback callback) {
        // runOnUiThread runs at once when already on the UI thread and posts otherwise, so callers
        // on any thread can use these methods.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ChannelSdk.showPage(activity, name, posId, callback);
            }
        });
    }

    public void MoreGame(Activity activity) {
        // Pages without an ad slot pass an empty position id.
        show(activity, "More games", "", null);
    }

    public void ClickPriv(Activity activity) {
        show(activity, "Privacy policy", "", null);
    }

    public void Login(Activity activity) {
        show(activity, "Login", "", new ChannelSdk.Callback() {
            @Override
            public void onResult(boolean confirmed) {
                Log.e(TAG, "Login " + (confirmed ? "success" : "fail"));
            }
        });
    }

    public void ShiMing(Activity activity) {
        show(activity, "Real-name check", "", new ChannelSdk.Callback() {
            @Override
            public void onResult(boolean confirmed) {
                Log.e(TAG, "ShiMing " + (confirmed ? "success" : "fail"));
            }
        });
    }

    public void Exit(final Activity activity) {
        show(activity, "Exit", "", new ChannelSdk.Callback() {
            @Override
            public void onResult(boolean confirmed) {
                if (confirmed) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * 激励视频: 看完发奖励, 中途关闭则失败
     */
    public void ShowVedio(final MainActivity activity) {
        // The game is resumed at the end of the callback on both outcomes, so neither result
        // leaves it paused.
        activity.pauseGame();
        show(activity, "Rewarded video", Const.REWARD_VIDEO_POS_ID, new ChannelSdk.Callback() {
            @Override
            public void onResult(boolean confirmed) {
                if (confirmed) {
                    activity.sendSuccss();
                } else {
                    activity.sendFail();
                }
                activity.resumeGame();
            }
        });
    }

    public void ShowChaping(Activity activity) {
        show(activity, "Interstitial", Const.INTERSTITIAL_POS_ID, null);
    }

    public void ShowYuansheng(Activity activity) {
        show(activity, "Native ad", Const.Yuansheng_POS_ID, null);
    }

    public void ShowBanner(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The banner is rebuilt only when it is missing or was made for another activity;
                // otherwise the same view is reused, so two calls add one view, not two.
                if (bannerView == null || bannerView.getContext() != activity) {
                    bannerView = ChannelSdk.banner(activity, Const.BANNER_POS_ID);
                    activity.addContentView(bannerView, new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
                bannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void HideBannerAD() {
        // The field is read once into a local so the posted task hides the banner seen now, even
        // if the field changes before the task runs.
        final View banner = bannerView;
        if (banner != null) {
            banner.post(new Runnable() {
                @Override
                public void run() {
                    banner.setVisibility(View.GONE);
                }
            });
        }
    }
}
