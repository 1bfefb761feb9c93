/*
 * Binds one row per class-schedule task and routes taps by the item's product type. Types 1
 * (online course) and 6 (live) show a video card that opens the course detail screen or the
 * player. Type 0 (materials) shows an attachment with a download, downloading or view button. Type
 * 2 (exam paper) opens the exam screen. Before these navigations, except the view action, it
 * reports attendance through updateScheduleAttend. Downloads are stored as ResEntity rows keyed by
 * the current user and item id and handed to the download task queue, and every bind reads the
 * button label back from that stored record.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.databinding.ItemClassTaskChild2Binding;
import com.th.kjjl.db.daomanager.ResDaoManager;
import com.th.kjjl.db.daomanager.TaskDaoManager;
import com.th.kjjl.db.entity.ResEntity;
import com.th.kjjl.db.entity.TaskEntity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.ClassCourseDetailActivity;
import com.th.kjjl.ui.myclass.ClassCoursePlayActivity;
import com.th.kjjl.ui.myclass.model.MyClassTaskBean;
import com.th.kjjl.ui.myclass.model.ResBean;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.download.task.Task;
import com.th.kjjl.utils.download.task.TaskManager;
import com.th.kjjl.utils.download.utils.TaskUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import app.account.LoginUtil;

import java.io.File;
import java.util.List;


public class ClassTaskChildAdapter extends BaseAdapter<ItemClassTaskChild2Binding, MyClassTaskBean.MyClassTaskItemBean> {

    /**
     * Read once at construction; every download record this adapter reads or writes uses this id,
     * so a login change after construction is not seen here.
     */
    String userId;

    public ClassTaskChildAdapter(Context context, List<MyClassTaskBean.MyClassTaskItemBean> data) {
        super(context, data);
        userId = LoginUtil.getUserId();
    }


    /**
     * Stores a download record for the resource, then queues it; the task id is derived by
     * FileUtils.getTaskId from the resource id and URL, and the cover image goes into extra4. The
     * record is inserted before the task is added, and the whole list is then refreshed so convert
     * re-reads the record and relabels the button.
     */
    public void download(ResBean item) {
        ResEntity entity = new ResEntity();
        entity.setUserId(userId);
        entity.setResId(item.getId());
        entity.setTitle(item.getName());
        entity.setUrl(item.getDownloadUrl());
        entity.setTaskId(FileUtils.getTaskId(item.getId(), item.getDownloadUrl()));
        entity.setCreateTime(System.currentTimeMillis());
        entity.setExtra4(item.getCoverImg());
        ResDaoManager.instance().insert(entity);
        TaskUtils.addTask(entity);
        notifyDataSetChanged();
    }


    /**
     * Opens the player for a video or live item; an item that is neither bought nor free gets a
     * "course not purchased" toast and nothing else.
     */
    public void toPlay(MyClassTaskBean.MyClassTaskItemBean item, int proType) {
        if (!item.isBuyed() && !item.isFree()) {
            ToastUtil.showToast(mContext, "您未购买该课程");
            return;
        }
        Intent intent = new Intent(mContext, ClassCoursePlayActivity.class);
        TrainTaskBean taskBean = new TrainTaskBean();
        if (!TextUtils.isEmpty(item.getProId())) {
            // Left unset when proId is empty; when present it must be an integer string for
            // parseInt.
            taskBean.setId(Integer.parseInt(item.getProId()));    //课程id
        }
        taskBean.setProId(item.getCourseVideoId() + "");    //课程视频id
        taskBean.setProType(proType);
        taskBean.setBeanType(1);
        // Always true at this point, because the early return above rejects items that are neither
        // bought nor free.
        taskBean.setIsFree(item.isBuyed() || item.isFree());
        taskBean.setName(item.getCourseVideoName());
        taskBean.setLessonExamId(item.getExamId());
        // Only live items (type 6) carry the pre-class content and the extra PARAM_INT of 1.
        if (proType == 6) {
            taskBean.setPreContent(item.getPreContent());
            intent.putExtra("PARAM_INT", 1);
        }
        intent.putExtra("PARAM_CONTENT", taskBean);
        mContext.startActivity(intent);
    }


    /**
     * No request is sent once hasAttend is true; a success sets the in-memory flag so later taps
     * skip the call. Failures are ignored and leave the flag false, so the next tap tries again.
     * The server call identifies the task by class term id, schedule id and item id.
     */
    public void updateScheduleAttend(MyClassTaskBean.MyClassTaskItemBean item) {
        if (!item.isHasAttend()) {
            //调用更新日程状态接口
            MyClassSubscribe.newInstance().MyClassTermUpdateScheduleAttend(item.getClassTermId(), item.getScheduleId(), item.getId())
                    .subscribe(new BaseObserver<HttpResult>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {

                        }

                        @Override
                        public void onSuccess(HttpResult data) {
                            item.setHasAttend(true);
                        }
                    });
        }
    }

    @Override
    public void convert(ItemClassTaskChild2Binding binding, MyClassTaskBean.MyClassTaskItemBean item, int position) {
        // The divider shows on every row but the last; with 3 items, positions 0 and 1 get a line
        // and position 2 does not.
        binding.vLine.setVisibility(position < listData.size() - 1 ? View.VISIBLE : View.GONE);
        // All sections and type tags are hidden first because rows are recycled, and each case
        // below re-shows only its own views. Without this, a reused row could keep another type's
        // layout.
        binding.llVideo.setVisibility(View.GONE);
        binding.llRes.setVisibility(View.GONE);
        binding.llExam.setVisibility(View.GONE);
        binding.tvTypeVideo.setVisibility(View.GONE);
        binding.tvTypeLive.setVisibility(View.GONE);
        // Any other product type reaches the default branch and leaves every section hidden.
        switch (item.getProType()) {
            case 1:
                //网课
                binding.tvTypeVideo.setVisibility(View.VISIBLE);
                ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
                binding.llVideo.setVisibility(View.VISIBLE);
                binding.tvVideoName.setText(item.getProName());
                // The subtitle with the course-video name is shown only when isVideoItem is true.
                binding.tvSubTitle.setVisibility(item.isVideoItem() ? View.VISIBLE : View.GONE);
                binding.tvSubTitle.setText(item.getCourseVideoName() + "");
                binding.tvTeacher.setText("主讲：" + item.getTeacherName());

                // A non-video item opens the course detail screen with type 1, and a video item
                // plays directly. Attendance is reported first in both cases.
                RxView.clicks(binding.getRoot(), v -> {
                    updateScheduleAttend(item);
                    if (!item.isVideoItem()) {
                        //跳转到课程详情
                        Intent intent = new Intent(mContext, ClassCourseDetailActivity.class);
                        // This path needs proId to hold an integer string.
                        intent.putExtra("PARAM_ID", Integer.parseInt(item.getProId()));
                        intent.putExtra("PARAM_TYPE", 1);
                        mContext.startActivity(intent);
                    } else {
                        //直接播放
                        toPlay(item, 1);
                    }
                });
                break;
            case 6:
                //直播
                binding.tvTypeLive.setVisibility(View.VISIBLE);
                ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
                binding.llVideo.setVisibility(View.VISIBLE);
                binding.tvVideoName.setText(item.getProName());
                binding.tvSubTitle.setVisibility(item.isVideoItem() ? View.VISIBLE : View.GONE);
                binding.tvSubTitle.setText(item.getCourseVideoName() + "");
                // Live rows add the start time, formatted by DateUtils.MMddHHmm, after the teacher
                // name.
                binding.tvTeacher.setText("主讲：" + item.getTeacherName() + "  " + DateUtils.MMddHHmm(item.getBeginTime()));

                // Same routing as the online-course case but with type 6, which also makes toPlay
                // pass the pre-class content.
                RxView.clicks(binding.getRoot(), v -> {
                    updateScheduleAttend(item);
                    if (!item.isVideoItem()) {
                        //跳转到课程详情
                        Intent intent = new Intent(mContext, ClassCourseDetailActivity.class);
                        intent.putExtra("PARAM_ID", Integer.parseInt(item.getProId()));
                        intent.putExtra("PARAM_TYPE", 6);
                        mContext.startActivity(intent);
                    } else {
                        //直接播放
                        toPlay(item, 6);
                    }
                });
                break;
            case 0:
                //资料
                binding.llRes.setVisibility(View.VISIBLE);
                binding.tvResRemark.setText(item.getScheduleContent());
                // A non-empty fileName marks an attachment, labelled "attachment", with the
                // download bar and display name shown; otherwise the label reads "other" and the
                // bar is hidden. fileName is also the download URL used below.
                if (!TextUtils.isEmpty(item.getFileName())) {
                    binding.tvTypeRes.setText("附件");
                    binding.llResDown.setVisibility(View.VISIBLE);
                    binding.tvResName.setText(item.getTrueFileName());
                } else {
                    binding.tvTypeRes.setText("其它");
                    binding.llResDown.setVisibility(View.GONE);
                }

                // The stored record for this user and item sets the button text. Status 1 shows
                // "view", any other status shows "downloading", and no record shows "download".
                ResEntity download = ResDaoManager.instance().get(userId, item.getId());
                if (download != null) {
                    if (download.getStatus() == 1) {
                        binding.tvDown.setText("查看");
                    } else {
                        binding.tvDown.setText("下载中");
                        // If the record is unfinished but the task manager has no live task for
                        // it, the task is rebuilt from its stored TaskEntity and added back so the
                        // manager tracks it again.
                        Task existTask = TaskManager.getInstance().getExistTask(download.getTaskId());
                        if (existTask == null) {
                            TaskEntity taskEntity = TaskDaoManager.instance().getById(download.getTaskId());
                            Task task = new Task(taskEntity);
                            TaskManager.getInstance().addTask(task);
                        }
                    }
                } else {
                    binding.tvDown.setText("下载");
                }

                // The handler branches on the button's current text, so the three labels set above
                // act as its state; changing a label string requires changing the matching case. A
                // missing access token sends the user to one-key login first.
                RxView.clicks(binding.tvDown, v -> {
                    if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                        OneKeyLoginUtils.login(mContext);
                        return;
                    }
                    switch (binding.tvDown.getText().toString()) {
                        case "下载":
                            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                                OneKeyLoginUtils.login(mContext);
                                return;
                            }

                            // An empty fileName means there is no URL to fetch, so the user is
                            // told to refresh instead.
                            if (TextUtils.isEmpty(item.getFileName())) {
                                ToastUtil.showToast(mContext, "下载链接有误，请刷新后重试");
                                return;
                            }
                            updateScheduleAttend(item);
                            ResBean resBean = new ResBean();
                            resBean.setId(item.getId());
                            resBean.setName(item.getTrueFileName());
                            resBean.setDownloadUrl(item.getFileName());
                            resBean.setCoverImg("");

                            // PermissionX needs mContext to be a FragmentActivity here. The
                            // download starts only when both storage permissions are granted,
                            // after SysUtils.initFiles runs.
                            PermissionX.init((FragmentActivity) mContext)
                                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (!allGranted) {
                                            ToastUtil.showToast(mContext, "请开启存储权限");
                                            return;
                                        }
                                        SysUtils.initFiles();
                                        download(resBean);
                                    });
                            break;

                        case "查看":
                            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                                OneKeyLoginUtils.login(mContext);
                                return;
                            }
                            // download is the record that was looked up when this row was bound.
                            if (download != null) {
                                // The local path is rebuilt from the record's resource id and URL
                                // with category 2. If the file is gone, the record is deleted and
                                // only this row is rebound, which turns its button back to
                                // "download".
                                String filePath = FileUtils.getFilePath(mContext, 2, download.getResId(), download.getUrl());
                                File file = new File(filePath);
                                if (file.exists()) {
                                    JumpUtils.openFile(mContext, download.getTitle(), download.getUrl(), filePath);
                                } else {
                                    ToastUtil.showToast(mContext, "文件不存在，您可能已删除，请重新下载");
                                    ResDaoManager.instance().delete(download);
                                    notifyItemChanged(position);
                                }
                            }
                            break;

                        case "下载中":
                            // While a download is running, a tap only shows a "please wait" toast.
                            ToastUtil.showToast(mContext, "正在下载，请稍后...");
                            break;
                    }
                });
                break;
            case 2:
                //试卷
                binding.llExam.setVisibility(View.VISIBLE);
                binding.tvExam.setText(item.getProName());

                // Exam rows report attendance, then open TrainExamActivity with beanType 1,
                // proType 2 and the item's proId and name.
                RxView.clicks(binding.getRoot(), v -> {
                    updateScheduleAttend(item);
                    TrainTaskBean trainTaskBean = new TrainTaskBean();
                    trainTaskBean.setBeanType(1);
                    trainTaskBean.setProId(item.getProId());
                    trainTaskBean.setProType(2);
                    trainTaskBean.setName(item.getProName());

                    //跳转
                    Intent intent = new Intent(mContext, TrainExamActivity.class);
                    intent.putExtra("PARAM_CONTENT", trainTaskBean);
                    mContext.startActivity(intent);

                });
                break;

            default:
                break;
        }
    }
}
