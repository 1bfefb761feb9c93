/*
 * Shows a customer chat web page in a WebView, picking one of two chat URLs from the stored
 * subject names. onCreate sets up the toolbar and then calls initData, which configures the
 * WebView, loads the page and installs two clients. The chrome client routes the page's file
 * uploads to a system file picker, and the view client shows a loading indicator while a page
 * loads. The picked file comes back through onActivityResult, which hands it to the callback the
 * page is waiting on and then clears it; the WebView is destroyed with the activity.
 */
package com.zx.zxjy.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.binding.ChatBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import downloadui.BasePresenter2;
import downloadui.SpUtils;

@Route(path = "/app/activitychat", name = "客服页面")
public class ActivityChat extends ActivityBase<ChatBinding, BasePresenter2> {
    /**
     * Pending upload callback from the page; set when the page asks for files and cleared once a
     * pick or a cancel is delivered, so each request is answered at most once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @SuppressWarnings("ALL")
    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        WebSettings setting = binding.webView.getSettings();
        setting.setDatabaseEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setGeolocationEnabled(true);//允许地理定位
        setting.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccess(true);
        setting.setSaveFormData(false);
        setting.setSavePassword(false);
        setting.setJavaScriptEnabled(true);
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE); // 本地缓存的策略
        // Takes these named interfaces off the WebView's JavaScript bridge before any page loads.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");
        /* 加载客服页面 */

        String parentName = SpUtils.get(activity, "sp_key_subject_parent_name", "").toString();
        String subjectName = SpUtils.get(activity, "sp_key_subject_name", "").toString();
        // A parent name containing 建工, or a subject name containing 造, 程 or 考研, selects
        // app_web_chat; every other case uses app_web_chat_for_other. Names that were never stored
        // read as empty strings and fall to the second URL.
        if (parentName.contains("建工")
                || subjectName.contains("造")
                || subjectName.contains("程")
                || subjectName.contains("考研")) {
            binding.webView.loadUrl(getString(com.th.kjjl.R.string.app_web_chat));
        } else {
            binding.webView.loadUrl(getString(com.th.kjjl.R.string.app_web_chat_for_other));
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, 
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that the callback is now held here and will be
                // answered in onActivityResult.
                storeFilePathCallback(filePathCallback);
                launchFileChooser();
                return true;
            }
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading UI is only touched while the activity is not finishing.
                if (!isFinishing())
                    dismissLoading();
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing())
                    showLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 99999 is the request code launchFileChooser starts the picker with.
        if (requestCode == 99999) {
            // A successful pick returns the chosen URI, or null when the result carries no data; a
            // cancel answers null so the page can ask again. Other result codes leave the callback
            // pending.
            if (resultCode == Activity.RESULT_OK && filePathCallback != null) {
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
                filePathCallback = null;
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the activity ends.
        binding.webView.destroy();
    }

    public final void initToolbar() {
        binding.toolbarLayout.tvTitle.setText("与老师进行聊天....");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the page's
        // input stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    protected void storeFilePathCallback(ValueCallback<Uri[]> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    public final void launchFileChooser() {
        // 选择文件
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "请选择"), 99999);
    }
}
