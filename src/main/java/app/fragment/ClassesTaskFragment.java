/*
 * Shows one class term's tasks as a paged, pull-to-refresh list and turns taps into actions:
 * opening downloaded attachments, opening course, live or exam screens, and reporting attendance.
 * Requests go through the presenter from createPresenter, which replies through
 * showClassesTaskPage for list pages and setTaskStatus for attendance marks. Attachment downloads
 * run through Aria. The fragment registers as the listener in onCreate and unregisters in
 * onDestroy, and each callback reacts only to the task whose key equals currentTaskKey. Paging
 * state lives in the inherited page field: refresh resets it to 1 and load-more increments it
 * before each request.
 */
package app.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.activity.ActivityPreLocalFile;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.ClassesTaskItem;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.common.CourseType;

import binding.SimpleRefreshListBinding;

import app.contract.ClassesTaskView;
import app.contract.SendBaseIntCallback;

import app.presenter.ClassesTaskPresenter;

import downloadui.DialogBuilder;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.ExplainScope;

import com.permissionx.guolindev.PermissionX;

import app.account.LoginUtil;

import app.adapter.ClassesTaskAdapter;

import app.entity.VideoItem;

import dialog.ConfirmDialog;

public class ClassesTaskFragment extends BaseFragment2<SimpleRefreshListBinding, SendBaseIntCallback> implements ClassesTaskView, DownloadTaskListener {
    /**
     * Created the first time onPre fires for the current download and reused for later ones.
     * Complete, fail and cancel each dismiss it.
     */
    public ProgressDialog progressDialog;
    public ClassesTaskAdapter adapter;
    /**
     * File name of the attachment whose action button was tapped last. Aria callbacks compare task
     * keys with it, so other downloads leave the dialog alone, and a later tap moves them to
     * another file.
     */
    public String currentTaskKey;
    /**
     * Adapter row of that tap. onTaskComplete uses it to redraw the row and read its item. It
     * stays -1 until a button is tapped.
     */
    public int clickedPosition = -1;

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle bundle) {
        // Posted to the refresh layout so the spinner and first request start after the view is
        // laid out. refreshList then shows the spinner and sends page 1.
        binding.swipeRefreshLayout.post(() -> refreshList());
    }

    private void refreshList() {
        binding.swipeRefreshLayout.setRefreshing(true);
        requestTaskList();
    }

    @Override
    public void initView(Bundle bundle) {
        // requestTaskList and loadNextPage both read this object, so it must exist before either
        // runs.
        page = new Page();
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes showClassesTaskPage replace the rows rather than append
            // them.
            page.setPageNo(1);
            requestTaskList();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClassesTaskAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {

            // The view type is the one set in showClassesTaskPage. Header rows hold a ClassesTask,
            // and remark and spacer rows hold a String, so the instanceof check below makes taps
            // on them do nothing.
            int itemType = adapter.getItemViewType(position);
            Object data = ((VideoItem) adapter.getItem(position)).getData();
            if (!(data instanceof ClassesTaskItem)) {
                return;
            }
            ClassesTaskItem item = (ClassesTaskItem) data;
            switch (itemType) {
                case 20:
                    // Tapping an attachment row only opens a file that is already downloaded;
                    // downloads start from the row's action button. An empty file name does
                    // nothing.
                    if (!TextUtils.isEmpty(item.getFileName())) {
                        if (Aria.download(this).taskExists(item.getFileName())) {
                            DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(item.getFileName());
                            File file = new File(downloadEntity.getFilePath());
                            // Both checks are needed: Aria can still report a completed record
                            // after the file was deleted, and that case gets the re-download
                            // prompt.
                            if (downloadEntity.getState() == DownloadEntity.STATE_COMPLETE && file.exists()) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("key_data", downloadEntity.getFilePath());
                                bundle1.putString("key_title", item.getTrueFileName());
                                openActivity(ActivityPreLocalFile.class, bundle1);
                            } else {
                                DialogBuilder.create(context, 0).message("未发现附件文件,请重新下载").show();
                            }
                        } else {
                            DialogBuilder.create(context, 0).message("附件未下载,请先下载附件").show();
                        }
                    }
                    break;
                case 30:
                    // Attendance is sent before the purchase check, so tapping a locked course
                    // still marks it attended. markAttended skips items already attended.
                    markAttended(item, position);
                    // Items neither bought nor free show a toast and open ActivityCoursePlayer
                    // with only the product id.
                    if (!item.isBuyed() && !item.isFree()) {
                        showToast("请先购买课程.");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("key_data", item.getProId());
                        openActivity(ActivityCoursePlayer.class, bundle1);
                    } else {
                        // isVideoItem rows replace ClassDetailFragment with CampStudyFragment in
                        // the ActivityClasses host, using CourseType.VIDEO. Other rows open
                        // CourseDetailFragment for the whole product with its name and cover.
                        if (item.isVideoItem()) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("video_type", CourseType.VIDEO.getValue());
                            bundle1.putString("video_id", item.getCourseVideoId());
                            bundle1.putString("exam_id", item.getExamId());
                            bundle1.putString("exam_name", item.getExamName());
                            bundle1.putBoolean("key_bool", true);
                            bundle1.putString("key_title", item.getCourseVideoName());
                            CampStudyFragment streamingFragment = new CampStudyFragment();
                            streamingFragment.setArguments(bundle1);
                            ((ActivityClasses) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), streamingFragment);
                        } else {
                            CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("key_data", item.getProId());
                            bundle1.putString("key_title", item.getProName());
                            bundle1.putString("key_obj", item.getCoverImg());
                            courseDetailFragment.setArguments(bundle1);
                            ((ActivityClasses) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), courseDetailFragment);
                        }
                    }
                    break;
                case 40:
                    markAttended(item, position);
                    // Same flow as the video case, but locked items open ActivityLiveInfo with the
                    // product and video ids. The study fragment also gets CourseType.LIVE,
                    // key_index 1 and the item's preview content as its title.
                    if (!item.isBuyed() && !item.isFree()) {
                        showToast("请先购买课程.");
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("key_data", item.getProId());
                        bundle1.putString("key_obj", item.getCourseVideoId());
                        openActivity(ActivityLiveInfo.class, bundle1);
                    } else {
                        if (item.isVideoItem()) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("video_type", CourseType.LIVE.getValue());
                            bundle1.putString("video_id", item.getCourseVideoId());
                            bundle1.putString("exam_id", item.getExamId());
                            bundle1.putString("exam_name", item.getExamName());
                            bundle1.putInt("key_index", 1);
                            bundle1.putBoolean("key_bool", true);
                            bundle1.putString("key_title", item.getCourseVideoName());
                            CampStudyFragment streamingFragment = new CampStudyFragment();
                            streamingFragment.setVideoTitle(item.getPreContent());
                            streamingFragment.setArguments(bundle1);
                            ((ActivityClasses) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), streamingFragment);
                        } else {
                            LiveCourseFragment liveCourseFragment = new LiveCourseFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("key_data", item.getProId());
                            bundle1.putString("key_title", item.getProName());
                            bundle1.putString("key_obj", item.getCoverImg());
                            liveCourseFragment.setArguments(bundle1);
                            ((ActivityClasses) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), liveCourseFragment);
                        }
                    }
                    break;
                case 50:
                    markAttended(item, position);
                    // Exam rows open ExamPagerFragment with key_bool false and key_type 1. The
                    // btnDoExam child button below builds the same bundle.
                    ExamPagerFragment trainingExamFragment = new ExamPagerFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("key_title", item.getProName());
                    bundle1.putString("key_data", item.getProId());
                    bundle1.putBoolean("key_bool", false);
                    bundle1.putInt("key_type", 1);
                    trainingExamFragment.setArguments(bundle1);
                    ((ActivityApp) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), trainingExamFragment);

                    break;
            }
        });
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // btnDoExam repeats the exam-row navigation, and btnAction opens, resumes or starts
            // the attachment download.
            if (view.getId() == R.id.btnDoExam) {
                ClassesTaskItem item = (ClassesTaskItem) ((VideoItem) adapter.getItem(position)).getData();
                markAttended(item, position);
                ExamPagerFragment trainingExamFragment = new ExamPagerFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("key_title", item.getProName());
                bundle1.putString("key_data", item.getProId());
                bundle1.putBoolean("key_bool", false);
                bundle1.putInt("key_type", 1);
                trainingExamFragment.setArguments(bundle1);
                ((ActivityApp) getActivity()).switchFragment(((ClassDetailFragment) ((ActivityApp) getActivity()).findFragment(ClassDetailFragment.class.getCanonicalName())), trainingExamFragment);
            } else if (view.getId() == R.id.btnAction) {
                ClassesTaskItem item = (ClassesTaskItem) ((VideoItem) adapter.getItem(position)).getData();
                markAttended(item, position);
                // Set before any download call so Aria callbacks for this file match, and so
                // onTaskComplete reads this row.
                currentTaskKey = item.getFileName();
                clickedPosition = position;
                if (!TextUtils.isEmpty(item.getFileName())) {
                    if (Aria.download(this).taskExists(item.getFileName())) {
                        DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(item.getFileName());
                        File file = new File(downloadEntity.getFilePath());
                        if (downloadEntity.getState() == DownloadEntity.STATE_COMPLETE && file.exists()) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("key_data", downloadEntity.getFilePath());
                            bundle1.putString("key_title", item.getTrueFileName());
                            openActivity(ActivityPreLocalFile.class, bundle1);
                        } else {
                            // Aria already knows the file but it is incomplete or missing, so the
                            // existing task is resumed by its id instead of a new one being
                            // created.
                            Aria.download(this).load(downloadEntity.getId()).resume(true);
                        }
                    } else {
                        // On API 33 (TIRAMISU) and later, READ_MEDIA_VIDEO is checked and
                        // requested in place of WRITE_EXTERNAL_STORAGE.
                        String permission = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permission = android.Manifest.permission.READ_MEDIA_VIDEO;
                        }
                        if (PermissionX.isGranted(context, permission)) {
                            // A negative id means createDownloadTask rejected the target path or
                            // Aria failed to create the task. Both cases show the same failure
                            // message.
                            long taskId = createDownloadTask(item.getTrueFileName());
                            if (taskId < 0) {
                                showMessage(1, "下载失败.请检查网络或者权限.");
                            }
                        } else {
                            // The explain and go-to-settings dialogs come from the two static
                            // helpers below. If any permission is denied, the result callback does
                            // nothing.
                            PermissionX.init(this).permissions(permission).onExplainRequestReason((callback, permissions, isGranted) -> showStoragePermissionDialog(callback, permissions, isGranted)).onForwardToSettings((callback, permissions) -> showStoragePermissionRationale(callback, permissions)).request((isAllGranted, grantedList, deniedList) -> {
                                if (isAllGranted) {
                                    long taskId = createDownloadTask(item.getTrueFileName());
                                    if (taskId < 0) {
                                        showMessage(1, "下载失败.请检查网络或者权限.");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
        // Each load-more request raises the page number, and showClassesTaskPage appends because
        // the page is no longer 1.
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadNextPage() {
        // Incremented before the request so that showClassesTaskPage reads the requested page
        // number from this.page.
        page.setPageNo(page.getPageNo() + 1);
        requestTaskList();
    }

    private long createDownloadTask(String fileName) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Only the last path segment of the name is kept, and String.valueOf turns null into the
        // text null. Example: "docs/a.pdf" becomes a.pdf inside the public Downloads directory.
        File target = new File(dir, new File(String.valueOf(fileName)).getName());
        try {
            // The canonical parent must equal the canonical Downloads directory. A name like ".."
            // resolves to the directory above Downloads, so it returns -1, and so does any
            // IOException.
            File parent = target.getCanonicalFile().getParentFile();
            if (parent == null || !parent.equals(dir.getCanonicalFile())) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
        // Aria loads the task by currentTaskKey rather than by fileName. This relies on the caller
        // having set currentTaskKey just before.
        return Aria.download(this).load(currentTaskKey).setFilePath(target.getPath(), true).create();
    }

    @Override
    public SendBaseIntCallback createPresenter() {
        return new ClassesTaskPresenter(this);
    }

    public final void requestTaskList() {
        JSONObject js = new JSONObject();
        // The key_data argument carries the class term id, so the fragment needs arguments holding
        // it before any request.
        js.put("classTermId", getArguments().getString("key_data"));
        js.put("customerId", LoginUtil.getUser().getId());
        // The page travels with the request. The presenter answers through showClassesTaskPage.
        presenter.onSendBaseCommitted(new SendBase<>(js, page));
    }

    @Override
    public void showClassesTaskPage(ArrayList<ClassesTask> items, Page page) {
        // View types: 10 task title, 60 remark, 20 attachment, 30 video course, 40 live course, 50 exam, 70 spacer
        List<MultiItemEntity> mVideoAdapterItems = new ArrayList<>();
        // Each task flattens into a header (10), a remark (60), one row per item with a known
        // proType, and a spacer (70). Example: items with proTypes 0, 1, 2, 5 give rows 10, 60,
        // 20, 30, 50, 70, and type 5 gets no row.
        for (int i = 0; i < items.size(); i++) {
            VideoItem item = new VideoItem(items.get(i));
            item.setType(10);
            mVideoAdapterItems.add(item);
            String remark = ((ClassesTask) item.getData()).getRemarks();
            VideoItem remarkItem = new VideoItem(remark);
            remarkItem.setType(60);
            mVideoAdapterItems.add(remarkItem);
            for (int j = 0; j < items.get(i).getItemList().size(); j++) {
                ClassesTaskItem classesTaskItem = items.get(i).getItemList().get(j);
                // Mapping from proType to view type: 0 to 20, 1 to 30, 6 to 40, 2 to 50.
                if (classesTaskItem.getProType() == 0) {
                    VideoItem videoItem = new VideoItem(classesTaskItem);
                    videoItem.setType(20);
                    mVideoAdapterItems.add(videoItem);
                } else if (classesTaskItem.getProType() == 1) {
                    VideoItem videoItem = new VideoItem(classesTaskItem);
                    videoItem.setType(30);
                    mVideoAdapterItems.add(videoItem);
                } else if (classesTaskItem.getProType() == 6) {
                    VideoItem videoItem = new VideoItem(classesTaskItem);
                    videoItem.setType(40);
                    mVideoAdapterItems.add(videoItem);
                } else if (classesTaskItem.getProType() == 2) {
                    VideoItem videoItem = new VideoItem(classesTaskItem);
                    videoItem.setType(50);
                    mVideoAdapterItems.add(videoItem);
                }
            }
            VideoItem emptyItem = new VideoItem("");
            emptyItem.setType(70);
            mVideoAdapterItems.add(emptyItem);
            ((ClassesTask) item.getData()).getItemList().clear();
        }
        // this.page is the page this fragment requested. The parameter named page is the reply and
        // shadows the field.
        if (this.page.getPageNo() == 1) {
            // Page 1 replaces all rows and stops the refresh spinner. Later pages append and close
            // the load-more footer.
            adapter.setNewData(mVideoAdapterItems);
            binding.swipeRefreshLayout.setRefreshing(false);
        } else {
            adapter.addData(mVideoAdapterItems);
            adapter.loadMoreComplete();
        }
        // Ends loading more once the requested page equals the reply's page count. Example: with a
        // page count of 3, the third page stops further load-more calls.
        if (this.page.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    public void markAttended(ClassesTaskItem item, int position) {
        // Only items not yet attended send the report. The position travels with it so
        // setTaskStatus can update that row.
        if (!item.isHasAttend()) {
            JSONObject js = new JSONObject();
            js.put("scheduleId", item.getId());
            js.put("customerId", LoginUtil.getUser().getId());
            js.put("hasAttend", true);
            presenter.onSendBaseCountChanged(new SendBase<>(js), position);
        }
    }

    /**
     * index is the adapter position given to markAttended. The row at that position must still hold
     * a ClassesTaskItem when the reply arrives.
     */
    @Override
    public void setTaskStatus(boolean isSuccess, int index) {
        ((ClassesTaskItem) ((VideoItem) adapter.getItem(index)).getData()).setHasAttend(isSuccess);
        // Redraws only this row, so its attended state shows without rebuilding the list.
        adapter.notifyItemChanged(index);
    }

    /**
     * Explains why storage access is needed, with confirm and cancel buttons. Confirming lets
     * PermissionX ask again.
     */
    public static void showStoragePermissionDialog(ExplainScope callback, List<String> permissions, boolean isGranted) {
        callback.showRequestReasonDialog(permissions, "下载文件需要使用读写权限,请开启权限后重新下载.", "确定", "取消");
    }

    /**
     * Shown when the permission can no longer be requested in-app, and points the user to system
     * settings.
     */
    public static void showStoragePermissionRationale(ForwardScope callback, List<String> permissions) {
        callback.showForwardToSettingsDialog(permissions, "如需下载请在设置中手动开启文件读写权限.", "开启", "取消");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets Aria deliver the DownloadTaskListener callbacks below. The unRegister
        // call in onDestroy pairs with it.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        // Cancels the matching entity through Aria by its id and closes the progress dialog.
        if (task != null && task.getKey().equals(currentTaskKey)) {
            Aria.download(this).load(task.getEntity().getId()).cancel(true);
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPre(DownloadTask task) {
        // The dialog can't be dismissed by back or outside taps, so only its cancel button, routed
        // to cancelDownload, stops a running download.
        if (task != null && task.getKey().equals(currentTaskKey)) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", (dialog, which) -> cancelDownload(dialog, which));
            }
            progressDialog.show();
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        if (task != null && task.getKey().equals(currentTaskKey)) {
            if (progressDialog != null) {
                // getPercent feeds the horizontal bar, whose default maximum is 100.
                progressDialog.setProgress(task.getPercent());
            }
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (task != null && task.getKey().equals(currentTaskKey)) {
            e.printStackTrace();
            progressDialog.dismiss();
            // Failure of the tracked download closes progress and shows an error dialog; other
            // tasks' failures are ignored.
            DialogBuilder.create(context, 1).message("下载失败,请稍后重试").show();
        }
    }

    private void cancelDownload(DialogInterface dialog, int which) {
        // Looks the entity up by currentTaskKey, so the button always targets the download started
        // by the last tap. The dialog itself is closed in onTaskCancel.
        DownloadEntity downloadEntity = Aria.download(this).getFirstDownloadEntity(currentTaskKey);
        Aria.download(this).load(downloadEntity.getId()).cancel(true);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task != null && task.getKey().equals(currentTaskKey)) {
            progressDialog.dismiss();
            // Redraws the tapped row so it reflects the finished file, then asks whether to open
            // it.
            adapter.notifyItemChanged(clickedPosition);
            ClassesTaskItem item = (ClassesTaskItem) ((VideoItem) adapter.getItem(clickedPosition)).getData();
            DialogBuilder.create(context, 2).message("文件已下载完成,是否打开?").negativeText("取消").positiveText("打开").onPositive(dialog -> openDownloadedFile(task, item, dialog)
            ).show();
        }
    }

    /**
     * Opens ActivityPreLocalFile with the task's file path and the item's display name, the same
     * keys used when tapping a downloaded row.
     */
    private void openDownloadedFile(DownloadTask task, ClassesTaskItem item, ConfirmDialog dialog) {
        dialog.dismiss();
        Bundle bundle1 = new Bundle();
        bundle1.putString("key_data", task.getFilePath());
        bundle1.putString("key_title", item.getTrueFileName());
        openActivity(ActivityPreLocalFile.class, bundle1);
    }

    /**
     * The stop, wait, no-resume-support, pre, start and resume callbacks leave the dialog and the
     * list as they are.
     */
    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }
}
