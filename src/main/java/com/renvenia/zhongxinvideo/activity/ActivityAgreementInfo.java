/*
 * Shows an agreement document in a WebView and lets the user sign it or sign it again. The
 * agreement arrives as JSON under key_data. A signed one loads its signed file and an unsigned one
 * loads its contract template, both through the same viewer URL prefix. The sign button is hidden
 * for agreements that are signed and in effect; otherwise it is enabled once page progress passes
 * 60. Signing opens the verify screen for a result, and on RESULT_OK the signed file is shown and
 * the button is hidden.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.bean.AgreementInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.binding.AgreementBinding;
import h.k.b.l.c.AgreementPresenter;

/**
 * 协议详情
 */
public class ActivityAgreementInfo extends ActivityBase<AgreementBinding, AgreementPresenter> {

    public AgreementInfo agreement;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Every extra of this screen, including key_data, is forwarded to the verify screen; request
     * code 2457 is matched in onActivityResult.
     */
    private void onSignClicked(View view) {
        Intent signAgreement = new Intent(activity, ActivityAgreementSignVerify.class);
        signAgreement.putExtras(getIntent().getExtras());
        startActivityForResult(signAgreement, 2457);
    }

    @Override
    public int getLayoutId() {
        return 2131492895;
    }

    @Override
    public AgreementPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        agreement = JSON.parseObject(getIntent().getStringExtra("key_data"), AgreementInfo.class);

        binding.btnSign.setEnabled(false);
        binding.btnSign.setText("请仔细阅读后再签订");
        // Hidden only when the agreement is both signed and in effect, e.g. signed but not in
        // effect keeps the button, labelled for signing again.
        binding.btnSign.setVisibility(agreement.isSign() && agreement.isEffect() ? View.GONE : View.VISIBLE);
        binding.btnSign.setText(agreement.isSign() ? "重新签订" : "签订协议");

        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClicked);

        binding.titleBar.tvTitle.setText("协议详情");

        String url = "https://api.example/pdf/index?fileurl=" + (agreement.isSign() ? agreement.getFileUrl() : agreement.getContractTemplate().getUrl());

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Runs on every progress update above 60, so these calls can repeat. The condition
                // is the exact opposite of the hiding rule, so a hidden button is never enabled.
                if (newProgress > 60) {
                    dismissLoading();
                    if (!agreement.isSign() || !agreement.isEffect()) {
                        binding.btnSign.setEnabled(true);
                    }
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });
        final WebSettings webSetting = binding.webView.getSettings();
        webSetting.setDatabaseEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        //允许使用定位
        webSetting.setGeolocationEnabled(true);
        //定位缓存
        webSetting.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        //开启DOM storage 持久存储
        webSetting.setDomStorageEnabled(true);
        //允许访问文件
        webSetting.setAllowFileAccess(true);
        //不保存表单数据
        webSetting.setSaveFormData(false);
        //不保存密码数据
        webSetting.setSavePassword(false);
        //开启JavaScript支持
        webSetting.setJavaScriptEnabled(true);
        //启用应用缓存
        webSetting.setAppCacheEnabled(true);
        webSetting.setAppCachePath(getCacheDir().getAbsolutePath());
        // Each load goes to the network rather than the WebView cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Removes bridge objects that some older WebView versions add on their own, since
        // JavaScript is enabled above.
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");

        binding.webView.loadUrl(url);

        binding.btnSign.setOnClickListener(this::onSignClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data carries the signed agreement as JSON under key_data, and only its file URL is read
        // from it.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            //协议签署成功
            AgreementInfo signedAgreement = JSON.parseObject(data.getStringExtra("key_data"), AgreementInfo.class);
            String url = "https://api.example/pdf/index?fileurl=" + signedAgreement.getFileUrl();
            binding.webView.loadUrl(url);
            binding.btnSign.setVisibility(View.GONE);
        }
    }
}
