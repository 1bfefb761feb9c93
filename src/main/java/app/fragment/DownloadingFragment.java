/*
 * Shows the signed-in user's unfinished video downloads as a list and lets the user pause, resume,
 * retry or delete them through an Aria download receiver. Loading reads LitePal rows on an IO
 * thread, creates any missing download tasks, then hands the list to the adapter on the main
 * thread. Each row binding asks the receiver for its task's current entity, and the
 * DownloadTaskListener callbacks refresh or remove the row whose video URL equals the task key.
 * Loading relies on the receiver and adapter that initView sets up, and onDestroy disposes the
 * pending load and unregisters the receiver.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;
import binding.SimpleRefreshListBinding;
import decoration.DividerDecoration;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.account.LoginUtil;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.util.NetUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.DownLoadVideo;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;

public class DownloadingFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> implements DownloadTaskListener {

    /**
     * Rows are DownLoadVideo records; every task callback below searches this adapter's data list
     * by video URL.
     */
    public BaseQuickAdapter<DownLoadVideo, BaseViewHolder> adapter;
    public DownloadReceiver downloadReceiver;
    /**
     * Set to true only by the start-all menu item and reset to false by a single-row click or long
     * press; while it is true, onTaskFail refreshes the row but shows no failure toast.
     */
    public boolean allTasksStarted=false;
    /**
     * Kept so onDestroy can dispose a load that is still running.
     */
    private Disposable loadDisposable;

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // The user id is read here on the calling thread, because Observable.just takes an already
        // computed value; only the map step runs on the IO scheduler.
        loadingDialog.show();
        // The database query and task creation run on the IO scheduler, and the list is shown on
        // the main thread. The loading dialog is dismissed when a result or an error arrives.
        loadDisposable = Observable.just(LoginUtil.getUser().getId())
                .map(this::loadDownloadList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showDownloadList, throwable -> loadingDialog.dismiss());
    }


    /**
     * Returns the user's rows whose isFinish is not 1, newest id first. Each row without an
     * existing task gets one created with its save path. If at least one task was created, every
     * task is stopped once at the end, which also halts tasks that were already running. Example:
     * three rows, one without a task, gives one create call and one stopAllTask call.
     */
    private List loadDownloadList(String userId) throws Exception { //加载下载列表
        List<DownLoadVideo> list = LitePal.where("owner=? and isFinish <> 1", userId).order("id desc").find(DownLoadVideo.class);

        boolean needStopAll = false;
        for (int i = 0; i < list.size(); i++) {
            DownLoadVideo video = list.get(i);
            // The task key is the video URL, the same key the listener callbacks compare against.
            if (!downloadReceiver.taskExists(video.getVideoUrl())) {//判断任务是否以及创建了
                downloadReceiver.load(video.getVideoUrl())
                        .setFilePath(getVideoSavePath(video))
                        .create();
                needStopAll = true;
            }
        }

        if (needStopAll) {
            downloadReceiver.stopAllTask();
        }

        return list;
    }

    /**
     * Dismisses the dialog first, so it closes even though setNewData replaces the whole list.
     */
    private void showDownloadList(List list) throws Exception {
        loadingDialog.dismiss();
        adapter.setNewData(list);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // The receiver is bound to this fragment, and register enables the listener callbacks
        // below; onDestroy undoes it.
        downloadReceiver = Aria.download(this);
        downloadReceiver.register();
        // Pull-to-refresh is off; the list is filled only by loadData.
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).build());
        (adapter = new BaseQuickAdapter<DownLoadVideo, BaseViewHolder>(R.layout.item_fragment_downloading_video) {
            @Override
            public void convert(BaseViewHolder helper, DownLoadVideo videoEntity) {
                // Finds the first download entity for the row's URL, then loads it again by id to
                // read the task's current speed, percent and state.
                AbsEntity absEntity = downloadReceiver.load(downloadReceiver.getFirstDownloadEntity(videoEntity.getVideoUrl()).getId()).getEntity();
                helper.setText(R.id.tvText, videoEntity.getVideoName())
                        .setText(R.id.tvSpeed, absEntity.getConvertSpeed())
                        .setText(R.id.tvProgress, absEntity.getPercent() + "%");
                String stateStr = null;
                // Each state picks a label and a colour; state 4 is the only one that shows the
                // speed text, 5 and 6 share a label, and any unlisted state gets an empty label in
                // green.
                int state = absEntity.getState();
                int color = android.R.color.black;
                switch (state) {
                    case 3:
                        stateStr = "开始";
                        color = android.R.color.holo_green_light;
                        break;
                    case 0:
                        stateStr = "重新下载";
                        color = android.R.color.holo_red_light;
                        break;
                    case 4:
                        stateStr = "暂停";
                        color = android.R.color.holo_orange_light;
                        break;
                    case 2:
                        stateStr = "继续";
                        color = android.R.color.holo_blue_light;
                        break;
                    case 7:
                        stateStr = "已取消";
                        break;
                    case 1:
                        stateStr = "已完成";
                        color = android.R.color.holo_green_light;
                        break;
                    case 5:
                    case 6:
                        stateStr = "准备中";
                        color = android.R.color.holo_blue_light;
                        break;
                    case -1:
                        stateStr = "处理中";
                        break;
                    default:
                        stateStr = "";
                        color = android.R.color.holo_green_light;
                        break;
                }
                // Routes taps on the state text to onItemChildClick.
                helper.addOnClickListener(R.id.tvState);
                helper.setVisible(R.id.tvSpeed, state == 4);
                helper.setText(R.id.tvState, stateStr)
                        .setTextColor(R.id.tvState, getResources().getColor(color));
            }
        }).setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemLongClickListener(this::onItemLongClick);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        // With no item animator, the frequent notifyItemChanged calls from onTaskRunning redraw
        // rows without a change animation.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Maps the task's state to an action: 0 and 2 resume, 4 stops, 3 resumes with true, -1 resets
     * state, 1, 5 and 6 do nothing, and any other state goes through the network and storage
     * checks.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Resetting the flag lets a later failure of this task show its toast.
        allTasksStarted=false;
        DownLoadVideo videoEntity = this.adapter.getItem(position);
        DownloadEntity downloadEntity = downloadReceiver.getFirstDownloadEntity(videoEntity.getVideoUrl());
        if (view.getId() == R.id.tvState) {
            switch (downloadEntity.getState()) {
                case 0:
                case 2:
                    //恢复下载
                    downloadReceiver.load(downloadEntity.getId()).resume();
                    break;
                case 4:
                    //下载暂停
                    downloadReceiver.load(downloadEntity.getId()).stop();
                    break;
                case 3:
                    downloadReceiver.load(downloadEntity.getId()).resume(true);
                    break;
                case -1:
                    downloadReceiver.load(downloadEntity.getId()).resetState();
                    break;
                case 1:
                case 5:
                case 6:
                    break;
                default:
                    checkNetworkAndDownload(downloadEntity, position);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.download_action, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Asks for confirmation, then cancels the task, deletes the database row by its id and removes
     * the row at the position captured when the long press happened. Returns false.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        allTasksStarted=false;
        DialogBuilder.create(getActivity(), 3)
                .setMessage("确认删除该下载任务么?")
                .setCancelText("取消")
                .setConfirmText("删除")
                .setConfirmClickListener(confirmDialog -> {
                    confirmDialog.dismiss();
                    DownLoadVideo videoEntity = this.adapter.getItem(position);
                    DownloadEntity downloadEntity = downloadReceiver.getFirstDownloadEntity(videoEntity.getVideoUrl());
                    //取消任务,同时移除数据库记录
                    downloadReceiver.load(downloadEntity.getId()).cancel(true);
                    LitePal.delete(DownLoadVideo.class, videoEntity.getId());
                    this.adapter.getData().remove(position);
                    this.adapter.notifyItemRemoved(position);
                }).show();
        return false;
    }

    /**
     * Network type 0 shows a message only; type 4 checks storage at once; any other type first
     * asks the user to accept mobile data, then runs the same storage check inside the confirm
     * listener.
     */
    public final void checkNetworkAndDownload(DownloadEntity downloadEntity, int position) {
        int netType = NetUtils.getNetWorkType(context);
        switch (netType) {
            case 0://无网
                DialogBuilder.create(context, 3).setMessage("占无可用网络,请稍后重试").show();
                break;
            case 4://wifi
                File file = Environment.getDataDirectory();
                StatFs statFs = new StatFs(file.getPath());

                long filesize = downloadEntity.getFileSize();
                // Free bytes on the data directory minus the task's file size. Example: 1.5 GB
                // free and a 0.3 GB file gives about 1.2 GB, so the task resumes; 0.8 GB free and
                // a 0.5 GB file gives about 0.29 GB but 307 MB, so the low-space dialog asks
                // first; below 100 MB the download is refused.
                float gb1 = (statFs.getAvailableBytes() - filesize) / 1024f / 1024f / 1024f;
                float mb1 = (statFs.getAvailableBytes() - filesize) / 1024f / 1024f;
                if (gb1 > 1) {//有空间
                    downloadReceiver.load(downloadEntity.getId()).resume();
                } else if (mb1 > 100) {//空间较少
                    DialogBuilder.create(context, 3)
                            .setMessage("手机存储空间不足,继续下载可能会影响正常使用")
                            .setCancelText("暂不下载")
                            .setConfirmText("继续")
                            .setConfirmClickListener(confirmDialog -> {
                                confirmDialog.dismiss();
                                downloadReceiver.load(downloadEntity.getId()).resume();
                            }).show();
                } else {
                    DialogBuilder.create(context, 1).setMessage("手机存储空间不足,请清理后下载")
                            .show();
                }
                break;
            default://流量
                DialogBuilder.create(context, 3)
                        .setMessage("当前使用流量下载,产生的流量费用由运营商收取,是否继续下载?")
                        .setCancelText("取消")
                        .setConfirmText("继续")
                        .setConfirmClickListener(confirmDialog -> {
                            confirmDialog.dismiss();
                            //确认使用流量后再检查存储空间
                            File dataDir = Environment.getDataDirectory();
                            StatFs dataStatFs = new StatFs(dataDir.getPath());
                            long size = downloadEntity.getFileSize();
                            float freeGb = (dataStatFs.getAvailableBytes() - size) / 1024f / 1024f / 1024f;
                            float freeMb = (dataStatFs.getAvailableBytes() - size) / 1024f / 1024f;
                            if (freeGb > 1) {
                                downloadReceiver.load(downloadEntity.getId()).resume();
                            } else if (freeMb > 100) {
                                DialogBuilder.create(context, 3)
                                        .setMessage("手机存储空间不足,继续下载可能会影响正常使用")
                                        .setCancelText("暂不下载")
                                        .setConfirmText("继续")
                                        .setConfirmClickListener(lowSpaceDialog -> {
                                            lowSpaceDialog.dismiss();
                                            downloadReceiver.load(downloadEntity.getId()).resume();
                                        }).show();
                            } else {
                                DialogBuilder.create(context, 1).setMessage("手机存储空间不足,请清理后下载")
                                        .show();
                            }
                        }).show();
        }
        // Runs right after the dialogs are shown, so the row is redrawn before the user answers;
        // later state changes reach the row through the task callbacks.
        adapter.notifyItemChanged(position);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An empty list only shows a toast, and none of the menu actions run.
        if (adapter.getData().size() < 1) {
            showToast("没有要执行的任务");
        } else {
            int itemId = item.getItemId();
            if (itemId == R.id.delAll) {
                DialogBuilder.create(context, 3)
                        .setMessage("确认删除全部?").setCancelText("取消").setConfirmText("删除")
                        .setConfirmClickListener(confirmDialog -> {
                            confirmDialog.dismiss();
                            // Each record is deleted by its downVideoLoadId and the task loaded by
                            // that same id is cancelled; the adapter list is not changed in this
                            // loop, and onTaskCancel is where rows leave the list.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                LitePal.deleteAll(DownLoadVideo.class, "downVideoLoadId=?", adapter.getItem(i).getDownVideoLoadId() + "");
                                downloadReceiver.load(adapter.getItem(i).getDownVideoLoadId()).cancel(true);
                            }
                        }).show();
            } else if (itemId == R.id.startAll) {
                // Suppresses per-task failure toasts while all tasks are resumed together.
                allTasksStarted=true;
                downloadReceiver.resumeAllTask();
            } else if (itemId == R.id.stopAll) {
                downloadReceiver.stopAllTask();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the file path from the course id, video id and URL suffix, creating the course folder
     * if needed. Example: course 12, video 34, URL ending "a.mp4" gives downloads/.12/34.mp4. The
     * suffix is everything from the URL's last dot.
     */
    public String getVideoSavePath(DownLoadVideo videoEntity) {
        String myDownPath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        String filePath = myDownPath + File.separator + "." + videoEntity.getCourseId();
        File fileRoot = new File(filePath);
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        return filePath + File.separator + videoEntity.getVideoId() + videoEntity.getVideoUrl().substring(videoEntity.getVideoUrl().lastIndexOf("."));
    }

    /**
     * Like most of the callbacks below, ignores a null task, finds the first row whose URL equals
     * the task key and redraws it.
     */
    @Override
    public void onPre(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes the matching row instead of redrawing it, so cancelled tasks leave the list.
     */
    @Override
    public void onTaskCancel(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.getData().remove(i);
                    adapter.notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onTaskStop(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Redraws the matching row and toasts only when start-all is not in effect.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    if(!allTasksStarted) {
                        showToast("下载失败,请检查网络或者手机存储空间.");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Fires while a task downloads; each redraw rebinds the row with the new speed and percent.
     */
    @Override
    public void onTaskRunning(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onWait(DownloadTask task) {
        if(task != null){
            for (int i=0;i<adapter.getData().size();i++){
                if(task.getKey().equals(adapter.getItem(i).getVideoUrl())){
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }


    /**
     * The null check covers the case where loadData never ran; disposing first keeps a late load
     * result from reaching the list.
     */
    @Override
    public void onDestroy() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        downloadReceiver.unRegister();
        super.onDestroy();
    }
}
