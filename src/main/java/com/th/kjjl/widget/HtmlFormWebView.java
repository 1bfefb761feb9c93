/*
 * Renders an HTML fragment and turns image taps into a gallery preview and link taps into a
 * separate web screen. setHtml wraps the fragment in full-width image styles, loads it, registers
 * the ClickImage bridge as window.imagelistner and installs MyWebViewClient. After each page
 * finishes, that client injects script that sends all image sources and the tapped one to the
 * bridge. The bridge then starts GalleryImagePreviewActivity with the constructor's context. An
 * optional listener hears each finished page.
 */
package com.th.kjjl.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.th.kjjl.ui.common.CommonWebActivity;
import com.quaberio.kjjl.ui.common.GalleryImagePreviewActivity;
import com.th.kjjl.utils.LogUtil;

import java.util.ArrayList;

public class HtmlFormWebView extends WebView {

    Context context;

    public HtmlFormWebView(Context context) {
        super(context);
        this.context = context;
        initWebView();
    }

    public HtmlFormWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initWebView();
    }

    public HtmlFormWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initWebView();
    }

    /**
     * JavaScript is on because the injected click script and the bridge need it. Pages loaded from
     * file URLs may not read other files or other origins.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);

        this.setWebChromeClient(new WebChromeClient());
    }

    public void addImageClickListener() {
        // Gives each img present at this moment an onclick. The handler passes every image src, in
        // document order, plus its own src to window.imagelistner. Images added later get no
        // handler.
        this.loadUrl("javascript:  "
                + "var objs = document.getElementsByTagName(\"img\");  "
                + "var imgs = new Array();  "
                + "for(var i=0;i<objs.length;i++){ "
                + "var src = objs[i].src; "
                + "imgs[i] = src; "
                + "objs[i].onclick=function(){"
                + " window.imagelistner.openImage(imgs,this.src);"
                + "}"
                + "}");
    }

    public void enableClickImage() {
        this.addJavascriptInterface(new ClickImage(), "imagelistner");
    }

    public void setHtml(String html) {
        // Only the first height="..." text is looked up. If a first image has height="200" and a
        // second has height="150", the second keeps its height.
        if (html.contains("img") && html.contains("height=")) {
            // Example: in `<img src="a" height="200" />` the text from `height="` through its
            // closing quote is `height="200"`. Every copy of that exact text is removed.
            int start = html.indexOf("height=\"");
            // A single-quoted or unquoted height leaves start at -1, and a missing closing quote
            // makes end 0, so the guard below skips both cases.
            int end = html.indexOf("\"", start + "height=\"".length()) + 1;
            // strip the fixed height so images scale with the width rule
            if (start >= 0 && end > start) {
                String heightAttr = html.substring(start, end);
                html = html.replace(heightAttr, "");
            }
        }

        // The !important rule overrides inline image widths, so with the height removed the images
        // scale to the view width.
        html = "<head><style>img{ width:100% !important;}p{ letter-spacing: 2px;line-height: 27px;}</style></head>" + "<body>" + html + "</body>";


        LogUtil.e(html);



        this.html = html;
        // With a null base URL, relative image and link paths have nothing to resolve against.
        this.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        enableClickImage();
        this.setWebViewClient(new MyWebViewClient());
    }

    /**
     * Skips the height stripping, the body wrapper and the bridge registration. The styles zero
     * the spacing around p and img, and zero the font size and line height for images inside p.
     */
    public void setHtmlWithOutTagP(String html) {
        this.html = html;
        this.loadDataWithBaseURL(null, "<head><style>img{ width:100% !important;}\np,img{margin: 0;padding: 0;vertical-align: top;border:none}\np img{font-size: 0;margin: 0;line-height: 0}</style></head>" + html, "text/html", "utf-8", null);
        this.setWebViewClient(new MyWebViewClient());
    }

    public class ClickImage {
        private ClickImage() {
        }

        /**
         * pos is the last index equal to src, or 0 if none matches: for ["a","b","a"] and "a" it
         * is 2. An empty array or an empty src opens nothing.
         */
        @JavascriptInterface
        public void openImage(String[] imgsSrcArr, String src) {

            LogUtil.e("点击<img/>:" + src);
            if (imgsSrcArr.length == 0 || TextUtils.isEmpty(src)) {
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            int pos = 0;
            for (int i = 0; i < imgsSrcArr.length; i++) {
                list.add(imgsSrcArr[i]);
                if (src.equals(imgsSrcArr[i])) {
                    pos = i;
                }
            }
            Intent intent = new Intent(context, GalleryImagePreviewActivity.class);
            intent.putStringArrayListExtra("urls", list);
            intent.putExtra("position", pos);
            context.startActivity(intent);
        }
    }

    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // The script is posted, so it runs after this callback returns and after the listener
            // below has already been told.
            HtmlFormWebView.this.post(() -> addImageClickListener());

            if (onPageFinishedListener != null) {
                onPageFinishedListener.onPageFinished();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        /**
         * Returning true cancels every navigation inside the view, even when there is no URL. A
         * URL, when present, goes to CommonWebActivity under PARAM_CONTENT.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request != null && request.getUrl() != null) {
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("PARAM_CONTENT", request.getUrl().toString());
                context.startActivity(intent);
            }
            return true;
        }
    }


    String html;

    OnPageFinishedListener onPageFinishedListener;

    public void setOnPageFinishedListener(OnPageFinishedListener onPageFinishedListener) {
        this.onPageFinishedListener = onPageFinishedListener;
    }

    public interface OnPageFinishedListener {
        void onPageFinished();
    }
}
