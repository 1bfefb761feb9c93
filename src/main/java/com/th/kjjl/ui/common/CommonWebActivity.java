/*
 * Shows a web page inside the app. initView sets up the WebView, the title bar and the progress
 * bar, and initData loads the address from the PARAM_CONTENT extra, or closes the screen when that
 * address is empty. The title field is read once from PARAM_TITLE and shared with the chrome
 * client, which puts the page's own title on the bar only while that field is empty. Back steps
 * through the page history before leaving, and onDestroy releases the WebView before the base
 * class tears down.
 */
package com.th.kjjl.ui.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.th.kjjl.databinding.ActivityCommonWebBinding;
import com.th.kjjl.ui.base.BaseActivity;

/**
 * A web page of the module (H5 banners, links in rich text): the address comes in
 * PARAM_CONTENT, the page's own title becomes the screen's unless PARAM_TITLE gives one, and
 * back goes back in the page's history before it closes the screen.
 */
public class CommonWebActivity extends BaseActivity<ActivityCommonWebBinding> {
    /**
     * Null or empty when no title was passed. The chrome client checks it on every received title,
     * so a title passed in is never replaced by the page's.
     */
    String title;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        title = getIntent().getStringExtra("PARAM_TITLE");
        // A missing extra leaves the bar blank until onReceivedTitle fills it.
        vb.mTitleBarView.setTitle(TextUtils.isEmpty(title) ? "" : title);
        WebSettings settings = vb.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // With wide viewport and overview mode together, wide pages are fitted to the screen width
        // instead of opening zoomed in.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of handing
        // them to an outside browser.
        vb.webView.setWebViewClient(new WebViewClient());
        vb.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                vb.progressBar.setProgress(newProgress);
                // The bar hides once progress reaches 100 and shows again when a new load reports
                // lower progress.
                vb.progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    vb.mTitleBarView.setTitle(pageTitle);
                }
            }
        });
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("PARAM_CONTENT");
        if (TextUtils.isEmpty(url)) {
            // Without an address there is nothing to show, so the screen reports it and closes.
            // The return keeps loadUrl from being called with a null or empty string.
            showNetError("链接地址为空");
            finish();
            return;
        }
        vb.webView.loadUrl(url);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void onBackPressed() {
        if (vb.webView.canGoBack()) {
            vb.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still holds it.
        vb.webView.destroy();
        super.onDestroy();
    }
}
