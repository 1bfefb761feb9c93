/*
 * Shows a course's chapter and video catalog and drives the hosting ActivityCoursePlayer2, which
 * every call casts to. The course id in the arguments is loaded through
 * PresenterFragmentCourseCatalog. onSuccess stores the Course, updates login, purchase and collect
 * state on the activity, builds the expanded chapter tree, and auto-plays the first video on the
 * first load. The adapter keeps the index of the playing row, which item taps, playerNext and
 * saveRecord all use. collect() toggles the favourite through the presenter, and addCollect or
 * cancelCollect update mCourse to match.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer2;
import com.renvenia.zhongxinvideo.adapter.AdapterCourseCatelog;
import com.renvenia.zhongxinvideo.bean.ChapterInfo;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentCourseCatalog;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentCourseCatalog;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.bean.ExpandParent;
import com.fenterex.app.librarycore.bean.ExpandSub;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.SweetAlertDialogFactory;
import com.fenterex.app.librarycore.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录
 */
public class FragmentCourseCatalog extends FragmentBase<SimpleRefreshListBinding, ContractFragmentCourseCatalog.Presenter>
        implements ContractFragmentCourseCatalog.View {

    /**
     * The bundle must carry the course id under "key_data". It is read on the first load and on
     * every pull-to-refresh.
     */
    public static FragmentCourseCatalog getInstance(Bundle bundle) {
        FragmentCourseCatalog dialog = new FragmentCourseCatalog();
        dialog.setArguments(bundle);
        return dialog;
    }

    AdapterCourseCatelog mAdapter;
    /**
     * Stays null until the first onSuccess. Item taps while logged in, collect() and saveRecord()
     * all expect a loaded course.
     */
    Course mCourse;

    public Course getCourse() {
        return mCourse;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public ContractFragmentCourseCatalog.Presenter getPresenter() {
        return new PresenterFragmentCourseCatalog(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A refresh repeats the same request, but the spinner is cleared right away rather than
        // when the response arrives.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPresenter.loadData(new SendBase<>(getArguments().getString("key_data")));
            mBinding.srLayout.setRefreshing(false);//强制取消刷新状态
        });
        mAdapter = new AdapterCourseCatelog(new ArrayList());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            int type = adapter.getItemViewType(position);
            // 视图类型 10 为章节标题
            if (type != 10) {
                // The stored playing index is updated before the login and purchase checks, so it
                // moves even when playback is then refused.
                mAdapter.setPlayerIndex(position);
                if(Utils.isLogin(mActivity)) {
                    VideoInfo mCourseCatelog = (VideoInfo) ((ExpandSub) mAdapter.getItem(position)).getData();
                    // A video plays if the course is bought or the video is free. Otherwise the
                    // activity is told there is no permission and nothing starts.
                    if (!mCourse.isBuyed() && !mCourseCatelog.isFree()) {
                        ((ActivityCoursePlayer2) getActivity()).hasPermission(false);
                        return;
                    }
                    ((ActivityCoursePlayer2) getActivity()).startPlayer(mCourseCatelog, 0);
                }else{
                    ((ActivityCoursePlayer2) getActivity()).noLogin();
                }
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        mPresenter.loadData(new SendBase<>(getArguments().getString("key_data")));
    }

    /**
     * Lets onSuccess auto-start a video only once. Later refreshes rebuild the list without
     * restarting playback.
     */
    boolean isFirstLoad = true;

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        mBinding.srLayout.setRefreshing(false);//强制取消刷新状态
    }

    /**
     * Scans the rows after the current index for the first non-header row, plays it and records
     * its index. For rows [H, V, V, H, V] with index 2, row 3 is skipped and row 4 plays. It
     * returns false when no later video exists.
     */
    public boolean playerNext() {
        int index = mAdapter.getPlayerIndex();
        for (int i = index + 1; i < mAdapter.getItemCount(); i++) {
            // 条目类型 20 为章节标题
            if (mAdapter.getItem(i).getItemType() != 20) {
                VideoInfo mCourseCatelog = (VideoInfo) ((ExpandSub) mAdapter.getItem(i)).getData();
                ((ActivityCoursePlayer2) getActivity()).startPlayer(mCourseCatelog, 0);
                mAdapter.setPlayerIndex(i);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onSuccess(Course mCourse) {
        this.mCourse = mCourse;

        // Collect state and the permission flag go to the activity only when logged in. A
        // logged-out user gets noLogin instead.
        if(Utils.isLogin(mActivity)) {
            ((ActivityCoursePlayer2) getActivity()).collect(mCourse.isCollect());
            if (this.mCourse.isBuyed()) {
                ((ActivityCoursePlayer2) getActivity()).hasPermission(true);
            } else {
                ((ActivityCoursePlayer2) getActivity()).hasPermission(false);
            }
        }else{
            ((ActivityCoursePlayer2) getActivity()).noLogin();
        }
        // The player and purchase prompts are switched by purchase state alone, whatever the login
        // state.
        if (mCourse.isBuyed()) {
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.tvNoPermission, View.GONE);
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.viewNoLogin, View.GONE);
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.tvBuyClass, View.GONE);
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.player, View.VISIBLE);
        } else {
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.tvBuyClass, View.VISIBLE);
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.tvNoPermission, View.VISIBLE);
            ((ActivityCoursePlayer2) getActivity()).showVisiable(R.id.player, View.GONE);
        }

        // Each chapter becomes an ExpandParent titled with its name, and each of its videos an
        // ExpandSub child. After expandAll, the rows interleave headers and videos, so chapters of
        // 2 and 1 videos give rows H, V, V, H, V.
        List<MultiItemEntity> mDataList = new ArrayList<>();
        for (int i = 0; i < mCourse.getChapterList().size(); i++) {
            ChapterInfo mCourseCatelog = mCourse.getChapterList().get(i);
            ExpandParent intelligenceLevel = new ExpandParent<>();
            intelligenceLevel.setParent(mCourseCatelog);
            intelligenceLevel.setTitle(mCourseCatelog.getName());

            List second = new ArrayList<>();
            for (int k = 0; k < mCourseCatelog.getVideoList().size(); k++) {
                VideoInfo courseSecond = mCourseCatelog.getVideoList().get(k);
                ExpandSub courseChapterSource = new ExpandSub(courseSecond);
                second.add(courseChapterSource);
            }
            intelligenceLevel.setSubItems(second);

            mDataList.add(intelligenceLevel);
        }
        mAdapter.setNewData(mDataList);
        mAdapter.expandAll();

        if (isFirstLoad) {
            // Starts the first non-header row, if the course has any video.
            for (int index = 0; index < mAdapter.getData().size(); index++) {
                // getData() includes the expanded children after expandAll, so this index matches
                // adapter positions and can be stored as the playing index.
                if (mAdapter.getItem(index).getItemType() != 20) {
                    VideoInfo mCourseCatelog = (VideoInfo) ((ExpandSub) mAdapter.getItem(index)).getData();
                    ((ActivityCoursePlayer2) getActivity()).startPlayer(mCourseCatelog, 0);
                    mAdapter.setPlayerIndex(index);
                    break;
                }
            }
            // Cleared even when no video row was found, so an empty first load never auto-plays
            // later.
            isFirstLoad = false;
        }
    }

    @Override
    public void addCollect(String msg) {
        // The local flag flips before the dialog, so the next collect() sends the opposite
        // request.
        mCourse.setCollect(true);
        ((ActivityCoursePlayer2) getActivity()).collect(true);
        SweetAlertDialogFactory.build(mActivity, 2, false)
                .setContentText(msg)
                .show();
    }

    @Override
    public void cancelCollect(String msg) {
        mCourse.setCollect(false);
        ((ActivityCoursePlayer2) getActivity()).collect(false);
        SweetAlertDialogFactory.build(mActivity, 2, false)
                .setContentText(msg)
                .show();
    }

    /**
     * When logged in, reads the chapter and video ids from the row at the stored playing index, so
     * that index must point at a video row rather than a chapter header. Nothing is built when
     * logged out.
     */
    public void saveRecord() {

        if(Utils.isLogin(mActivity)) {
            JSONObject json = new JSONObject();
            json.put("accountID", Util.getUserLogin(mActivity).getId());
            json.put("courseId", mCourse.getCourseId());
            json.put("chapterId", ((VideoInfo) ((ExpandSub) mAdapter.getItem(mAdapter.getPlayerIndex())).getData()).getChapterId());
            json.put("videoID", ((VideoInfo) ((ExpandSub) mAdapter.getItem(mAdapter.getPlayerIndex())).getData()).getVideoId());
            json.put("studyTime", Util.getUserLogin(mActivity).getId());
            json.put("totalTime", Util.getUserLogin(mActivity).getId());
            json.put("videoType", 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    /**
     * Chooses add or cancel from mCourse's current flag. The reply arrives through addCollect or
     * cancelCollect, which update that flag.
     */
    public void collect() {
        if (mCourse.isCollect()) {
            mPresenter.cancelCollect(new SendBase<>(mCourse.getCourseId()));
        } else {
            mPresenter.addCollect(new SendBase<>(mCourse.getCourseId()));
        }
    }
}
