/*
 * Shows a customer-service chat web page in a Tencent X5 WebView, reachable by the
 * /app/activitychat route. onCreate sets up the toolbar, then initData configures the WebView,
 * chooses the chat URL from the stored subject names and wires the clients. A file request from
 * the page is parked in filePathCallback, answered through a system chooser launched with request
 * code 99999, and settled in onActivityResult. Page start and finish drive the loading indicator.
 */
package com.renvenia.zhongxinvideo.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quaberio.kjjl.R;

import app.main.module.databinding.ActivityChatBinding;
import app.shared.library.core.util.PagePresenter;
import downloadui.SpUtils;

@Route(name = "客服页面", path = "/app/activitychat")
public class ActivityChat extends ActivityBase<ActivityChatBinding, PagePresenter> {
    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void initWindow() {
        super.initWindow();
        // ADJUST_RESIZE shrinks the window when the keyboard opens so the chat input stays
        // visible. STATE_HIDDEN keeps the keyboard closed when the page opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public final void initToolbar() {
        binding.layoutToolbar.textTitle.setText("与老师进行聊天....");
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_activity_chat;
    }


    /**
     * Pending answer for the page's file request. It is set in onShowFileChooser and must be
     * answered once, then cleared, in onActivityResult.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // 99999 is checked again in onActivityResult; changing one without the other leaves the
        // page's file request unanswered.
        startActivityForResult(Intent.createChooser(intent, "请选择"), 99999);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void initData() {
        WebSettings settings = binding.webView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        //设置可以访问文件
        settings.setAllowFileAccess(true);
        //设置是否使用保存的表单数据
        settings.setSaveFormData(false);
        //设置是否保存密码
        settings.setSavePassword(false);
        //设置是否支持JavaScript
        settings.setJavaScriptEnabled(true);
        //设置是否启用缓存
        settings.setAppCacheEnabled(true);
        //设置缓存路径
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //移除网页可调用的内置JS接口
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");

        String subjectParentName = SpUtils.get(activity, "sp_key_subject_parent_name", "").toString();
        String subjectName = SpUtils.get(activity, "sp_key_subject_name", "").toString();
        // A parent subject containing 建工, or a subject name containing 造 or 程, selects the
        // dedicated chat URL; for example, a subject named 工程 matches on 程. Missing values read as
        // empty strings and fall through to the default URL.
        if (subjectParentName.contains("建工") ||
                (subjectName.contains("造") || subjectName.contains("程"))) {
            binding.webView.loadUrl(getString(R.string.app_web_chat_for_jiangong));
        } else {
            //default

            binding.webView.loadUrl(getString(R.string.app_web_chat));
        }

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                String message = "openFileChooser 4:" + filePathCallback.toString();
                // Returning true tells the WebView that this activity will deliver the chosen
                // files later through the stored callback.
                ActivityChat.this.filePathCallback = filePathCallback;
                ActivityChat.this.openFileChooser();
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The isFinishing checks keep page events that arrive while the activity closes
                // from touching the loading indicator.
                if (!isFinishing()) {
                    dismissLoading();
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                if (!isFinishing()) {
                    showLoading();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 99999) {
            // 回调清空
            if (resultCode == Activity.RESULT_OK && filePathCallback != null) {
                // A RESULT_OK with no returned intent or no URI answers null, which the WebView
                // takes as no file chosen. Otherwise the single URI is wrapped in a one-element
                // array.
                Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
                filePathCallback.onReceiveValue(result == null ? null : new Uri[]{result});
                filePathCallback = null;

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // A cancelled chooser also answers null and clears the callback.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed with the page so it does not outlive the activity.
        binding.webView.destroy();
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

}
