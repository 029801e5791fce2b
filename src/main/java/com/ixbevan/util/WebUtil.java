/*
 * Prepares a WebView for the game page by enabling JavaScript, DOM storage and file access, and
 * exposes the activity to page scripts as "Android".
 */
package com.ixbevan.util;

import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebUtil {
    /**
     * 网页需要的设置, 并把activity注册为网页调用的Android对象
     */
    public static void initWebView(WebView webView, Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.addJavascriptInterface(activity, "Android");
    }
}
