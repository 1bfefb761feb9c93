/*
 * Stand-in for AgentWeb 4.1.x (com.just.agentweb:agentweb), which no registry serves:
 * the WebView's download listener: each download the page starts becomes a Downloader request
 * (createResourceRequest) that is enqueued (taskEnqueue).
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

public class DefaultDownloadImpl implements DownloadListener {
    protected Context mContext;
    protected WebView mWebView;
    protected PermissionInterceptor mPermissionListener;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        mContext = activity.getApplicationContext();
        mWebView = webView;
        mPermissionListener = permissionInterceptor;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // This stub enqueues every download at once and ignores mPermissionListener, the content
        // disposition, the MIME type and the length, unlike AgentWeb, which checks storage
        // permission through the PermissionInterceptor before downloading.
        ResourceRequest request = createResourceRequest(url);
        request.setUserAgent(userAgent);
        taskEnqueue(request);
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.getInstance(mContext).url(url).quickProgress();
    }

    protected void taskEnqueue(ResourceRequest resourceRequest) {
        resourceRequest.enqueue(new DownloadListenerAdapter());
    }
}
