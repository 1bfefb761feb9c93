/*
 * Shows a course-notes pdf inside a WebView by passing the file's address as a query parameter to
 * a web viewer page. initView sets up the WebView's progress handling, in-view navigation and
 * settings, then reads the address from the "key_data" argument and hands it to loadPdf. loadPdf
 * switches between the WebView and the empty view. onDestroy releases the WebView before the base
 * class teardown.
 */
package app.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.ClassNotesBinding;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;

import downloadui.BasePresenter2;

/**
 * 课程笔记：通过网页预览 pdf 文件
 */
public class ClassNotesFragment extends BaseFragment2<ClassNotesBinding, BasePresenter2> {

    //课程pdf笔记预览

    public void loadPdf(String url) {
        // An empty or null url shows the empty view and hides the WebView. Otherwise the url is
        // encoded and appended as the fileurl query value.
        if (!TextUtils.isEmpty(url)) {
            // Uri.encode escapes reserved characters so the whole pdf address stays a single query
            // value, e.g. "a b?x=1" becomes "a%20b%3Fx%3D1" and cannot add parameters of its own.
            mBinding.webView.loadUrl("https://api.notes.example/pdf/index?fileurl=" + Uri.encode(url));
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.VISIBLE);
        } else {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.webView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_class_notes;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                // Progress runs from 0 to 100; the loading indicator is dismissed on every update
                // above 60, so dismissLoading can be called several times for one page.
                if (progress > 60) {
                    dismissLoading();
                }
            }
        });

        //所有链接都在当前WebView内打开
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true after loading the url here keeps every link inside this WebView
                // instead of handing it to another app; this string overload serves older API
                // levels and the request overload below serves newer ones.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                webView.loadUrl(webResourceRequest.getUrl().toString());
                return true;
            }
        });
        //允许数据库存储数据
        WebSettings settings = mBinding.webView.getSettings();
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);//允许使用地理位置
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Geolocation data goes to a private app directory named "database", which getDir creates
        // if it does not exist.
        settings.setGeolocationDatabasePath(mContext
                .getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);//设置启用或禁用文件访问。
        settings.setSaveFormData(false); // 不保存表单数据
        settings.setSavePassword(false); // 不保存密码

        //设置是否支持JS:
        settings.setJavaScriptEnabled(true); //开启js
        // With LOAD_NO_CACHE each load is fetched from the network rather than from the WebView
        // cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存

        //移除系统默认注入的js接口
        mBinding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        mBinding.webView.removeJavascriptInterface("accessibilityTraversal");
        mBinding.webView.removeJavascriptInterface("accessibility");

        // The page loads only when the "key_data" argument exists; a key present with a null value
        // still reaches loadPdf, which then shows the empty view.
        if (getArguments() != null && getArguments().containsKey("key_data")) {
            String url = getArguments().getString("key_data");
            loadPdf(url);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed while the binding still refers to it, before the base class
        // teardown runs.
        mBinding.webView.destroy();

        super.onDestroy();
    }
}
