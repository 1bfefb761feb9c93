/*
 * Stand-in for AgentWeb 4.1.x (com.just.agentweb:agentweb), which no registry serves:
 * the page's view client.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
