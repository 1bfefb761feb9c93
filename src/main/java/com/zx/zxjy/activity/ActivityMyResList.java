/*
 * Shows the user's downloadable resources as a paged list and either opens or downloads an item
 * when it is tapped. Paging state lives in mPage: pull-to-refresh resets it to page 1, load-more
 * advances it by one, and loadData sends it to the presenter, whose reply comes back through
 * showPagedResult. A tap first needs storage permission. Then the item's local save path, derived
 * from its download URL, decides between opening the saved file in the preview screen and
 * downloading it under a progress dialog. After a download the row is re-bound so its labels
 * switch, and the user is offered to open the file at once.
 */
package com.zx.zxjy.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityPreLocalFile;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.DownLoadUtils;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.ui.myclass.model.ResBean;
import com.zx.zxjy.bean.SendBase;

import app.api.ResApi;
import app.binding.BottomBarBinding;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import dialog.ConfirmDialog;
import com.permissionx.guolindev.PermissionX;
import app.presenter.PagedPresenter;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import app.account.ToastUtil2;
import downloadui.DialogBuilder;
import downloadui.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityMyResList extends ActivityBase<BottomBarBinding, SendBaseNoticeView> implements PagedResultView<List<ResBean>> {
    /** The page the list asks for next. */
    public Page mPage = new Page();

    public BaseQuickAdapter<ResBean, BaseViewHolder> adapter;

    /**
     * Position of the last tapped row; the download callbacks read it after the tap handler has
     * returned, to refresh that row and fetch its item.
     */
    public int selectedPosition = -1;

    /**
     * Created lazily on the first download and reused for later ones, so its cancel button is
     * wired only once.
     */
    public ProgressDialog progressDialog;

    public String downloadUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from a new Page before the first loadData call below sends it.
        mPage = new Page();

        mBinding.bottomBar.refreshLayout.setOnRefreshListener(this::reloadFirstPage);
        mBinding.emptyView.toolbar.setTitle("我的资料");
        mBinding.emptyView.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        mBinding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<ResBean, BaseViewHolder>(R.layout.item_fragment_classes_task_res, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, ResBean item) {
                ImageUtils.showImage(ActivityMyResList.this.mActivity, item.getCoverImg(),
                        (ImageView) helper.getView(R.id.iv_cover));

                helper.setText(R.id.tv_title, item.getName());
                // The save path is computed from the download URL the same way as in
                // onResItemClick, so these labels agree with whether a tap opens or downloads.
                File saveFile = new File(FileUtils.getSavePath(ActivityMyResList.this.mActivity, item.getDownloadUrl()));
                boolean downloaded = saveFile.exists();
                helper.setText(R.id.tv_status, downloaded ? "已下载" : "未下载");
                // The size is divided by 1024 before the KB suffix is appended.
                helper.setText(R.id.tv_size, (item.getSize() / 1024) + "KB");
                helper.setText(R.id.tv_see, downloaded ? "查看" : "下载");
            }
        };
        adapter.setOnItemClickListener(this::onResItemClick);
        // Load-more is bound to the recycler view; each trigger advances mPage by one and requests
        // that page.
        adapter.setOnLoadMoreListener(this::loadNextPage, mBinding.bottomBar.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);

        mBinding.bottomBar.recyclerView.setAdapter(adapter);

        loadData();
    }

    private void onNavigationBack(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // A showing dialog means a download is still running, so the shared downloader is told to
        // cancel and the dialog is closed before the window goes away.
        if (null != progressDialog && progressDialog.isShowing()) {
            DownLoadUtils.getInstance().cancel();
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void onResItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Without storage permission the tap only starts the PermissionX request and returns; the
        // tapped item is not opened by the request itself, and a later tap with permission granted
        // handles it.
        if(!PermissionX.isGranted(mActivity, storagePermission)){
            PermissionX
                    .init(this)
                    .permissions(storagePermission)
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                        showStorageRationale(scope, deniedList, beforeRequest);
                    })
                    .onForwardToSettings(((scope, deniedList) -> {
                        showSettingsRationale(scope, deniedList);
                    }))
                    .request(((allGranted, grantedList, deniedList) -> {
                        onPermissionResult(allGranted, grantedList, deniedList);
                    }));
            return;
        }
        ResBean item = this.adapter.getItem(position);
        // Kept in fields because the download listener below reads them after this method has
        // returned.
        selectedPosition = position;
        downloadUrl = item.getDownloadUrl();
        File saveFile = new File(FileUtils.getSavePath(mActivity, downloadUrl));
        Logger.log("download>>" + downloadUrl);
        Logger.log("savePath>>" + saveFile.getAbsolutePath());
        // An existing file at the save path counts as downloaded and is opened directly; key_data
        // carries its absolute path and key_title the item name.
        if (saveFile.exists()) {
            Bundle bundle = new Bundle();
            bundle.putString("key_data", saveFile.getAbsolutePath());
            bundle.putString("key_title", item.getName());
            openActivity(ActivityPreLocalFile.class, bundle);
        } else {
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(mActivity);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable by back or outside touch, so the positive button is the only way
                // to stop a download from the dialog.
                progressDialog.setCancelable(false);
                progressDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "取消",
                        (dialog, which) -> {
                            DownLoadUtils.getInstance().cancel();
                        });
            }
            // Reset because the dialog instance is shared; without it the dialog would reopen
            // showing the previous download's progress.
            progressDialog.setProgress(0);
            progressDialog.show();
            DownLoadUtils.getInstance().download(downloadUrl, saveFile,
                    new DownLoadUtils.DownLoadListener() {
                        @Override
                        public void progress(DownLoadUtils.ProgressInfo progressInfo) {
                            progressDialog.setProgress(progressInfo.getProgress());
                        }

                        @Override
                        public void OnSuccess() {
                            progressDialog.dismiss();
                            // Re-binds the tapped row; convert now finds the file and switches its
                            // status and action labels.
                            adapter.notifyItemChanged(selectedPosition);
                            ResBean item = adapter.getItem(selectedPosition);
                            DialogBuilder.create(mActivity, ConfirmDialog.SUCCESS_TYPE).setMessage("文件已下载完成,是否打开?")
                                    .setCancelText("取消").setConfirmText("打开")
                                    .setConfirmListener((dialog -> {
                                        openFile(saveFile, item, dialog);
                                    })).show();

                        }

                        private void openFile(File saveFile, ResBean item, ConfirmDialog dialog) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", saveFile.getAbsolutePath());
                            bundle.putString("key_title", item.getName());
                            openActivity(ActivityPreLocalFile.class, bundle);
                        }

                        @Override
                        public void OnFailure(String error) {
                            // Failure closes the dialog and shows the downloader's error text in a
                            // toast.
                            progressDialog.dismiss();
                            ToastUtil2.showToast(mActivity, "下载失败：" + error);
                        }
                    });
        }
    }

    /**
     * The two static PermissionX callbacks show the explanation dialog and the go-to-settings
     * dialog, passing the denied permission list through.
     */
    public static void showStorageRationale(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
        scope.showRequestReasonDialog(deniedList, "需要使用存储权限.", "确定", "取消");
    }

    public static void showSettingsRationale(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }

    public static void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
    }

    @Override
    public void showPagedResult(List<ResBean> notices, Page page) {
        // A null result returns before the refresh spinner or the load-more state is touched.
        if (null == notices) {
            return;
        }
        // Page 1 replaces the list and ends pull-to-refresh; any later page is appended and ends
        // the load-more spinner.
        if (mPage.getPageNo() == 1) {
            adapter.setNewData(notices);
            mBinding.bottomBar.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(notices);
            adapter.loadMoreComplete();
        }
        // The local page number is compared with the server's page count: with a count of 3, the
        // reply for page 3 marks load-more as ended, so no fourth page is requested.
        if (mPage.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        return new PagedPresenter<>(this, new ResApi());
    }

    public final void loadData() {
        JSONObject data = new JSONObject();
        // Sends an empty JSON body with the current mPage, so which page is fetched depends on
        // what set mPage's number before this call.
        mPresenter.onSendBaseNotice(new SendBase<>(data, mPage));
    }

    private void reloadFirstPage() {
        mPage.setPageNo(1);
        loadData();
    }

    private void loadNextPage() {
        mPage.setPageNo(mPage.getPageNo() + 1);
        loadData();
    }
}
