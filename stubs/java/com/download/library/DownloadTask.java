/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * one download: its request settings and where it was saved.
 */
package com.download.library;

public class DownloadTask extends Extra {
}
