/*
 * Drives the session list beside the live player: each row shows a live session in one of four
 * states (recorded video, not started, live now, ended without video), and the selected row is
 * highlighted. setLiveInfo fills the list and sends the first request. showStudyRecord, row taps,
 * the child buttons and playNext all follow the same steps: move selectedPosition, check login,
 * check access (course bought, price zero, or a free item), then request play info or show a
 * dialog. Sessions that cannot play yet are polled through scheduleLiveStart until
 * onCheckedChanged reports them live. Every player action is sent to the host, which must be an
 * ActivityLivePlayer.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;

import app.account.LoginUtil;
import app.contract.SendLevelView;
import app.contract.StudyView;
import app.presenter.StudyRecordPresenter;

import binding.SimpleRefreshListBinding;

import downloadui.DialogBuilder;
import downloadui.LoginUtils;

import com.trello.rxlifecycle3.android.FragmentEvent;
import decoration.DividerDecoration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LiveCatalogFragment2 extends BaseFragment2<SimpleRefreshListBinding, SendLevelView> implements StudyView {

    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> adapter;
    /**
     * A value of -1 means no row is selected. livingPosition is set while binding rows and ends up
     * holding the last bound row that was live.
     */
    public int selectedPosition = -1, livingPosition = -1;
    /**
     * Set only by setLiveInfo; the click handlers and playNext dereference it, so setLiveInfo must
     * run before any user interaction.
     */
    public LiveInfo liveInfo;
    /**
     * Starts true and is cleared at the end of showStudyRecord.
     */
    public boolean autoPlay = true;
    /**
     * Holds the single polling subscription. scheduleLiveStart cancels any old one first, so no
     * more than one timer runs at a time.
     */
    public Disposable timerDisposable;

    public static LiveCatalogFragment2 newInstance(Bundle args) {
        LiveCatalogFragment2 fragment = new LiveCatalogFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public SendLevelView createPresenter() {
        return new StudyRecordPresenter(this);
    }

    /**
     * Nothing is fetched here; the list is filled through setLiveInfo.
     */
    @Override
    public void loadData(Bundle arguments) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setEnabled(false);
        adapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_live_catalog) {
            @Override
            public void convert(BaseViewHolder holder, LiveVideoInfo item) {
                // The current time uses the same fixed-width, most-significant-first pattern as
                // the session times, so plain string compareTo orders them by time.
                String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                holder.setTextColor(R.id.tvName, selectedPosition == holder.getBindingAdapterPosition() ? getResources().getColor(com.th.kjjl.R.color.darkorange) : getResources().getColor(com.th.kjjl.R.color.text_dimgray))
                        .setText(R.id.tvName, item.getName())
                        .setText(R.id.tvLiveDate, item.getLiveTimeStr())
                        .setText(R.id.btnAppointment, item.isSubscribe() ? "已预约" : "预约")
                        .setText(R.id.tvProgress, "已学" + item.getLearnPercent() + "%")
                        .setText(R.id.tvTeacher, item.getTeacherName())
                        .setGone(R.id.tvTeacher, !TextUtils.isEmpty(item.getTeacherName()))
                        .setGone(R.id.tvProgress, false)
                        .setGone(R.id.tvFinished, false)
                        .setGone(R.id.bvPlaying, false)

                        .addOnClickListener(R.id.btnAppointment)
                        .addOnClickListener(R.id.btnReplay)
                        .addOnClickListener(R.id.btnInLiveRomm);

                holder.itemView.setBackgroundColor(selectedPosition != holder.getBindingAdapterPosition() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.base_driver));

                // Picks the row state: if a video URL exists, show replay and progress; else if
                // the start is in the future, show the appointment button; else if live, show
                // enter-live; otherwise show the state and finished labels.
                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    holder.setGone(R.id.btnReplay, true)
                            .setGone(R.id.btnAppointment, false)
                            .setGone(R.id.tvState, false)
                            .setGone(R.id.evInLive, false)
                            .setGone(R.id.btnInLiveRomm, false)
                            .setGone(R.id.tvProgress, true);
                } else {
                    if (item.getBeginTime().compareTo(nowStr) > 0) {
                        holder.setGone(R.id.btnReplay, false)
                                .setGone(R.id.btnAppointment, true)
                                .setGone(R.id.tvState, false)
                                .setGone(R.id.evInLive, false)
                                .setGone(R.id.btnInLiveRomm, false)
                                .setGone(R.id.tvProgress, false)
                                .setGone(R.id.tvFinished, false);
                    } else {
                        //还没有生成视频，确定直播状态
                        if (item.isLiving()) {
                            // This records the last bound row that was live.
                            livingPosition = holder.getBindingAdapterPosition();
                            // Unlike setGone, setVisible(false) hides the state and live indicator
                            // views but keeps their layout space.
                            holder.setGone(R.id.btnReplay, false)
                                    .setGone(R.id.btnAppointment, false)
                                    .setVisible(R.id.tvState, false)
                                    .setVisible(R.id.evInLive, false)
                                    .setGone(R.id.btnInLiveRomm, true)
                                    .setGone(R.id.tvProgress, false)
                                    .setGone(R.id.tvFinished, false);
                        } else {
                            holder.setGone(R.id.btnReplay, false)
                                    .setGone(R.id.btnAppointment, false)
                                    .setGone(R.id.tvState, true)
                                    .setGone(R.id.evInLive, false)
                                    .setGone(R.id.btnInLiveRomm, false)
                                    .setGone(R.id.tvFinished, true);
                        }
                    }
                }

                //选中
                if (selectedPosition == holder.getBindingAdapterPosition()) {
                    // The selected row overrides the state above. Replay and enter-live are
                    // hidden. Appointment stays only for a future session that is not live, and
                    // the playing indicator shows when the row has a video or is live.
                    holder.setGone(R.id.btnReplay, false)
                            .setGone(R.id.btnAppointment, item.getBeginTime().compareTo(nowStr) > 0 && !item.isLiving())
                            .setGone(R.id.tvState, false)
                            .setGone(R.id.evInLive, item.isLiving() && !TextUtils.isEmpty(item.getVideoUrl()))
                            .setGone(R.id.btnInLiveRomm, false)
                            .setGone(R.id.bvPlaying, !TextUtils.isEmpty(item.getVideoUrl()) || item.isLiving());
                }

            }
        };
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, index) -> onItemChildClick(baseQuickAdapter, view, index));

        adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
            //如果当前选中的课程已经播放过，就不再请求接口
            if (index == selectedPosition) return;

            LiveVideoInfo item = adapter.getItem(index);

            // The old position is kept so both the old and the new row can be redrawn at the end,
            // even when login or access checks fail.
            int lastPosition = selectedPosition;
            //更新选中项
            selectedPosition = index;

            if (LoginUtils.isLoggedIn(context)) {

                ((ActivityLivePlayer) getActivity()).stopPlaybackIfNeeded();

                String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                // No video and not live means either the session has not started or it has ended
                // and its video is not ready yet.
                if (TextUtils.isEmpty(item.getVideoUrl()) && !item.isLiving()) {

                    //预约
                    if (item.getBeginTime().compareTo(nowStr) > 0) {
                        ((ActivityLivePlayer) getActivity()).goToLive(item);

                        //直播未开始
                        scheduleLiveStart(index, item);


                        showTip(3, "直播未开始");
                    } else {

                        //直播已结束
                        try {
                            String endTime = item.getEndTime();
                            if (!TextUtils.isEmpty(endTime)) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime));
                                // The limit 30*60*1000 is 1,800,000 ms. An end 10 minutes ago
                                // (600,000 ms) passes, so scheduleLiveStart sends one status
                                // query, since the end time is already past. An end still ahead
                                // gives a negative difference, which also passes and starts
                                // polling. An end 45 minutes ago does not pass.
                                if (System.currentTimeMillis() - calendar.getTimeInMillis() < 30 * 60 * 1000) {
                                    scheduleLiveStart(index, item);
                                }
                            }
                        } catch (ParseException e) {
                            // An unparseable end time is only logged; the placeholder and tip
                            // below still show.
                            e.printStackTrace();
                        }
                        ((ActivityLivePlayer) getActivity()).showLivePlaceholder();

                        showTip(3, "视频上传中");
                    }
                } else {
                    // Access rule used across this class: the course is bought, its price parses
                    // to zero, or the item is free. getPrice must hold a numeric string, or
                    // parseFloat throws.
                    if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).setLiveState(true);
                        requestPlayInfo(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).setLiveState(false);
                        DialogBuilder.create(context, 3).setMessage("暂无权限观看,\n请购买课程后观看.").show();
                    }
                }

            } else {
                ((ActivityLivePlayer) getActivity()).pausePlayer();

                DialogBuilder.create(context, 3).setMessage("请登录后观看.").show();
            }

            // Redrawing both rows moves the highlight from the old selection to the new one.
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(selectedPosition);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).build());
        // setEmptyView with a layout id inflates it against the bound RecyclerView, so binding
        // must come before it.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 选中项直播状态改变通知
     */
    @Override
    public void onCheckedChanged(int index, Boolean isLiving) {
        System.out.println("直播状态:" + isLiving);
        // Only a live report acts; a false report is ignored and any running poll continues.
        if (isLiving) {
            // The session is live, so polling stops before playback starts.
            cancelTimer();

            selectedPosition = index;

            //更新视频
            LiveVideoInfo video = adapter.getItem(index);
            // Setting the live flag on the row itself means the next bind draws the live state.
            video.setLiving(isLiving);

            if (LoginUtils.isLoggedIn(context)) {
                ((ActivityLivePlayer) getActivity()).stopPlaybackIfNeeded();

                // If access fails, nothing further happens here: no dialog is shown and the live
                // state is left as it was.
                if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || video.isFree()) {

                    ((ActivityLivePlayer) getActivity()).setLiveState(true);
                    requestPlayInfo(video);
                }
            } else {
                ((ActivityLivePlayer) getActivity()).pausePlayer();

                DialogBuilder.create(context, 3).setMessage("请登录后观看.").show();
            }

        }
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LiveVideoInfo item = adapter.getItem(position);

        if (view.getId() == R.id.btnAppointment) {
            //预约直播
            if (LoginUtils.isLoggedIn(context)) {
                // A booked session is cancelled and an unbooked one is booked. The row index is
                // passed along so the matching update callback can redraw that row.
                if (item.isSubscribe()) {
                    presenter.onSendPriorityChanged(position, new SendBase<>(item.getId()));
                } else {
                    presenter.onSendCountUpdated(position, new SendBase<>(item.getId()));
                }
            } else {
                // An anonymous user is sent to the login screen instead of booking.
                openActivity(ActivityUserLogin.class);
            }

        } else if (view.getId() == R.id.btnReplay) {

            if (LoginUtils.isLoggedIn(context)) {

                ((ActivityLivePlayer) getActivity()).stopPlaybackIfNeeded();

                if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree()) {
                    ((ActivityLivePlayer) getActivity()).setLiveState(true);
                    requestPlayInfo(item);
                } else {
                    ((ActivityLivePlayer) getActivity()).setLiveState(false);
                    DialogBuilder.create(context, 3).setMessage("暂无权限观看,\n请购买课程后观看.").show();
                }
            } else {
                ((ActivityLivePlayer) getActivity()).pausePlayer();

                DialogBuilder.create(context, 3).setMessage("请登录后观看.").show();
            }

            //更新选中项
            int lastPosition = selectedPosition;
            selectedPosition = position;
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(selectedPosition);
        } else if (view.getId() == R.id.btnInLiveRomm) {
            if (LoginUtils.isLoggedIn(context)) {
                ((ActivityLivePlayer) getActivity()).stopPlaybackIfNeeded();
                if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree()) {
                    ((ActivityLivePlayer) getActivity()).setLiveState(true);
                    requestPlayInfo(item);
                } else {
                    ((ActivityLivePlayer) getActivity()).setLiveState(false);
                    DialogBuilder.create(context, 3).setMessage("暂无权限观看,\n请购买课程后观看.").show();
                }
            } else {
                ((ActivityLivePlayer) getActivity()).pausePlayer();

                DialogBuilder.create(context, 3).setMessage("请登录后观看.").show();
            }

            //更新选中项
            int lastPosition = selectedPosition;
            // Selection moves to this row whatever the outcome, the same as for replay.
            selectedPosition = position;
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void showStudyRecord(StudyRecord record) {
        //选中上次学习的课程
        if (adapter.getData().size() < 1) return;
        //指定视频
        String videoId = !TextUtils.isEmpty(record.getVideoId()) ? record.getVideoId() : adapter.getData().get(0).getId();
        // The index defaults to 0, so a record whose video id matches no row still selects the
        // first row.
        int index = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getId().equals(videoId)) {
                index = i;
                break;
            }
        }
        LiveVideoInfo item = adapter.getData().get(index);

        int lastPosition = selectedPosition;
        //更新选中项
        selectedPosition = index;

        // The same access rule as a row tap applies. On failure only the live state is cleared,
        // with no dialog.
        if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree()) {
            ((ActivityLivePlayer) getActivity()).setLiveState(true);

            String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

            if (TextUtils.isEmpty(item.getVideoUrl()) && !item.isLiving()) {
                //如果直播未开始 判断直播是否已经结束，已经结束就监听视频是否上传成功
                if (item.getBeginTime().compareTo(nowStr) > 0) {
                    //存在未直播状态,开启计时器监听直播状态
                    scheduleLiveStart(selectedPosition, item);
                    ((ActivityLivePlayer) getActivity()).goToLive(item);
                } else {
                    //直播已结束
                    try {
                        String endTime = item.getEndTime();
                        if (!TextUtils.isEmpty(endTime)) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime));
                            // The limit here is 60*60*1000 = 3,600,000 ms (one hour), twice the
                            // 30-minute window used for row taps.
                            if (System.currentTimeMillis() - calendar.getTimeInMillis() < 60 * 60 * 1000) {
                                scheduleLiveStart(selectedPosition, item);
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    ((ActivityLivePlayer) getActivity()).showLivePlaceholder();
                }
            } else {
                //从上次学习的位置继续播放，直播或已学完则从头开始
                int studyTime;
                try {
                    // Resume point: studyTime 120 with total 600 resumes at 120. With 600 of 600,
                    // or a live session, playback starts at 0. A null time throws and is caught
                    // below, also giving 0.
                    if (!item.isLiving() && record.getStudyTime().intValue() < record.getTotalTime().intValue()) {
                        studyTime = record.getStudyTime().intValue();
                    } else {
                        studyTime = 0;
                    }
                } catch (Exception e) {
                    studyTime = 0;
                }
                ((ActivityLivePlayer) getActivity()).startPlayer(item, studyTime);
            }
        } else {
            ((ActivityLivePlayer) getActivity()).setLiveState(false);
        }
        ((ActivityLivePlayer) getActivity()).switchVideo(item);

        // The previous and new rows are redrawn, then the list scrolls to the restored selection.
        adapter.notifyItemChanged(lastPosition);
        adapter.notifyItemChanged(selectedPosition);
        //列表移动到指定位置
        binding.recyclerView.scrollToPosition(selectedPosition);
        // Cleared once the study record has been applied.
        autoPlay = false;
    }

    @Override
    public void showMessage(String message) {
        // A plain message is taken as success, so the favorite flag is set locally and on the
        // player.
        liveInfo.setCollect(true);
        ((ActivityLivePlayer) getActivity()).setFavoriteState(true);
        DialogBuilder.createDialog(context, 2, false).setMessage(message).show();
    }

    @Override
    public void showErrorMessage(String message) {
        // An error message clears the favorite flag locally and on the player.
        liveInfo.setCollect(false);
        ((ActivityLivePlayer) getActivity()).setFavoriteState(false);
        DialogBuilder.createDialog(context, 2, false).setMessage(message).show();
    }

    public void setLiveInfo(LiveInfo liveInfo, int checkPos) {
        this.liveInfo = liveInfo;
        this.selectedPosition = checkPos;

        // The list is replaced before selectedPosition is used to look up a video id.
        adapter.setNewData(liveInfo.getVideoList());

        // Only course-level access is checked here; a row's free flag is applied later, when that
        // row is played.
        if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0) {
            ((ActivityLivePlayer) getActivity()).setLiveState(true);
        } else {
            ((ActivityLivePlayer) getActivity()).setLiveState(false);
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoType", 1);
        jsonObject.put("accountID", LoginUtil.getUser().getId());
        jsonObject.put("courseId", this.liveInfo.getId());
        // The video id is added only for a non-negative position on a non-empty list. With
        // checkPos -1 the request carries only the course.
        if (selectedPosition >= 0 && liveInfo.getVideoList().size() > 0)
            jsonObject.put("videoId", liveInfo.getVideoList().get(selectedPosition).getId());

        // Page 1 with a count of 1 asks for a single page.
        page = new Page();
        page.setPageNo(1);
        page.setPageCount(1);
        presenter.onSendFlagged(new SendBase<JSONObject>(jsonObject, page));
    }

    /**
     * Unlike setLiveInfo, the course id comes from the item's own live id, not from liveInfo.
     */
    public final void requestPlayInfo(LiveVideoInfo item) {
        //请求播放信息
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoType", 1);
        jsonObject.put("accountID", LoginUtil.getUser().getId());
        jsonObject.put("videoId", item.getId());
        jsonObject.put("courseId", item.getLiveId());
        page = new Page();
        page.setPageNo(1);
        page.setPageCount(1);
        presenter.onSendFlagged(new SendBase<JSONObject>(jsonObject, page));
    }

    @Override
    public void updateAppointment(int index, LiveAppointment data) {
        // index is the position passed to onSendCountUpdated. Only the local flag flips, and the row
        // is redrawn without fetching the list again.
        adapter.getItem(index).setSubscribe(true);
        // Only this row is redrawn, so the appointment label updates without reloading the list.
        adapter.notifyItemChanged(index);

        showTip(2, "预约成功.");
    }

    @Override
    public void updateItemText(int index, String text) {
        // Counterpart of updateAppointment, used after onSendPriorityChanged succeeds.
        adapter.getItem(index).setSubscribe(false);
        adapter.notifyItemChanged(index);

        showTip(2, "预约已取消");
    }

    /**
     * 预约直播开始提醒
     */
    public void scheduleLiveStart(int selectedPosition, LiveVideoInfo video) {
        //判断当前是否已到时间结束时间
        cancelTimer();

        // If the current time is already past the session end, one status query is sent. Otherwise
        // polling starts, so an ended session does not start a timer.
        String endTime = video.getEndTime();
        String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (nowStr.compareTo(endTime) > 0) {
            presenter.onSendLevelSet(selectedPosition, new SendBase<>(video.getId()));
        } else {
            //每5秒查询一次直播状态
            timerDisposable =
                    Observable.interval(0, 5, TimeUnit.SECONDS)
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(tick -> sendLiveNotify(selectedPosition, video, tick), error -> onTimerError(error));
        }
    }

    /**
     * A timer error stops polling and shows an error tip. The session is not retried.
     */
    private void onTimerError(Throwable error) throws Exception {
        error.printStackTrace();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        showErrorTip("发生异常.请与客服联系");
    }

    /**
     * The tick count is not used; each tick repeats the same query for the captured index and
     * video.
     */
    private void sendLiveNotify(int selectedPosition, LiveVideoInfo video, Long tick) throws Exception {
        presenter.onSendLevelSet(selectedPosition, new SendBase<>(video.getId()));
    }

    /**
     * 取消计划任务
     */
    public final void cancelTimer() {
        // Clearing the reference after dispose keeps the null check correct for the next call.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * 切换收藏状态
     */
    public void toggleCollect() {
        if (LoginUtils.isLoggedIn(context)) {
            // A collected course is sent through onSendLabeled and an uncollected one through
            // onSendTagged; anonymous users go to login.
            if (liveInfo.isCollect()) {
                presenter.onSendLabeled(new SendBase<>(liveInfo.getId()));
            } else {
                presenter.onSendTagged(new SendBase<>(liveInfo.getId()));
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    /**
     * Returns false when the selection is already on the last row. For example, with 5 rows and
     * selection 3, row 4 plays and true is returned; from 4 it returns false. From -1, row 0
     * plays.
     */
    public boolean playNext() {
        //播放下一个
        if (adapter.getItemCount() > selectedPosition + 1) {
            int index = selectedPosition + 1;

            LiveVideoInfo item = adapter.getItem(index);

            int lastPosition = selectedPosition;
            //更新选中项
            selectedPosition = index;

            if (LoginUtils.isLoggedIn(context)) {
                ((ActivityLivePlayer) getActivity()).stopPlaybackIfNeeded();

                String nowStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                if (TextUtils.isEmpty(item.getVideoUrl()) && !item.isLiving()) {

                    //预约
                    if (item.getBeginTime().compareTo(nowStr) > 0) {
                        ((ActivityLivePlayer) getActivity()).goToLive(item);

                        //直播未开始
                        scheduleLiveStart(index, item);

                        showTip(3, "直播未开始");
                    } else {

                        //直播已结束
                        try {
                            String endTime = item.getEndTime();
                            if (!TextUtils.isEmpty(endTime)) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(endTime));
                                // Uses the same one-hour window as showStudyRecord.
                                if (System.currentTimeMillis() - calendar.getTimeInMillis() < 60 * 60 * 1000) {
                                    scheduleLiveStart(index, item);
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        ((ActivityLivePlayer) getActivity()).showLivePlaceholder();

                        showTip(3, "视频上传中");
                    }
                } else {
                    if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree()) {
                        ((ActivityLivePlayer) getActivity()).setLiveState(true);
                        requestPlayInfo(item);
                    } else {
                        ((ActivityLivePlayer) getActivity()).setLiveState(false);
                        DialogBuilder.create(context, 3).setMessage("暂无权限观看,\n请购买课程后观看.").show();
                    }
                }

            } else {
                ((ActivityLivePlayer) getActivity()).pausePlayer();

                DialogBuilder.create(context, 3).setMessage("请登录后观看.").show();
            }

            // Both rows are redrawn so the highlight follows the automatic advance.
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(selectedPosition);

            return true;
        }
        return false;
    }
}
