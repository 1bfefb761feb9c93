/*
 * Shows a camp's HTML detail text in a WebView, with an empty view when there is no text. If
 * setDetail was called before initData, that text is shown directly and nothing is requested.
 * Otherwise the "key_data" argument is sent through a PagedDataPresenter backed by
 * CampVideoTextService, and the result arrives in showItems. initView configures the WebView so
 * that link taps stay inside it.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.CampVideoText;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;

import app.api.CampVideoTextService;

import app.presenter.PagedDataPresenter;

import app.binding.CampContentVideotxtBinding;

/***
 * 特训营 视频图文
 */
public class CampVideoTextFragment
        extends BaseFragment2<CampContentVideotxtBinding, PagedDataPresenter<CampVideoText, CampVideoTextService>>
        implements PageItemView<CampVideoText> {

    /**
     * Last result received in showItems.
     */
    public CampVideoText videoText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_content_videotxt;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("key_title", null);
    }

    @Override
    public PagedDataPresenter<CampVideoText, CampVideoTextService> createPresenter() {
        return new PagedDataPresenter<>(this, new CampVideoTextService());
    }

    /**
     * Null means no detail was supplied, so the text is fetched over the network. An empty string
     * means it was supplied but has no content, so the empty view is shown.
     */
    public String detail;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The null check comes first, so a supplied empty string shows the empty view instead of
        // triggering a request.
        if (detail != null) { // 如果详情有直接加载，没有走网络请求
            if (TextUtils.isEmpty(detail)) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
                // HTML is loaded with no base URL, so relative links in the detail have nothing to
                // resolve against.
                binding.webView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
            }
            return;
        }

        String subData = getArguments().getString("key_data");
        SendBase sendBase = new SendBase();
        // The parameter is the raw "key_data" string, not a JSON object.
        sendBase.setParam(subData);
        presenter.onSendStored(sendBase);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WebSettings settings = binding.webView.getSettings();
        settings.setDatabaseEnabled(true);//html本地存储
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setGeolocationEnabled(true);
        // The geolocation database is stored in the app's private "database" directory; mode 0 is
        // MODE_PRIVATE.
        settings.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir
                ("database", 0).getPath());
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(false);
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        // Nothing is served from the cache, so every page is fetched again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
        binding.webView.removeJavascriptInterface("accessibilityTraversal");
        binding.webView.removeJavascriptInterface("accessibility");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            // 兼容5.0以上
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

        });
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void showItems(CampVideoText videoText, Page p) {
        this.videoText = videoText;
        // A detail that is null or empty shows the empty view instead of a blank page.
        if (TextUtils.isEmpty(videoText.getDetail())) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.webView.loadDataWithBaseURL(null, videoText.getDetail(), "text/html", "utf-8",
                    null);
        }
    }

    /**
     * Only takes effect if called before initData runs.
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }
}
