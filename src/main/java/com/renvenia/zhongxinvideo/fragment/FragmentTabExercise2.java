/*
 * Hosts a WebView that loads a remote exercise page, with no presenter. initView installs a client
 * that logs each navigation and swaps in a bundled error page when the main page fails to load. It
 * also sends downloads to an external app and sets the WebView's settings, all before initData
 * starts the load so that they apply to the first page.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvenia.zhongxinvideo.R;
import app.binding.FragmentTabExercise2Binding;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.LogUtils;

public class FragmentTabExercise2 extends FragmentBase<FragmentTabExercise2Binding, BaseContract.Presenter> {

    public static FragmentTabExercise2 newInstance() {
        Bundle args = new Bundle();
        FragmentTabExercise2 fragment = new FragmentTabExercise2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.wvView.setWebViewClient(new WebViewClient() {

            // This request-based overload is used on API 24 and later, while the String overload
            // below covers older versions. Both only log the URL and return super's result, which
            // lets the WebView load it itself.
            @TargetApi(24)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtils.e(request.getUrl().toString());
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e(url);
                return super.shouldOverrideUrlLoading(view,url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (TextUtils.isEmpty(view.getTitle())) {

                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                view.loadUrl("file:///android_asset/error_page.html");
            }

            @TargetApi(23)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On API 23 and later, errors also arrive for sub-resources such as images or
                // scripts. This check makes only a failed main document swap in the error page.
                if (request.isForMainFrame()) {
                    view.loadUrl("file:///android_asset/error_page.html");
                }
            }
        });
        // The first lambda argument is the download URL. It is handed to whatever app handles
        // ACTION_VIEW for it rather than downloaded inside the WebView.
        mBinding.wvView.setDownloadListener((s, s1, s2, s3, l) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(s);
            intent.setData(content_url);
            startActivity(intent);
        });
        WebSettings setting = mBinding.wvView.getSettings();
        setting.setDatabaseEnabled(true);
        // With the wide viewport and overview mode together, a page that declares no viewport is
        // laid out wide and then zoomed out to fit the screen.
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        setting.setGeolocationEnabled(true);//获取地理位置权限
        setting.setGeolocationDatabasePath(mActivity.getApplicationContext().getDir("database",
                Context.MODE_PRIVATE).getPath());//填写geo地址
        setting.setDomStorageEnabled(true);
        setting.setAllowFileAccess(true);//支持文件读取
        setting.setSaveFormData(false);//设置是否支持保存表单数据
        setting.setSavePassword(false);
        setting.setJavaScriptEnabled(true);//设置JavaScript
        setting.setAppCacheEnabled(true);//缓存可用
        setting.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());//缓存地址
        // LOAD_NO_CACHE makes each load go to the network, even though the app cache is enabled
        // with a path just above.
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //移除系统注入的JS接口
        mBinding.wvView.removeJavascriptInterface("searchBoxJavaBridge_");
        mBinding.wvView.removeJavascriptInterface("accessibilityTraversal");
        mBinding.wvView.removeJavascriptInterface("accessibility");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mBinding.wvView.loadUrl("http://exercise.example/");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_exercise2;
    }
}
