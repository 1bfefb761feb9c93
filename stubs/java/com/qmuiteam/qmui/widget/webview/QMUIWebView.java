/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui; only 2.x is served, whose popup and
 * other APIs differ from the 1.x ones the code calls):
 * the web view.
 */
package com.qmuiteam.qmui.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class QMUIWebView extends WebView {
    public QMUIWebView(Context context) {
        super(context);
    }

    public QMUIWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
