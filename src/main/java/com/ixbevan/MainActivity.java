package com.ixbevan;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbevan.util.ServerUtil;
import com.ixbevan.util.WebUtil;
import com.yanzhenjie.andserver.Server;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainActivity extends AppCompatActivity {
    private WebView webView;
    private Server andServer;
    public static final String TAG = "TTTTT";
    public static boolean isUnityActivity;
    /**
     * Set in onCreate to the most recently created activity. The bridge methods pass it to
     * OtherSdk instead of this, so any static caller reaches the same object.
     */
    public static MainActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "--onCreate");
        // The fullscreen flag is set before setContentView, so the WebView is laid out without the
        // status bar from its first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        instance = this;
        webView = new WebView(this);
        setContentView(webView);
        WebUtil.initWebView(webView, this);
        //加载网页资源需要调用loadUrl
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Method method = webView.getSettings().getClass().getMethod(
                        "setAllowUniversalAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(webView.getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        webView.loadUrl("file:///android_asset/web/index.html");
        // Returning the default result keeps links and redirects inside this WebView instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        loadAds(true);


        OtherSdk.getInstance().MoreGame(this);
        OtherSdk.getInstance().ClickPriv(this);
        OtherSdk.getInstance().Login(this);
        OtherSdk.getInstance().ShiMing(this);


        // On API 28 and above, short-edges mode lets the fullscreen content extend into the
        // display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    public void loadAds(boolean isFirst) {
    }


    private void initView() {
        WebUtil.initWebView(webView, this);
        initServer();
    }

    /**
     * 初始化服务
     */
    private void initServer() {
        // initServer must assign andServer before startup() runs, because onStarted reads
        // andServer.getInetAddress(). Once the server starts, onStarted replaces the current page
        // with the locally served one.
        andServer = ServerUtil.initServer(this, new Server.ServerListener() {
            @Override
            public void onException(Exception e) {
                Log.e(TAG, "服务异常");
                e.printStackTrace();
            }

            @Override
            public void onStarted() {
                Log.e(TAG, "启动成功 " + andServer.getInetAddress().toString());
                webView.loadUrl("http://127.0.0.1:8080/");
            }

            @Override
            public void onStopped() {
                Log.e(TAG, "停止服务");
            }
        });
        andServer.startup();
    }


    /**
     * JavascriptInterface methods run on a WebView background thread, not the main thread.
     * showNativeAd switches to the UI thread with runOnUiThread, while the other bridge methods
     * call OtherSdk directly from that background thread.
     */
    @JavascriptInterface
    public void showReward() {
        Log.e(TAG, "showReward");
        OtherSdk.getInstance().ShowVedio(instance);

    }

    @JavascriptInterface
    public void hideBanner() {
        Log.e(TAG, "hideBanner");
        OtherSdk.getInstance().HideBannerAD();
    }

    @JavascriptInterface
    public void showBanner() {
        Log.e(TAG, "showBanner");
        OtherSdk.getInstance().ShowBanner(instance);
    }

    @JavascriptInterface
    public void showInterstitial() {
        Log.e(TAG, "showInterstitial");
        // The interstitial is requested first, and only then is the banner hidden.
        OtherSdk.getInstance().ShowChaping(instance);
        OtherSdk.getInstance().HideBannerAD();
    }

    @JavascriptInterface
    public void showNativeAd() {
        Log.e(TAG, "showNativeAd");
        instance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OtherSdk.getInstance().ShowYuansheng(instance);
                OtherSdk.getInstance().HideBannerAD();
            }
        });
    }

    /**
     * loadUrl must run on the UI thread, so webView.post queues it there; this makes the method
     * safe to call from SDK callbacks on any thread. It invokes the page's global sendAwards()
     * function. sendFail, pauseGame and resumeGame follow the same pattern with their own page
     * functions.
     */
    public void sendSuccss() {
        Log.e(TAG, "sendSuccss");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:sendAwards()");
            }
        });
    }

    public void sendFail() {
        Log.e(TAG, "sendFail");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:sendFail()");
            }
        });
    }

    public void pauseGame() {
        Log.e(TAG, "pauseGame");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:huhu_pause_game()");
            }
        });
    }

    public void resumeGame() {
        Log.e(TAG, "resumeGame");
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:huhu_resume_game()");
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of the back key calls OtherSdk.Exit and consumes the event.
        // Auto-repeats and ACTION_UP go to default handling, so holding the key does not call Exit
        // again.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                OtherSdk.getInstance().Exit(instance);
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }

        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // andServer stays null unless initServer ran, so the null check keeps shutdown from being
        // called on a server that was never created or has already stopped.
        if (andServer != null && andServer.isRunning()) {
            andServer.shutdown();
        }
    }

}
