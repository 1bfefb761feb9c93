/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * told of a download's progress.
 */
package com.download.library;

public interface DownloadingListener {
    void onProgress(String url, long downloaded, long length, long usedTime);
}
