/*
 * Displays one agreement document in a WebView and offers a sign button. The agreement comes in as
 * JSON under "key_data". Unsigned agreements show their template file and signed ones show the
 * signed file, each opened through a PDF viewer page with the file URL encoded as a query
 * parameter. The button stays disabled until the page has loaded past 60 percent. Tapping it
 * forwards the same extras to the signing verification screen, and a successful result reloads the
 * signed file and hides the button.
 */
package com.zx.zxjy.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.AgreementInfo;

import app.binding.ActivityAgreementInfoBinding;
import app.contract.SendBaseNoticeView;

public class ActivityAgreementInfo extends ActivityBase<ActivityAgreementInfoBinding, SendBaseNoticeView> {

    public AgreementInfo agreement;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_info;
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code matches the one onSignClick uses; the returned JSON carries the newly
        // signed file's URL.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            AgreementInfo agreement = JSON.parseObject(data.getStringExtra("key_data"), AgreementInfo.class);
            binding.webView.loadUrl("https://api.docs.example/pdf/index?fileurl=" + Uri.encode(agreement.getFileUrl()));
            binding.signButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agreement = JSON.parseObject(getIntent().getStringExtra("key_data"), AgreementInfo.class);
        binding.signButton.setEnabled(false); binding.signButton.setText("请仔细阅读后再签订");
        // The button is visible when the agreement is unsigned or not in effect, and stays
        // disabled until onProgressChanged enables it. The text set here replaces the "read
        // carefully" text above.
        binding.signButton.setVisibility(!agreement.isSign() || !agreement.isEffect() ? View.VISIBLE : View.GONE);
        binding.signButton.setText(!agreement.isSign() ? "签订协议" : "重新签订");


        binding.titleLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.titleLayout.titleText.setText("协议详情");
        // Unsigned agreements show the template URL and signed ones show the signed file URL;
        // either is encoded before being appended as a query parameter.
        String url = "https://api.docs.example/pdf/index?fileurl=" + Uri.encode(!agreement.isSign() ? agreement.getContractTemplate().getUrl() : agreement.getFileUrl());

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress > 60) {
                    dismissLoading(); // 取消等待的对话框
                    // The button is enabled under the same condition that made it visible, once
                    // progress passes 60.
                    if (!agreement.isSign() || !agreement.isEffect()) binding.signButton.setEnabled(true);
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


        WebSettings settings = binding.webView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setGeolocationEnabled(true); // 启用地理定位
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath()); // 设置定位的数据库路径
        settings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(false);        //禁用保存表单
        settings.setSavePassword(false);         //禁用保存密码
        settings.setJavaScriptEnabled(true);            //设置支持Javascript
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存

        // 移除系统注入的 JavaScript 接口
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.loadUrl(url);
        binding.signButton.setOnClickListener(this::onSignClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void onSignClick(View v) {
        Intent intent = new Intent(context, ActivityAgreementSignVerify.class);
        // Passes on the original extras, including "key_data", so the verification screen gets the
        // same agreement.
        intent.putExtras(getIntent().getExtras());
        startActivityForResult(intent, 2457);
    }


}
