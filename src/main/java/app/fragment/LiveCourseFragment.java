/*
 * Shows one live course: a header with cover, title, teacher, update count and learning progress,
 * above the list of the course's sessions. initData posts a request for the course id to a
 * LivePresenter, and showLiveInfo stores the course, fills the header and loads the session list.
 * A tap on a session or one of its buttons does one of two things. If the course is not bought and
 * the session is not free, it opens ActivityLiveInfo; otherwise it pushes a CampStudyFragment onto
 * ActivityClasses. The appointment button calls the presenter, and showAppointmentAt and
 * showLiveMessageAt then update that row's booking flag.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.common.CourseType;

import app.contract.LiveInfoView;
import app.contract.SendBaseTimeCallback;
import app.presenter.LivePresenter;

import binding.SimpleRefreshListBinding;
import app.binding.HeaderCourseBinding;

import downloadui.GradientSpan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveCourseFragment extends BaseFragment2<SimpleRefreshListBinding, SendBaseTimeCallback> implements LiveInfoView {
    public HeaderCourseBinding headerBinding;
    /**
     * Set only in showLiveInfo, which is also where the adapter gets its rows. Every click handler
     * that reads this field therefore runs after it is set.
     */
    public LiveInfo liveInfo;
    public com.chad.library.adapter.base.BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> adapter;

    private void requestLiveList() {
        // The course id from the key_data argument is the only request parameter.
        presenter.onSendBaseDispatched(new SendBase<>(getArguments().getString("key_data")));
    }

    @SuppressWarnings("ConstantConditions")
    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        LiveVideoInfo liveVideoInfo = this.adapter.getItem(position);
        if (!liveInfo.isBuyed() && !liveVideoInfo.isFree()) {
            showToast("请先购买课程.");
            Bundle bundle = new Bundle();
            bundle.putString("key_data", liveVideoInfo.getLiveId());
            bundle.putString("key_obj", liveVideoInfo.getId());
            openActivity(ActivityLiveInfo.class, bundle);
        } else {
            CampStudyFragment historyFragment = new CampStudyFragment();
            historyFragment.setVideoTitle(liveVideoInfo.getPreContent());
            Bundle bundle = new Bundle();
            bundle.putInt("video_type", CourseType.LIVE.getValue());
            bundle.putString("video_id", liveVideoInfo.getId());
            // The status is 1 while the session is live. Otherwise the current time is formatted
            // as yyyy-MM-dd HH:mm:ss and compared as a string with the begin time. Every field has
            // a fixed width, so string order matches time order: now after the start gives 2, and
            // now at or before the start gives 0. This requires getBeginTime to use the same
            // format.
            bundle.putInt("video_status", liveVideoInfo.isLiving() ? 1 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(liveVideoInfo.getBeginTime()) > 0 ? 2 : 0);
            bundle.putString("exam_id", liveVideoInfo.getExamId());
            bundle.putString("exam_name", liveVideoInfo.getExamName());
            bundle.putInt("study_time", liveVideoInfo.getLearnTime().intValue());
            bundle.putInt("key_index", 1);
            bundle.putBoolean("key_bool", true);
            bundle.putString("key_title", liveVideoInfo.getName());
            historyFragment.setArguments(bundle);
            ((ActivityClasses) getActivity()).switchFragment(this, historyFragment);
        }
    }

    @Override
    public SendBaseTimeCallback createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return getArguments().getString("key_title");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting queues the request on the refresh layout, so it is sent after the current setup
        // call returns.
        binding.refreshLayout.post(this::requestLiveList);
    }


    @Override
    public void showAppointmentAt(LiveAppointment result, int position) {
        //noinspection ConstantConditions
        adapter.getItem(position).setSubscribe(true);
        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
        showTip(2, "预约成功.");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setHasOptionsMenu(false);
        binding.getRoot().setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new com.chad.library.adapter.base.BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_classes_live_lesson) {
            @Override
            public void convert(BaseViewHolder helper, LiveVideoInfo item) {
                // Rows are recycled, so every state view is hidden and the progress text cleared
                // before one state is chosen. Otherwise a row could keep the buttons of the
                // session it showed before.
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvStartTime, item.getBeginTime());
                helper.setGone(R.id.btnPlayback, false)
                        .setGone(R.id.bvLiving, false)
                        .setGone(R.id.btnAppointment, false)
                        .setGone(R.id.btnUnload, false)
                        .setText(R.id.tvProgress, "");
                // States are checked in order. A recorded video shows playback and the replay
                // percentage. A live session shows the living badge and the live percentage. A
                // session that has not started, tested with the same string comparison as
                // onItemClick, shows the appointment button labelled by its booking flag. Any
                // other session shows btnUnload and the replay percentage.
                if (!TextUtils.isEmpty(item.getVideoUrl())) {
                    helper.setText(R.id.tvProgress, String.format("已学: %s%%", item.getLearnBackPercent()));
                    helper.setGone(R.id.btnPlayback, true);
                } else if (item.isLiving()) {
                    helper.setGone(R.id.bvLiving, true);
                    helper.setText(R.id.tvProgress, String.format("已学: %s%%", item.getLearnLivingPercent()));
                } else if (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(item.getBeginTime()) < 0) {
                    helper.setGone(R.id.btnAppointment, true);
                    helper.setText(R.id.btnAppointment, item.isSubscribe() ? "已预约" : "预约");
                } else {
                    helper.setText(R.id.tvProgress, String.format("已学: %s%%", item.getLearnBackPercent()));
                    helper.setGone(R.id.btnUnload, true);
                }
                // The preview and homework buttons depend only on whether the session has
                // pre-content or an exam id, independent of the state chosen above.
                helper.setGone(R.id.btnPreview, !TextUtils.isEmpty(item.getPreContent()))
                        .setGone(R.id.btnHomeWork, !TextUtils.isEmpty(item.getExamId()));
                helper.addOnClickListener(R.id.btnPlayback)
                        .addOnClickListener(R.id.btnAppointment)
                        .addOnClickListener(R.id.btnPreview)
                        .addOnClickListener(R.id.btnHomeWork);
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i)-> onItemClick(baseQuickAdapter, view1, i));
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position)->{
            LiveVideoInfo liveVideoInfo = adapter.getItem(position);
            // The appointment button is handled before the purchase check, so it works on unbought
            // paid sessions. A session already booked calls onSendBaseDelayed instead of
            // onSendBaseScheduled. The other buttons go through the same purchase gate as
            // onItemClick.
            if (view.getId() == R.id.btnAppointment) {
                if (!liveVideoInfo.isSubscribe()) {
                    presenter.onSendBaseScheduled(new SendBase<>(liveVideoInfo.getId()), position);
                } else {
                    presenter.onSendBaseDelayed(new SendBase<>(liveVideoInfo.getId()), position);
                }

            } else if (!liveInfo.isBuyed() && !liveVideoInfo.isFree()) {
                showToast("请先购买课程.");
                Bundle bundle = new Bundle();
                bundle.putString("key_data", liveVideoInfo.getLiveId());
                bundle.putString("key_obj", liveVideoInfo.getId());
                openActivity(ActivityLiveInfo.class, bundle);
            } else {
                // Playback, preview and homework open a CampStudyFragment with the same arguments
                // except key_index: 1 for playback, 2 for homework and none for preview.
                if (view.getId() == R.id.btnPlayback) {
                    CampStudyFragment historyFragment = new CampStudyFragment();
                    historyFragment.setVideoTitle(liveVideoInfo.getPreContent());
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_type", CourseType.LIVE.getValue());
                    bundle.putString("video_id", liveVideoInfo.getId());
                    bundle.putInt("video_status", liveVideoInfo.isLiving() ? 1 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(liveVideoInfo.getBeginTime()) > 0 ? 2 : 0);
                    bundle.putString("exam_id", liveVideoInfo.getExamId());
                    bundle.putString("exam_name", liveVideoInfo.getExamName());
                    bundle.putInt("study_time", liveVideoInfo.getLearnTime().intValue());
                    bundle.putBoolean("key_bool", true);
                    bundle.putInt("key_index", 1);
                    bundle.putString("key_title", liveVideoInfo.getName());
                    historyFragment.setArguments(bundle);
                    ((ActivityClasses) getActivity()).switchFragment(this, historyFragment);
                } else if (view.getId() == R.id.btnPreview) {
                    CampStudyFragment historyFragment = new CampStudyFragment();
                    historyFragment.setVideoTitle(liveVideoInfo.getPreContent());
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_type", CourseType.LIVE.getValue());
                    bundle.putString("video_id", liveVideoInfo.getId());
                    bundle.putInt("video_status", liveVideoInfo.isLiving() ? 1 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(liveVideoInfo.getBeginTime()) > 0 ? 2 : 0);
                    bundle.putString("exam_id", liveVideoInfo.getExamId());
                    bundle.putString("exam_name", liveVideoInfo.getExamName());
                    bundle.putInt("study_time", liveVideoInfo.getLearnTime().intValue());
                    bundle.putBoolean("key_bool", true);
                    bundle.putString("key_title", liveVideoInfo.getName());
                    historyFragment.setArguments(bundle);
                    ((ActivityClasses) getActivity()).switchFragment(this, historyFragment);
                } else if (view.getId() == R.id.btnHomeWork) {
                    CampStudyFragment historyFragment = new CampStudyFragment();
                    historyFragment.setVideoTitle(liveVideoInfo.getPreContent());
                    Bundle bundle = new Bundle();
                    bundle.putInt("video_type", CourseType.LIVE.getValue());
                    bundle.putString("video_id", liveVideoInfo.getId());
                    bundle.putInt("video_status", liveVideoInfo.isLiving() ? 1 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).compareTo(liveVideoInfo.getBeginTime()) > 0 ? 2 : 0);
                    bundle.putString("exam_id", liveVideoInfo.getExamId());
                    bundle.putString("exam_name", liveVideoInfo.getExamName());
                    bundle.putInt("study_time", liveVideoInfo.getLearnTime().intValue());
                    bundle.putBoolean("key_bool", true);
                    bundle.putInt("key_index", 2);
                    bundle.putString("key_title", liveVideoInfo.getName());
                    historyFragment.setArguments(bundle);
                    ((ActivityClasses) getActivity()).switchFragment(this, historyFragment);
                }
            }
        });
        // The header is inflated without a parent and added to the adapter. Its cover and progress
        // come first from the key_obj and key_obj2 arguments and are replaced when showLiveInfo
        // runs.
        headerBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.header_fragment_classes_course, null, false);
        Glide.with(context)
                .load(getArguments().getString("key_obj"))
                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                .error(com.th.kjjl.R.mipmap.ic_default_course).into(headerBinding.ivCover);
        // key_obj2 is a percentage string that defaults to "0" and must parse as a decimal. The
        // bar rounds it half up to a whole number, so 42.5 shows 43 on the bar while the text
        // keeps 42.5.
        String value = getArguments().getString("key_obj2", "0");
        headerBinding.tvProgress.setText(String.format("已学:%s%%", getArguments().getString("key_obj2", "0")));
        headerBinding.progressBar.setProgress(new BigDecimal(value).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        adapter.addHeaderView(headerBinding.getRoot());
        // Keeps the course header on screen alongside the empty view when the course has no
        // sessions.
        adapter.setHeaderAndEmpty(true);
        // Binding first lets setEmptyView inflate its layout against the RecyclerView.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showLiveMessageAt(String result, int position) {
        //noinspection ConstantConditions
        adapter.getItem(position).setSubscribe(false);
        adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + position);
        showTip(0, "已取消.");
    }

    @Override
    public void showLiveInfo(LiveInfo liveInfo) {
        binding.refreshLayout.setRefreshing(false);
        this.liveInfo = liveInfo;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(liveInfo.getShortName() + " " + "直播");
        // The span covers only the last two characters, which are exactly the suffix appended just
        // above, so the short name stays unstyled.
        builder.setSpan(new GradientSpan(0, Color.parseColor("#33C590"), Color.parseColor("#33C590"), SizeUtils.dp2px(3.0f)), builder.length() - 2, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headerBinding.tvTitle.setText(builder);
        headerBinding.tvTeacher.setText(liveInfo.getTeacherName());
        headerBinding.tvUpdate.setText(String.format("更新至第%d节", liveInfo.getVideoNum()));
        headerBinding.tvStatus.setText(liveInfo.isFinished() ? "已完结" : "更新中");
        // Uses the same half-up rounding as initView, now applied to the course's replay
        // percentage.
        headerBinding.progressBar.setProgress(new BigDecimal(liveInfo.getLearnBackPercent()).setScale(0, BigDecimal.ROUND_HALF_UP).intValue());
        headerBinding.tvProgress.setText(String.format("已学:%s%%", liveInfo.getLearnBackPercent()));
        adapter.setNewData(liveInfo.getVideoList());
    }
}
