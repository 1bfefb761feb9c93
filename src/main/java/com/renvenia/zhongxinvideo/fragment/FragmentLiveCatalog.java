/*
 * Shows a course's live sessions as a list and keeps the hosting ActivityLivePlayer in step with
 * the row the user picks. The presenter's loadData result arrives in onSuccess, which fills the
 * adapter and, on the first load for a logged-in user, asks for the last study record.
 * getStudyRecordSuccess then picks the row to select and tells the activity to play it, wait for
 * the live to begin, or report that the replay is still uploading. Taps, playerNext and the
 * live-state poll first call addRecord to save progress on the old row, then move the shared
 * selectIndex and redraw both rows. selectIndex, liveIndex and mLiveInfo are shared by the row
 * binding and by every callback.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import binding.SimpleRefreshListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentLiveCatalog;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentLiveCatalog;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.SweetAlertDialogFactory;
import com.fenterex.app.librarycore.utils.Utils;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class FragmentLiveCatalog extends FragmentBase<SimpleRefreshListBinding, ContractFragmentLiveCatalog.Presenter> implements ContractFragmentLiveCatalog.View {
    /**
     * Holds one row per LiveVideoInfo; its convert step reads selectIndex and writes liveIndex, so
     * redrawing a row can change those fields.
     */
    BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> mAdapter;

    /**
     * The arguments must carry "key_data", which every loadData call sends; "key_obj" is optional
     * and narrows the first study-record query to one video id.
     */
    public static FragmentLiveCatalog getInstance(Bundle b) {
        FragmentLiveCatalog instance = new FragmentLiveCatalog();
        instance.setArguments(b);
        return instance;
    }

    @Override
    public ContractFragmentLiveCatalog.Presenter getPresenter() {
        return new PresenterFragmentLiveCatalog(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }


    /**
     * selectIndex is the adapter position of the chosen row, -1 before any choice; liveIndex is
     * the last position found or marked as living, and getLiveVideoStateSuccess clears its living
     * flag.
     */
    int selectIndex = -1, liveIndex = -1;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spinner is stopped right after the request is sent, not when the response arrives.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPresenter.loadData(new SendBase<>(getArguments().getString("key_data")));
            mBinding.srLayout.setRefreshing(false);
        });
        mAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_live_catalog) {

            @Override
            protected void convert(BaseViewHolder helper, LiveVideoInfo item) {
                // Begin times are compared as strings, which matches time order when they use this
                // same fixed-width pattern, e.g. "2024-01-02 09:00:00" sorts after "2024-01-01
                // 23:59:59".
                String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // Sets the base state for every row: the selected row's name is highlighted and
                // tvFinished and bvPlaying start hidden. The branches below then change only the
                // views that differ.
                helper.setTextColor(R.id.tvName, selectIndex == helper.getAdapterPosition() ? getResources().getColor(R.color.darkorange) : getResources().getColor(R.color.text_dimgray))
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvLiveDate, item
                                .getLiveTimeStr())
                        .setText(R.id.btnAppointment, item.isSubscribe() ? "已预约" : "预约")
                        .setText(R.id.tvTeacher, item.getTeacherName())
                        .setGone(R.id.tvFinished, false).setGone(R.id.bvPlaying, false)
                        .addOnClickListener(R.id.btnAppointment).addOnClickListener(R.id.btnReplay).addOnClickListener(R.id.btnInLiveRomm);
                // The selected row hides the replay and enter buttons and keeps the booking button
                // only while the session is still ahead and not live. bvPlaying shows when there
                // is a video URL or the session is live.
                if (selectIndex == helper.getAdapterPosition()) {
                    helper.setGone(R.id.btnReplay, false).setGone(R.id.btnAppointment, item.getBeginTime().compareTo(currentTime) > 0 && !item.isLiving())
                            .setGone(R.id.tvState, false)
                            .setGone(R.id.evInLive, item.isLiving() && !TextUtils.isEmpty(item.getVideoUrl()))
                            .setGone(R.id.btnInLiveRomm, false).setGone(R.id.bvPlaying, !TextUtils.isEmpty(item.getVideoUrl()) || item.isLiving());
                } else if (item.isLiving()) {
                    // Binding a live row updates liveIndex as a side effect, so it points to
                    // whichever live row was drawn last.
                    liveIndex = helper.getAdapterPosition();
                    helper.setGone(R.id.btnReplay, false).setGone(R.id.btnAppointment, false)
                            .setVisible(R.id.tvState, false).setVisible(R.id.evInLive, false).setGone(R.id.btnInLiveRomm, true);
                } else if (item.getBeginTime().compareTo(currentTime) > 0) {
                    // A session that has not started shows only the booking button.
                    helper.setGone(R.id.btnReplay, false).setGone(R.id.btnAppointment, true)
                            .setGone(R.id.tvState, false).setGone(R.id.evInLive, false)
                            .setGone(R.id.btnInLiveRomm, false);
                } else {
                    // A past session shows the replay button if a video URL exists and tvState if
                    // not; both cases show tvFinished.
                    if (!TextUtils.isEmpty(item.getVideoUrl())) {
                        helper.setGone(R.id.btnReplay, true).setGone(R.id.btnAppointment, false)
                                .setGone(R.id.tvState, false).setGone(R.id.evInLive, false)
                                .setGone(R.id.btnInLiveRomm, false).setGone(R.id.tvFinished, true);
                    } else {
                        helper.setGone(R.id.btnReplay, false).setGone(R.id.btnAppointment, false)
                                .setGone(R.id.tvState, true).setGone(R.id.evInLive, false)
                                .setGone(R.id.btnInLiveRomm, false).setGone(R.id.tvFinished, true);
                    }
                }

            }
        };
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LiveVideoInfo item = mAdapter.getItem(position);
            if (view.getId() == R.id.btnAppointment) {
                if (Utils.isLogin(mActivity)) {
                    // Booking flips on the row's current isSubscribe. The position is passed along
                    // so appointment or appointmentCancel can update that same row.
                    if (item.isSubscribe()) {
                        mPresenter.appointmentCancel(position, new SendBase<>(item.getId()));
                    } else {
                        mPresenter.appointment(position, new SendBase<>(item.getId()));
                    }
                } else {
                    startActivity(ActivityUserLogin.class);
                }
            } else if (view.getId() == R.id.btnReplay) {
                if (Utils.isLogin(mActivity)) {
                    // addRecord reads selectIndex, so it must run before selectIndex moves below,
                    // or the progress would be saved under the new row.
                    addRecord();
                    // A row may be watched if the whole course is bought or the row itself is
                    // free. getRecord then leads to getStudyRecordSuccess, which starts the
                    // player.
                    if (mLiveInfo.isBuyed() || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).hasPermission(true);
                        getRecord(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).hasPermission(false);
                        SweetAlertDialogFactory.build(mActivity, 3).setContentText("暂无权限观看,\n请购买课程后观看.").show();
                    }
                } else {
                    ((ActivityLivePlayer) getActivity()).noLogin();
                    SweetAlertDialogFactory.build(mActivity, 3).setContentText("请登录后观看.").show();
                }
                ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(item);
                // Both the old and new positions are redrawn so the highlight and button set move
                // from one row to the other.
                int preIndex = selectIndex;
                selectIndex = position;
                mAdapter.notifyItemChanged(preIndex);
                mAdapter.notifyItemChanged(selectIndex);
            } else if (view.getId() == R.id.btnInLiveRomm) {
                if (Utils.isLogin(mActivity)) {
                    addRecord();
                    if (mLiveInfo.isBuyed() || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).hasPermission(true);
                        getRecord(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).hasPermission(false);
                        SweetAlertDialogFactory.build(mActivity, 3).setContentText("暂无权限观看,\n请购买课程后观看.").show();
                    }
                } else {
                    ((ActivityLivePlayer) getActivity()).noLogin();
                    SweetAlertDialogFactory.build(mActivity, 3).setContentText("请登录后观看.").show();
                }
                ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(item);
                int preIndex = selectIndex;
                selectIndex = position;
                mAdapter.notifyItemChanged(preIndex);
                mAdapter.notifyItemChanged(selectIndex);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already selected does nothing, so a running playback is not
            // restarted.
            if (position == selectIndex) return;
            LiveVideoInfo item = mAdapter.getItem(position);
            if (Utils.isLogin(mActivity)) {
                addRecord();
                String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // A row is playable if it has a URL or is live. Otherwise a future start begins
                // polling, and a past start means the replay is still uploading.
                if (!TextUtils.isEmpty(item.getVideoUrl()) || item.isLiving()) {
                    if (mLiveInfo.isBuyed() || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).hasPermission(true);
                        getRecord(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).hasPermission(false);
                        SweetAlertDialogFactory.build(mActivity, 3).setContentText("暂无权限观看,\n请购买课程后观看.").show();
                    }
                } else {
                    if (item.getBeginTime().compareTo(currentTime) > 0) {
                        ((ActivityLivePlayer) getActivity()).goingtoLive(item);
                        startLiveTimer(item);
                        showTap(3, "直播未开始");
                    } else {
                        ((ActivityLivePlayer) getActivity()).videoUploading();
                        showTap(3, "回放视频上传中");
                    }
                }
            } else {
                ((ActivityLivePlayer) getActivity()).noLogin();
                SweetAlertDialogFactory.build(mActivity, 3).setContentText("请登录后观看.").show();
            }
            ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(item);
            int preIndex = selectIndex;
            selectIndex = position;
            mAdapter.notifyItemChanged(preIndex);
            mAdapter.notifyItemChanged(selectIndex);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * mLiveStateDisposable is the running poll, if any; mLiveStateItem is the row that poll was
     * started for and is compared by reference in getLiveVideoStateSuccess.
     */
    Disposable mLiveStateDisposable;
    LiveVideoInfo mLiveStateItem;

    // Polls the live room state every 5 seconds until the live starts or the view is destroyed
    void startLiveTimer(LiveVideoInfo item) {
        // Any earlier poll is stopped first, so at most one poll runs and its results belong to
        // the latest item.
        stopCheckLiveStateTimer();
        mLiveStateItem = item;
        // The first tick comes after 5 seconds, not at once, and the stream ends when the
        // fragment's view is destroyed.
        mLiveStateDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(aLong -> {
                    mPresenter.getLiveVideoState(new SendBase<String>(item.getLiveRoomId()));
                });
    }

    private void stopCheckLiveStateTimer() {
        // After disposal the field is cleared, so a later call finds null and skips.
        if (null != mLiveStateDisposable && !mLiveStateDisposable.isDisposed()) {
            mLiveStateDisposable.dispose();
            mLiveStateDisposable = null;
        }
    }

    @Override
    public void getLiveVideoStateSuccess(Boolean liveState) {
        // A result is dropped and polling stopped if nothing is selected or the selected row is no
        // longer the polled object. A reload that swaps in new row objects also ends the poll.
        if (selectIndex < 0 || mAdapter.getItem(selectIndex) != mLiveStateItem) {
            stopCheckLiveStateTimer();
            return;
        }
        // The last known live row loses its living flag on every poll result, including when the
        // answer is still false.
        if (liveIndex >= 0) {
            mAdapter.getItem(liveIndex).setLiving(false);
            mAdapter.notifyItemChanged(liveIndex);
        }
        // Once the live has begun, the poll stops and the selected row becomes the live row. For a
        // logged-in user with access, getRecord then leads to playback through
        // getStudyRecordSuccess.
        if (liveState) {
            stopCheckLiveStateTimer();
            liveIndex = selectIndex;
            LiveVideoInfo item = mAdapter.getItem(selectIndex);
            item.setLiving(true);
            if (Utils.isLogin(mActivity)) {
                addRecord();
                if (mLiveInfo.isBuyed() || item.isFree()) {
                    ((ActivityLivePlayer) getActivity()).hasPermission(true);
                    getRecord(item);
                }
            } else {
                ((ActivityLivePlayer) getActivity()).noLogin();
                SweetAlertDialogFactory.build(mActivity, 3).setContentText("请登录后观看.").show();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // First load, using the same "key_data" argument as refresh and refreshData.
        mPresenter.loadData(new SendBase<>(getArguments().getString("key_data")));

    }

    public void refreshData() {
        mPresenter.loadData(new SendBase<>(getArguments().getString("key_data")));
    }

    /**
     * Moves to the row after selectIndex and returns false when there is none. With 5 rows and
     * selectIndex 4, 5 > 5 fails; with selectIndex -1 it moves to row 0.
     */
    public boolean playerNext() {
        if (mAdapter.getItemCount() > selectIndex + 1) {
            int index = selectIndex + 1;
            LiveVideoInfo item = mAdapter.getItem(index);
            if (Utils.isLogin(mActivity)) {
                addRecord();
                String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                if (!TextUtils.isEmpty(item.getVideoUrl()) || item.isLiving()) {
                    if (mLiveInfo.isBuyed() || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).hasPermission(true);
                        getRecord(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).hasPermission(false);
                        SweetAlertDialogFactory.build(mActivity, 3).setContentText("暂无权限观看,\n请购买课程后观看.").show();
                    }
                } else {
                    if (item.getBeginTime().compareTo(currentTime) > 0) {
                        ((ActivityLivePlayer) getActivity()).goingtoLive(item);
                        startLiveTimer(item);
                        showTap(3, "直播未开始");
                    } else {
                        ((ActivityLivePlayer) getActivity()).videoUploading();
                        showTap(3, "回放视频上传中");
                    }
                }
            } else {
                ((ActivityLivePlayer) getActivity()).noLogin();
                SweetAlertDialogFactory.build(mActivity, 3).setContentText("请登录后观看.").show();
            }
            ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(item);
            int preIndex = selectIndex;
            selectIndex = index;
            mAdapter.notifyItemChanged(preIndex);
            mAdapter.notifyItemChanged(selectIndex);
            return true;
        } else {
            return false;
        }
    }

    /**
     * mLiveInfo is set by onSuccess and read by the permission and favourite checks. isFirstLoad
     * stays true until a study-record response arrives.
     */
    LiveInfo mLiveInfo;
    boolean isFirstLoad = true;

    @Override
    public void onSuccess(LiveInfo info) {
        mLiveInfo = info;
        // The rows are replaced but selectIndex keeps its old number, so it now refers to whatever
        // row sits at that position.
        mAdapter.setNewData(info.getVideoList());
        mAdapter.expandAll();
        ((ActivityLivePlayer) getActivity()).setLiveInfo(mLiveInfo);
        // The first logged-in load asks for a single record (page 1, size 1) for the course. Its
        // answer picks the row to resume in getStudyRecordSuccess.
        if (isFirstLoad) {
            if (Utils.isLogin(mActivity)) {
                ((ActivityLivePlayer) getActivity()).collect(info.isCollect());
                if (mLiveInfo.isBuyed()) {
                    ((ActivityLivePlayer) getActivity()).hasPermission(true);
                } else {
                    ((ActivityLivePlayer) getActivity()).hasPermission(false);
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("videoType", 1);
                jsonObject.put("accountID", Util.getUserLogin(mActivity).getId());
                jsonObject.put("courseId", mLiveInfo.getId());
                if (getArguments().containsKey("key_obj")) {
                    jsonObject.put("videoId", getArguments().getString("key_obj"));
                }
                mPage = new Page();
                mPage.setPageNo(1);
                mPage.setPageCount(1);
                mPresenter.getStudyRecord(new SendBase<>(jsonObject, mPage));
            }
        }
    }

    /**
     * Adds or removes the favourite according to the flag mLiveInfo holds now; addCollect and
     * cancelCollect update that flag on success.
     */
    public void collect() {
        if (Utils.isLogin(mActivity)) {
            if (mLiveInfo.isCollect()) {
                mPresenter.cancelCollect(new SendBase<String>(mLiveInfo.getId()));
            } else {
                mPresenter.addCollect(new SendBase<String>(mLiveInfo.getId()));
            }
        } else {
            startActivity(ActivityUserLogin.class);
        }
    }

    @Override
    public void addCollect(String s) {
        // The flag is updated locally so the next collect() call sends the opposite request
        // without a reload.
        mLiveInfo.setCollect(true);
        ((ActivityLivePlayer) getActivity()).collect(true);
        SweetAlertDialogFactory.build(mActivity, 2, false).setContentText(s).show();
    }

    @Override
    public void cancelCollect(String s) {
        mLiveInfo.setCollect(false);
        ((ActivityLivePlayer) getActivity()).collect(false);
        SweetAlertDialogFactory.build(mActivity, 2, false).setContentText(s).show();
    }

    @Override
    public void appointment(int index, LiveAppointment data) {
        // The row is redrawn so its booking button text matches the new flag.
        mAdapter.getItem(index).setSubscribe(true);
        mAdapter.notifyItemChanged(index);
        showTap(2, "预约成功.");
    }

    @Override
    public void appointmentCancel(int index, String msg) {
        mAdapter.getItem(index).setSubscribe(false);
        mAdapter.notifyItemChanged(index);
        showTap(2, "预约已取消");
    }

    /**
     * Saves watch progress for the selected row before the selection changes. Nothing is saved
     * when no row is selected, the row is live, or the player position is 0.
     */
    public void addRecord() {
        if (Utils.isLogin(mActivity)) {
            ((ActivityLivePlayer) getActivity()).addStudyTime();
            // addStudyTime is called on the activity before the position check, so it runs even
            // when no record is sent.
            long time = ((ActivityLivePlayer) getActivity()).getPlayer().getGSYVideoManager().getCurrentPosition();
            if (selectIndex >= 0 && !mAdapter.getItem(selectIndex).isLiving() && time > 0) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("accountID", Util.getUserLogin(mActivity).getId());
                jsonObject.put("courseId", mAdapter.getItem(selectIndex).getLiveId());
                jsonObject.put("chapterId", mAdapter.getItem(selectIndex).getId());
                jsonObject.put("videoID", mAdapter.getItem(selectIndex).getId());
                int duration = ((ActivityLivePlayer) getActivity()).getPlayer().getDuration();
                // The study time is capped at the duration and Status marks completion: position
                // 95 with duration 90 sends 90 and Status 1, while position 30 sends 30 and Status
                // 0.
                jsonObject.put("studyTime", time < duration ? time : duration);
                jsonObject.put("totalTime", duration);
                jsonObject.put("Status", time < duration ? 0 : 1);
                jsonObject.put("videoType", 1);
                mPresenter.addStudyRecord(new SendBase<JSONObject>(jsonObject), false);
            }
        }
    }

    @Deprecated
    public void addFirstStudyRecord(LiveVideoInfo item) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountID", Util.getUserLogin(mActivity).getId());
        jsonObject.put("courseId", item.getLiveId());
        jsonObject.put("chapterId", item.getId());
        jsonObject.put("videoID", item.getId());
        jsonObject.put("videoType", 1);
        mPresenter.addStudyRecord(new SendBase<JSONObject>(jsonObject), true);
    }

    /**
     * Holds the row last passed to getRecord; getStudyRecordSuccess falls back to it when the
     * response names no video.
     */
    LiveVideoInfo mRecordItem;

    /**
     * Asks for one record for this video. The response in getStudyRecordSuccess chooses the start
     * position and the selected row.
     */
    private void getRecord(LiveVideoInfo item) {
        mRecordItem = item;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoType", 1);
        jsonObject.put("accountID", Util.getUserLogin(mActivity).getId());
        jsonObject.put("videoId", item.getId());
        jsonObject.put("courseId", item.getLiveId());
        mPage = new Page();
        mPage.setPageNo(1);
        mPage.setPageCount(1);
        mPresenter.getStudyRecord(new SendBase<>(jsonObject, mPage));
    }

    @Override
    public void getStudyRecordSuccess(StudyRecord data) {
        // With no usable record, playback starts from position 0 on the requested row, or on the
        // first row when no requested row is found.
        if (data == null || TextUtils.isEmpty(data.getVideoId())) {
            if (mAdapter.getData().size() > 0) {
                int preInde = selectIndex;
                // indexOf uses equals. If mRecordItem is null, as on the first load, or is no
                // longer in the list, recordIndex is -1 and the first row is chosen.
                int recordIndex = mAdapter.getData().indexOf(mRecordItem);
                selectIndex = recordIndex >= 0 ? recordIndex : 0;
                final LiveVideoInfo rl = mAdapter.getData().get(selectIndex);
                if (mLiveInfo.isBuyed() || rl.isFree()) {
                    ((ActivityLivePlayer) getActivity()).hasPermission(true);
                    String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    // With no saved record, playback starts at position 0.
                    if (!TextUtils.isEmpty(rl.getVideoUrl()) || rl.isLiving()) {
                        ((ActivityLivePlayer) getActivity()).startPlayer(rl, 0);
                    } else {
                        if (rl.getBeginTime().compareTo(currentTime) > 0) {
                            startLiveTimer(rl);
                            ((ActivityLivePlayer) getActivity()).goingtoLive(rl);
                        } else {
                            ((ActivityLivePlayer) getActivity()).videoUploading();
                        }
                    }
                } else {
                    ((ActivityLivePlayer) getActivity()).hasPermission(false);
                }
                ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(rl);
                mAdapter.notifyItemChanged(preInde);
                mAdapter.notifyItemChanged(selectIndex);
                mBinding.rvList.smoothScrollToPosition(selectIndex);
            }
        } else {
            // Finds the row whose id equals the record's video id. If no row matches, the
            // selection is left as it was.
            String catalogId = data.getVideoId();
            for (int index = 0; index < mAdapter.getData().size(); index++) {
                LiveVideoInfo rl = mAdapter.getData().get(index);
                if (rl.getId().equals(catalogId)) {
                    if (mLiveInfo.isBuyed() || rl.isFree()) {
                        ((ActivityLivePlayer) getActivity()).hasPermission(true);
                        String currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        // A live row, or one whose saved time has reached its total, starts at 0;
                        // otherwise it resumes, e.g. 300 of 600 resumes at 300 and 600 of 600
                        // starts at 0.
                        if (!TextUtils.isEmpty(rl.getVideoUrl()) || rl.isLiving()) {
                            ((ActivityLivePlayer) getActivity()).startPlayer(rl, rl.isLiving() || data.getStudyTime() >= data.getTotalTime() ? 0 : data.getStudyTime());
                        } else {
                            if (rl.getBeginTime().compareTo(currentTime) > 0) {
                                startLiveTimer(rl);
                                ((ActivityLivePlayer) getActivity()).goingtoLive(rl);
                            } else {
                                ((ActivityLivePlayer) getActivity()).videoUploading();
                            }
                        }
                    } else {
                        ((ActivityLivePlayer) getActivity()).hasPermission(false);
                    }
                    ((ActivityLivePlayer) getActivity()).setLiveVideoInfo(rl);
                    int preInde = selectIndex;
                    selectIndex = index;
                    mAdapter.notifyItemChanged(preInde);
                    mAdapter.notifyItemChanged(selectIndex);
                    mBinding.rvList.smoothScrollToPosition(selectIndex);
                    break;
                }
            }
        }
        // Cleared after any response, even one that matched no row, so onSuccess will not repeat
        // the initial record query.
        isFirstLoad = false;
    }


    @Override
    public void addStudyRecordSuccess(StudyRecord data, boolean firstStudy) {

    }


}
