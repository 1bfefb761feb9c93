/*
 * Lists a course's handouts and opens the one chosen. loadAttachments fetches the list and fills
 * the recycler, and a tap opens the overlay and calls loadPdf. loadPdf shows a file already on
 * disk at once; otherwise it loads the url in an AgentWeb page whose downloads go through the
 * downloader from getSettings. Download progress and completion come back through handler on the
 * main looper, and completion calls showPdf. showPdf renders PDFs in pdfView and offers to open or
 * share any other type of file. releaseWeb destroys the current web page before loadPdf makes a
 * new one.
 */
package com.zx.zxjy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.main.course.adapter.TechAdapter;
import com.th.kjjl.ui.main.course.model.ResBean;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;

import downloadui.FileUriHelper;

import java.io.File;
import java.util.List;

import app.binding.TechViewBinding;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.download.library.ResourceRequest;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebListenerManager;

/**
 * 课程讲义列表与文档查看控件
 */
public class TechView extends FrameLayout {


    /**
     * The current web page; it is null when none is open, and releaseWeb sets it back to null.
     */
    public AgentWeb agentWeb;
    /**
     * The context given to the constructor, cast to Activity for AgentWeb and for the downloader,
     * so this view must sit in an Activity.
     */
    public Context context;


    public TechViewBinding binding;

    // 点击回到第一页
    private void onPdfPageClick(View v) {
        // Goes to page index 0 and hides the button until onPageScrolled shows it again beyond
        // page 3.
        binding.pdfView.jumpTo(0);
        binding.fabPageChange.setVisibility(GONE);
    }

    // 关闭右边pdf弹出框
    private void onCloseClick(View v) {
        // Hides the overlay and both viewers; the web page stays alive until the next loadPdf or a
        // call to releaseWeb.
        binding.dialogLayout.setVisibility(GONE);
        binding.webContainer.setVisibility(GONE);
        binding.pdfView.setVisibility(GONE);
    }

    /**
     * Pauses and destroys the page, removes its views from the container and drops the reference;
     * it does nothing when no page is open, so repeated calls are harmless.
     */
    public void releaseWeb() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
            agentWeb.getWebLifeCycle().onDestroy();
            binding.webContainer.removeAllViews();
            agentWeb = null;
        }
    }

    /**
     * Each constructor inflates the binding into this view and wires the clicks; attrs is passed
     * along, but bindClicks does not read it.
     */
    public TechView(Context context) {
        super(context);
        binding = TechViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.context = context;
        bindClicks(null);
    }

    public TechView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TechViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.context = context;
        bindClicks(attrs);
    }

    public TechView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = TechViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.context = context;
        bindClicks(attrs);
    }

    public void bindClicks(AttributeSet attrs) {
        // A tap on the overlay closes it; the page button jumps back to the first page.
        RxView.clicks(binding.dialogLayout, this::onCloseClick);
        RxView.clicks(binding.fabPageChange, this::onPdfPageClick);
    }


    /**
     * Runs on the main thread. what 1 sets the progress text from msg.obj, what 2 passes the
     * downloaded path to showPdf, and other codes are ignored.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // progress update
                    binding.tvProgress.setText((String) msg.obj);
                    break;
                case 2: // download finish
                    showPdf((String) msg.obj);
                    break;
            }
        }
    };


    /**
     * 加载电子图书列表
     */
    public void loadAttachments(String coursewareId) {
        // Fetches the attachment tree for coursewareId. On success a non-empty list fills rcvBook,
        // while a null or empty list shows the empty view with blank retry text; on failure a
        // toast shows the message.
        CourseSubscribe.newInstance()
                .CourseQueryAttachmentTree(coursewareId)
                .subscribe(new BaseObserver<HttpResult<List<ResBean>>>(new Disposables()) {

                    // 打开选中的讲义
                    private void onTechItemClick(ResBean dao) {
                        // Shows the overlay first, then loads the item's getExtro value as the
                        // url.
                        binding.dialogLayout.setVisibility(VISIBLE);
                        loadPdf(dao.getExtro());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Toast.makeText(context, "error:" + msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(HttpResult<List<ResBean>> retVal) {
                        List<ResBean> list = retVal.result;
                        if (list != null && list.size() > 0) {
                            binding.emptyView.setVisibility(GONE);
                            TechAdapter adapter = new TechAdapter(context, list);
                            binding.rcvBook.setLayoutManager(new LinearLayoutManager(context));
                            binding.rcvBook.setAdapter(adapter);
                            // 列表选中的值
                            adapter.setOnClickTechItemListener(this::onTechItemClick);
                        } else {
                            binding.emptyView.setVisibility(VISIBLE);
                            binding.emptyView.setStrTps("暂无讲义");
                            binding.emptyView.setStrRetry("");
                        }
                    }
                });
    }

    /**
     * 加载pdf链接
     */
    public final void loadPdf(String url) {
        LogUtil.e("下载pdf>>" + url);
        // A null or empty url is ignored once it has been logged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Starts from the web view: the pdf viewer, the page button and the empty view are hidden.
        binding.webContainer.setVisibility(VISIBLE);
        binding.pdfView.setVisibility(GONE);
        binding.fabPageChange.setVisibility(GONE);
        binding.emptyView.setVisibility(GONE);

        // Any earlier page is destroyed first, so at most one exists at a time.
        releaseWeb();
        // Local path made of the resource folder, the MD5 of the url, "/" and the url's file name,
        // so each url gets its own folder.
        String file = FileUtils.getDefaultResFilePath(context) + File10Utils.md5(url) + "/" + File10Utils.getFileName(url);
        File savedFile = new File(file);

        // When no file is stored, the url opens in a new page that fills webContainer, and any
        // download it triggers goes through getSettings; a stored file is shown at once.
        if (!savedFile.exists()) {
            // -1 is MATCH_PARENT for both width and height.
            agentWeb = AgentWeb.with((Activity) context)
                    .setAgentWebParent(binding.webContainer, new RelativeLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator(getResources().getColor(R.color.gray_d))
                    .setAgentWebWebSettings(getSettings())
                    .createAgentWeb()
                    .ready().go(url);
        } else {
            showPdf(file);
        }

    }

    /**
     * Settings with a custom downloader: a file the page offers is saved to a local path with
     * retries, and its progress and result are reported through handler.
     */
    public IAgentWebSettings getSettings() {
        return new AbsAgentWebSettings() {
            public AgentWeb agentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                // Kept because setDownloader needs this instance's permission interceptor.
                this.agentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView mWebView, DownloadListener downloaderListener) {
                return super.setDownloader(mWebView, new DefaultDownloadImpl((Activity) context,
                        mWebView, agentWeb.getPermissionInterceptor()) {

                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        // Saved where loadPdf looks for it: the url's own (MD5) folder under
                        // the resource folder, with the url's file name.
                        File saveFile = new File(FileUtils.getSavePath(mContext, url));

                        // The request allows 5 retries; it is built here and started later in
                        // taskEnqueue.
                        return DownloadImpl.getInstance(mContext)
                                .url(url)
                                .target(saveFile)
                                .quickProgress()
                                .setEnableIndicator(true)
                                .autoOpenIgnoreMD5()
                                .setRetry(5)
                                .setBlockMaxTime(100000L);
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        request.enqueue(new DownloadListenerAdapter() {
                            @Override
                            public void onStart(String url, String path, String suggestName, String MIMEType, long length, Extra task) {
                                super.onStart(url, path, suggestName, MIMEType, length, task);

                                // Shows the loading view as the download starts.
                                binding.loadingView.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onProgress(String url, long loaded, long length, long usedTime) {
                                super.onProgress(url, loaded, length, usedTime);

                                // Whole-number percent: 3,000,000 of 12,000,000 bytes gives 25. A
                                // length of 0 or less shows 0 and avoids dividing by zero.
                                int mProgress = length > 0 ? (int) (loaded * 100 / length) : 0;
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = "正在加载" + mProgress + "%...";
                                // Sent through handler so that the text is set on the main thread.
                                handler.sendMessage(msg);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra task) {
                                // On an error or a missing path only the loading view is hidden;
                                // the web view stays as it was.
                                if (throwable != null || path == null) {
                                    LogUtil.e("下载失败>>" + url);
                                    handler.post(() -> binding.loadingView.setVisibility(GONE));
                                    return true;
                                }
                                LogUtil.e("下载完成>>" + path.getPath());
                                Message msg = new Message();
                                msg.what = 2;
                                msg.obj = path.getPath();
                                // Message 2 makes handler call showPdf with the saved file's path.
                                handler.sendMessage(msg);

                                return true;
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * imgPath must not be null. Switches from the web view to the pdf view and hides the loading
     * view. The extension check ignores case, so "a.PDF" also loads.
     */
    public void showPdf(String imgPath) {

        binding.webContainer.setVisibility(View.GONE);
        binding.pdfView.setVisibility(View.VISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        // A PDF loads with 5 spacing between pages and page tracking; any other file closes the
        // overlay and offers the open-or-share dialog.
        if (imgPath.toLowerCase().endsWith(".pdf")) {
            binding.pdfView.fromFile(new File(imgPath))
                    .onPageScroll((page, positionOffset) -> onPageScrolled(page, positionOffset))
                    .spacing(5)
                    .load();
        } else {
            binding.pdfView.setVisibility(View.GONE);
            binding.dialogLayout.setVisibility(GONE);
            binding.fabPageChange.setVisibility(GONE);

            showUnsupportedDialog(imgPath);
        }
    }

    // 不支持的提示框
    public void showUnsupportedDialog(String path) {
        // Item 0 opens the file and item 1 shares it; the chosen index goes to openOrShareFile.
        new AlertDialog.Builder(context)
                .setTitle("不支持该格式文档，请选择：")
                .setItems(new String[]{"系统应用打开", "发送到其它应用"}, (dialog, which) -> openOrShareFile(path, dialog, which))
                .create().show();
    }

    private void openOrShareFile(String path, DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(FileUriHelper.getFileUri(context, intent, new File(path))
                    ,  FileUriHelper.getMimeType(path)
            );
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent.
            context.startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getFileUri(context, intent, new File(path)));
            intent.setType("*/*");
            context.startActivity(Intent.createChooser(intent, "发送到"));
        }
    }

    /**
     * The button appears once the page index passes 3, for example on page 4, and stays hidden on
     * pages 0 to 3.
     */
    private void onPageScrolled(int page, float positionOffset) {
        binding.fabPageChange.setVisibility(page > 3 ? View.VISIBLE : View.GONE);
    }


}
