/*
 * Lists the courses the logged-in user has downloaded videos for, read from the local LitePal
 * database, and lets the user open or delete them. initView builds courseAdapter with its click
 * and long-click handlers. loadData then queries the user's course rows, newest date first, and
 * attaches per-course counts of downloaded and finished videos before handing the list to the
 * adapter. Deleting a course removes its video rows, cancels each video's download or deletes its
 * file, then deletes the course row and drops it from the list. No presenter is used;
 * createPresenter returns null.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.renvenia.zhongxinvideo.activity.ActivityDownloadVideoList;
import com.zx.zxjy.bean.DownLoadCourse;
import com.zx.zxjy.bean.DownLoadVideo;

import app.account.LoginUtil;
import decoration.DividerDecoration;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;

import java.io.File;
import java.util.List;


import org.litepal.LitePal;

public class DownloadCourseFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> {

    public BaseQuickAdapter<DownLoadCourse, BaseViewHolder> courseAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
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
        // Every query filters on owner equal to the current user id, so rows belonging to other
        // accounts on the device are not shown.
        List<DownLoadCourse> downLoadCourses = LitePal.where("owner=?", LoginUtil.getUser().getId()).order("date desc").find(DownLoadCourse.class);
        // Each course costs two count queries, one for all its videos and one for those with
        // isFinish=1; for 4 courses this loop issues 8 queries after the first fetch.
        for (int i = 0; i < downLoadCourses.size(); i++) {
            downLoadCourses.get(i).setDownloadVideoCount(LitePal.where("courseId=? and owner=?", downLoadCourses.get(i).getCourseId(), LoginUtil.getUser().getId()).count(DownLoadVideo.class));
            downLoadCourses.get(i).setDownloadFinishCount(LitePal.where("courseId=? and isFinish=1 and owner=?", downLoadCourses.get(i).getCourseId(), LoginUtil.getUser().getId()).count(DownLoadVideo.class));
        }
        // courseAdapter is created in initView, so this relies on initView having run before
        // loadData.
        courseAdapter.setNewData(downLoadCourses);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //not support refresh
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());

        courseAdapter = new BaseQuickAdapter<DownLoadCourse, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_download_course) {
            @Override
            public void convert(BaseViewHolder helper, DownLoadCourse item) {
                // The default course image serves both as the placeholder while loading and as the
                // fallback on error.
                Glide.with(activity).load(item.getCourseCover()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.ic_default_course).error(R.mipmap.ic_default_course)).into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
                // The counts come from loadData; for example, 5 videos with 3 finished render as
                // 共下载5个视频,已完成3个.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getCourseName()).setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getDate()).setText(com.renvenia.zhongxinvideo.R.id.tvDownLoadCount, String.format("共下载%d个视频,已完成%d个", item.getDownloadVideoCount(), item.getDownloadFinishCount()));
            }
        };
        courseAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The video list screen receives the course id, its type and its name under key_data,
            // key_type and key_obj.
            bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
            bundle.putInt("key_type", courseAdapter.getItem(position).getType());
            bundle.putString("key_obj", courseAdapter.getItem(position).getCourseName());
            openActivityWithExtras(ActivityDownloadVideoList.class, bundle);
        });

        courseAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            DialogBuilder.create(activity, 3)
                    .setContentText("确定要删除本课程下的所有已下载视频?")
                    .setCancelText("取消")
                    .setConfirmText("删除")
                    .setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        // Position i is captured when the long press happens and is reused after
                        // the dialog is confirmed.
                        DownLoadCourse downLoadCourse = courseAdapter.getItem(i);
                        List<DownLoadVideo> downLoadVideos = LitePal.where("courseId=? and owner=?", downLoadCourse.getCourseId(), LoginUtil.getUser().getId()).find(DownLoadVideo.class);
                        for (int j = downLoadVideos.size() - 1; j >= 0; j--) {
                            DownLoadVideo downLoadVideo = downLoadVideos.get(j);
                            // Each video's database row goes first; then its download task is
                            // cancelled, or its file on disk is removed.
                            LitePal.delete(DownLoadVideo.class, downLoadVideo.getId());
                            // Cancel a known download task, otherwise remove the file left on disk
                            if (Aria.download(this).taskExists(downLoadVideo.getVideoUrl())) {
                                AbsEntity absEntity = Aria.download(this).getFirstDownloadEntity(downLoadVideo.getVideoUrl());
                                Aria.download(this).load(absEntity.getId()).cancel(true);
                            } else {
                                // Files sit in a hidden per-course folder and are named by the
                                // video id plus the URL's extension. For example, course c9, video
                                // v1 and a URL ending .mp4 give <downloads>/.c9/v1.mp4.
                                String path = String.valueOf(LoginUtils.getStorageDir(activity, Environment.DIRECTORY_DOWNLOADS)) + File.separator + "." + downLoadVideo.getCourseId() + File.separator + downLoadVideo.getVideoId() + downLoadVideo.getVideoUrl().substring(downLoadVideo.getVideoUrl().lastIndexOf('.'));
                                File file = new File(path);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                        }
                        // The course row is deleted only after all of its videos have been
                        // handled.
                        LitePal.delete(DownLoadCourse.class, downLoadCourse.getId());
                        // Removing the item from the backing list and calling notifyItemRemoved
                        // updates just that row instead of reloading the whole list.
                        courseAdapter.getData().remove(i);
                        courseAdapter.notifyItemRemoved(i);
                    })
                    .show();
            // Returning true marks the long press as handled.
            return true;
        });

        // The adapter is bound before setEmptyView because the empty layout id is inflated against
        // the bound RecyclerView.
        courseAdapter.bindToRecyclerView(binding.recyclerView);
        courseAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(courseAdapter);
    }


}
