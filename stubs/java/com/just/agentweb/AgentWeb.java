/*
 * Stand-in for AgentWeb 4.1.x (com.just.agentweb:agentweb), which no registry serves:
 * a WebView put into a parent, set up with the given settings and clients, that loads a url;
 * it forwards the page's lifecycle and the back key.
 */
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * In this stub, createAgentWeb builds the WebView, adds it to the parent and configures it at
 * once, so ready only sets a flag; AgentWeb itself does that setup in ready and shows a page
 * progress bar, which this stub never draws.
 */
public final class AgentWeb {
    private final Activity mActivity;
    private final WebView mWebView;
    private final PermissionInterceptor mPermissionInterceptor;
    private final WebLifeCycle mWebLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.mActivity;
        mWebView = new WebView(mActivity);
        builder.mParent.addView(mWebView, builder.mLayoutParams != null ? builder.mLayoutParams
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPermissionInterceptor = builder.mPermissionInterceptor;
        IAgentWebSettings settings = builder.mAgentWebSettings != null ? builder.mAgentWebSettings : new AgentWebSettingsImpl();
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWeb(this);
        }
        settings.toSetting(mWebView);
        if (settings instanceof WebListenerManager) {
            WebListenerManager manager = (WebListenerManager) settings;
            manager.setDownloader(mWebView, new DefaultDownloadImpl(mActivity, mWebView, mPermissionInterceptor));
            manager.setWebChromeClient(mWebView, builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient());
            manager.setWebViewClient(mWebView, builder.mWebViewClient != null ? builder.mWebViewClient : new WebViewClient());
        }
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                if (mWebView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mWebView.getParent()).removeView(mWebView);
                }
                mWebView.destroy();
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return mPermissionInterceptor;
    }

    /** Goes back in the page's history; false when there is none. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    AgentWeb go(String url) {
        if (url != null && !url.isEmpty()) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private IAgentWebSettings mAgentWebSettings;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private PermissionInterceptor mPermissionInterceptor;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        /**
         * The color is only stored, and the other two indicator calls do nothing here, so no
         * indicator appears, unlike AgentWeb, which shows or hides a top progress bar.
         */
        public CommonBuilder useDefaultIndicator(int color) {
            mAgentBuilder.mIndicatorColor = color;
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder closeIndicator() {
            return new CommonBuilder(mAgentBuilder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder mAgentBuilder;

        CommonBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings agentWebSettings) {
            mAgentBuilder.mAgentWebSettings = agentWebSettings;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mAgentBuilder.mWebChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            mAgentBuilder.mWebViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor permissionInterceptor) {
            mAgentBuilder.mPermissionInterceptor = permissionInterceptor;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mAgentBuilder));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;
        private boolean isReady;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            isReady = true;
            return this;
        }

        public AgentWeb go(String url) {
            if (!isReady) {
                ready();
            }
            return mAgentWeb.go(url);
        }
    }
}
