/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * told when a download starts and how it ended.
 */
package com.download.library;

import android.net.Uri;

public interface DownloadListener {
    void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}
