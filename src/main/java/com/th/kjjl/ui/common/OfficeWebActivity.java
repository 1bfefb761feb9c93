/*
 * Shows a document passed in by intent. An existing local file is used first, then a cached copy
 * of the url, and otherwise the url is loaded in an AgentWeb view whose download hook fetches the
 * file and then renders it. All rendering goes through showOfficeFile, which puts a PDFView into
 * rlWeb. If rendering fails, a PDF falls back to a web viewer, and any other format gets a dialog
 * to open or send the file to another app. initData fills url, fileType, filePath and localPath,
 * the download callback overwrites the two paths, and the share button, the dialog and the error
 * branch read them. Lifecycle and back-key handling are forwarded to agentWeb only once it exists.
 */
package com.th.kjjl.ui.common;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.barteksc.pdfviewer.PDFView;
import com.just.agentweb.AgentWeb;
import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityOfficeWebBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.ShareUtil;
import com.quaberio.kjjl.widget.RxView;

import downloadui.FileUriHelper;

import java.io.File;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;

public class OfficeWebActivity extends BaseActivity<ActivityOfficeWebBinding> {

    String url = "";
    String title = "";
    /**
     * Cache path, computed in initData only for pdf, doc, xls and ppt types, or the path the
     * downloader reports; when it is still empty, initData takes the web-loading branch.
     */
    String filePath = "";
    String fileType = "";
    /**
     * File that is shared or opened externally: first the intent's path, then the cache path, then
     * the downloaded path.
     */
    String localPath = "";

    /**
     * Null until a page is loaded, so every lifecycle and key handler checks for null before
     * forwarding.
     */
    AgentWeb agentWeb;

    boolean isCanShare;

    /**
     * Built on the first non-PDF render failure and reused afterwards.
     */
    AlertDialog alertDialog;

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {
        // Back first steps back through the web view's history, and closes the screen only when
        // there is no history or no web view.
        RxView.clicks(vb.ivBack, o -> {
            if (agentWeb != null) {
                if (!agentWeb.back()) {
                    finish();
                }
            } else {
                finish();
            }
        });
        RxView.clicks(vb.ivClose, o -> finish());
        // tvOpenFail is made visible in showOfficeFile's error branch, next to where this dialog
        // is built, so a click here reopens it.
        RxView.clicks(vb.tvOpenFail, o -> alertDialog.show());
        RxView.clicks(vb.ivShare, o -> {
            // There is nothing to share until localPath has been set from the intent, the cache
            // path or a download result.
            if (TextUtils.isEmpty(localPath)) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileUriHelper.getUriForFile(mContext, intent, new File(localPath));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The wildcard type lets any app that accepts a stream show up in the chooser.
            intent.setType("*/*");
            startActivity(Intent.createChooser(intent, "发送到"));
        });
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        title = intent.getStringExtra("PARAM_TITLE");
        url = intent.getStringExtra("PARAM_CONTENT");
        localPath = intent.getStringExtra("PARAM_CONTENT2");
        // Becomes true only when a cacheable type's cache file does not exist yet.
        boolean needDownload = false;
        isCanShare = intent.getBooleanExtra("PARAM_BOOLEAN", false);
        if (isCanShare) {
            vb.ivShare.setVisibility(View.VISIBLE);
        }
        // With no url nothing is loaded, though the share icon state above has already been
        // applied.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            vb.tvTitle.setText(title);
        }

        LogUtil.e("url>>" + url);
        // A local file from the intent takes priority over the url, and fileType is read from that
        // path so the error branch matches the file actually shown.
        if (!TextUtils.isEmpty(localPath) && new File(localPath).exists()) {
            fileType = File10Utils.getFileType(localPath).toLowerCase();
            LogUtil.e("localPath>>" + localPath);
            showOfficeFile(localPath);
            return;
        }
        fileType = File10Utils.getFileType(url).toLowerCase();
        // contains is used rather than equals, so "docx", "xlsx" and "pptx" also match.
        if (fileType.contains("pdf")
                || fileType.contains("doc")
                || fileType.contains("xls")
                || fileType.contains("ppt")) {
            // Example: a url ending in /a/report.pdf gives getDefaultFilePath(mContext, 2) +
            // md5(url) + "/report.pdf", so the same url maps to the same file on every launch.
            localPath = filePath = FileUtils.getDefaultFilePath(mContext, 2)
                    + File10Utils.md5(url) + "/" + File10Utils.getFileName(url);
            // When the cached file already exists, the network is skipped and the else branch
            // below renders it directly.
            needDownload = !new File(filePath).exists();
        }
        LogUtil.e("fileType>>" + fileType);
        LogUtil.e("filePath>>" + filePath);
        // This client only calls super, so page titles never replace tvTitle, which keeps the
        // intent's title.
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // Returning true stops the web view from following any link, so it stays on the
                // given url.
                return true;
            }
        };
        // The file is shown later, from the downloader's onResult. Other types have no cache path,
        // so they are fetched the same way.
        if (needDownload || TextUtils.isEmpty(filePath)) {
            // The settings from getSettings install the downloader that catches a download started
            // by this page, and gray_d is the colour of the loading bar.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(vb.rlWeb, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator(getResources().getColor(R.color.gray_d))
                    .setAgentWebWebSettings(getSettings())//WebSettings
                    .setWebChromeClient(webChromeClient)
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(url);
        } else {
            // The cached file is shown without creating a web view, so agentWeb stays null and
            // back simply closes the screen.
            showOfficeFile(filePath);
        }
    }

    /**
     * Web settings whose download hook saves into the url's folder and drives llProgress and
     * tvProgress.
     */
    public IAgentWebSettings getSettings() {
        // The AgentWeb received in bindAgentWebSupport is kept because setDownloader needs its
        // permission interceptor, so binding must happen before setDownloader runs.
        IAgentWebSettings webSettings = new AbsAgentWebSettings() {
            private AgentWeb mAgentWeb;
            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }
            @Override
            public WebListenerManager setDownloader(WebView webView, DownloadListener downloadListener) {
                return super.setDownloader(webView, new DefaultDownloadImpl(OfficeWebActivity.this.mContext, webView, mAgentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String downloadUrl) {
                        // Saved where initData looks for it: the url's own (MD5) folder under the
                        // default folder, with the url's file name.
                        File file = new File(FileUtils.getSavePath(mContext, downloadUrl));
                        // Retries up to 5 times, and the block time limit is set to 100 * 1000,
                        // that is 100000.
                        return DownloadImpl.getInstance(mContext)
                                .url(downloadUrl)
                                .target(file)
                                .quickProgress()
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100 * 1000);
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        request.enqueue(new DownloadListenerAdapter() {
                            @Override
                            public void onProgress(String url, long downloaded, long length, long usedTime) {
                                super.onProgress(url, downloaded, length, usedTime);
                                // Progress may arrive off the main thread, so the text update is
                                // posted to the UI thread. For example, 512 of 2048 bytes gives
                                // 25%; an unknown length shows no percentage.
                                runOnUiThread(() -> {
                                    vb.tvProgress.setText(length > 0 ? "正在加载" + (int) (downloaded * 100 / length) + "%..." : "正在加载...");
                                });
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra agentWeb) {
                                // On failure only the progress bar is hidden, and the web page
                                // stays in place.
                                if (throwable != null || path == null) {
                                    LogUtil.e("下载失败>>" + url);
                                    vb.llProgress.setVisibility(View.GONE);
                                    return true;
                                }
                                LogUtil.e("path>>" + path.getPath());
                                // The real downloaded path replaces both fields, so sharing and
                                // the external-open dialog use the file that was actually saved.
                                filePath = path.getPath();
                                localPath = filePath;
                                vb.llProgress.setVisibility(View.GONE);
                                // Rendering adds a view, so it is posted to the UI thread.
                                runOnUiThread(() -> showOfficeFile(filePath));
                                return true;
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra agentWeb) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, agentWeb);
                                // The progress bar appears when the download starts and is hidden
                                // again in onResult.
                                vb.llProgress.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
            }
        };
        return webSettings;
    }

    /**
     * Adds a new full-size PDFView to rlWeb on top of what is already there and loads the file
     * into it; load errors go to the onError callback. Each call adds another PDFView.
     */
    public void showOfficeFile(String filePath) {
        vb.tvOpenFail.setVisibility(View.GONE);
        PDFView pdfView = new PDFView(mContext, null);
        pdfView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vb.rlWeb.addView(pdfView);
        pdfView.fromFile(new File(filePath))
                .onError(throwable -> {
                    // a PDF that fails locally goes to the online viewer, other formats offer external apps
                    if (fileType.contains("pdf")) {
                        vb.tvOpenFail.setVisibility(View.GONE);
                        if (agentWeb != null) {
                            // The old web view is paused and destroyed before rlWeb is cleared, so
                            // it does not keep running after it is detached.
                            agentWeb.getWebLifeCycle().onPause();
                            agentWeb.getWebLifeCycle().onDestroy();
                        }
                        // Removes the failed PDFView and any old web view before the viewer page
                        // is attached.
                        vb.rlWeb.removeAllViews();
                        agentWeb = AgentWeb.with(OfficeWebActivity.this)
                                .setAgentWebParent(vb.rlWeb, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                .useDefaultIndicator(getResources().getColor(R.color.gray_d))
                                .createAgentWeb()
                                .ready()
                                .go("https://api.docs.example/pdf/index?fileurl=" + Uri.encode(url));
                    } else {
                        vb.tvOpenFail.setVisibility(View.VISIBLE);
                        // Created only once, so later failures reuse the title built from the file
                        // type at the first failure.
                        if (alertDialog == null) {
                            alertDialog = new AlertDialog.Builder(mContext)
                                    .setTitle("不支持该文档格式(" + File10Utils.getFileType(localPath) + ")，请选择：")
                                    .setItems(new String[]{"系统应用打开", "发送到其它应用"}, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            alertDialog.dismiss();
                                            // Clears the failed PDFView before handing the file to
                                            // another app.
                                            vb.rlWeb.removeAllViews();
                                            // Item 0 opens the file in a viewer app through
                                            // ACTION_VIEW, with the MIME type taken from the path,
                                            // and item 1 uses the system share.
                                            if (i == 0) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                Uri uri = FileUriHelper.getUriForFile(mContext, intent, new File(localPath));
                                                intent.setDataAndType(uri, FileUriHelper.getMimeType(localPath));
                                                startActivity(intent);
                                            } else {
                                                ShareUtil.shareFileByOS(mContext, new File(localPath));
                                            }
                                        }
                                    }).create();
                        }
                        alertDialog.show();
                    }
                }).load();
    }

    @Override
    public void initView() {
        com.th.kjjl.utils.StatusBarUtil.darkMode(this, true);
        // Turns on hardware acceleration for the whole window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void onPause() {
        // Keeps the web view's lifecycle in step with the activity; onResume and onDestroy below
        // do the same.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, and if it handles it the event is consumed; otherwise back
        // steps through the web history, or closes the screen when there is none.
        if (agentWeb != null) {
            if (agentWeb.handleKeyEvent(keyCode, event)) {
                return true;
            } else {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (agentWeb.back()) {
                        return true;
                    } else {
                        // After finish the event still falls through to super.onKeyDown below.
                        finish();
                    }
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no web view, back just closes the screen before the default handling runs.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
