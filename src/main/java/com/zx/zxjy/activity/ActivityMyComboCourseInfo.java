/*
 * Shows the details of a purchased combo class, driven by one request built from the intent
 * extras. onCreate sends that request and builds a seven-day strip that starts today, plus an
 * empty list of lives. When a MyCourse result arrives in showPagedResult, the screen either hands
 * off to ComboDsDetailActivity or does the following: it groups stages, courses and lives into the
 * three maps, builds one ComboCourseFragment page per subject stage, and marks the days that have
 * lives. Tapping a day shows at most two of that date's lives, and the show-all button expands the
 * list to all of them.
 */
package com.zx.zxjy.activity;

import app.fragment.ComboCourseFragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.mine.combods.ds.ComboDsDetailActivity;
import com.th.kjjl.utils.LogUtil;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.MyCourse;
import com.zx.zxjy.bean.SendBase;

import app.contract.PagedResultView;

import app.api.MyCourseService;

import app.presenter.PagedPresenter;

import downloadui.SpUtils;

import databinding.MyComboCourseBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import decoration.DividerDecoration;

@Route(path = "/app/activitBuyedComboCourseInfo", name = "已购买的系统班详情页")
public class ActivityMyComboCourseInfo extends ActivityBase<MyComboCourseBinding, PagedPresenter> implements PagedResultView<MyCourse> {

    /**
     * Returns the live map itself; showPagedResult clears and refills it on every result.
     */
    public HashMap<String, ArrayList<Course>> getCourseMap() {
        return courseMap;
    }

    public HashMap<String, ArrayList<CourseStage>> getStageMap() {
        return stageMap;
    }

    /**
     * Holds the seven day entries built in onCreate, each a JSONObject with keys week, day, date
     * (yyyy-MM-dd) and hasLive.
     */
    public BaseQuickAdapter<JSONObject, BaseViewHolder> dayAdapter;
    /**
     * Maps a course stage id to the courses of that stage, in the order the result listed them.
     */
    public HashMap<String, ArrayList<Course>> courseMap = new HashMap<>();
    /**
     * Maps a parent ID to its child stages; when the result has no subject stages, it also gets a
     * placeholder entry under "0".
     */
    public HashMap<String, ArrayList<CourseStage>> stageMap = new HashMap<>();
    public ArrayList<Integer> yearList = new ArrayList<>();//年份列表
    public ArrayList<CourseStage> stageSubjectList = new ArrayList<>();//科目列表
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    /**
     * Maps the date part of a live's begin time to the lives on that date; a day's "date" only
     * finds a match when the begin time writes its date the same way.
     */
    public HashMap<String, ArrayList<LiveVideoInfo>> liveMap = new HashMap<>();
    public ArrayList<Integer> getYearList() {
        return yearList;
    }

    /**
     * Sends BaseClassID from the key_obj extra and ProId from the key_data extra through the
     * presenter; the MyCourse data is handled in showPagedResult.
     */
    public final void requestCourseDetail(String courseId) {
        JSONObject object = new JSONObject();
        object.put("BaseClassID", getIntent().getStringExtra("key_obj"));
        object.put("ProId", getIntent().getStringExtra("key_data"));
        presenter.onSendBaseNotice(new SendBase<>(object));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_combo_course;
    }

    /**
     * Index into the seven days, where 0 is today; convert reads it to draw the highlight, and
     * show-all reads it to pick the date.
     */
    public int selectedDayIndex = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e(getIntent().getStringExtra("key_data") + "," + getIntent().getStringExtra("key_obj"));
        setSupportActionBar(binding.titleBinding.toolbar);

        binding.titleBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.titleBinding.tvTitle.setText(getIntent().getStringExtra("key_title"));

        // Fires the detail request before the day and live adapters below are built.
        requestCourseDetail(String.valueOf(SpUtils.get(context, "sp_key_subject_id", "")));

        List<JSONObject> dayList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String[] weeks = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        // Each pass records the current day, then moves forward one day; Calendar.add rolls over
        // month and year ends, so a start on a month's last day continues with day 1.
        for (int i = 0; i < 7; i++) {
            JSONObject object = new JSONObject();
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one indexes weeks from
            // Sunday; for example, Wednesday is 4, which gives index 3.
            object.put("week", weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            object.put("day", calendar.get(Calendar.DAY_OF_MONTH));
            object.put("date", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            object.put("hasLive", false);
            dayList.add(object);
            calendar.add(Calendar.DATE, +1);
        }

        // Seven columns fit the whole week in a single row.
        binding.rvDay.setLayoutManager(new GridLayoutManager(context, 7));

        dayAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_activity_my_course_day, dayList) {
            @Override
            public void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tvWeek, item.getString("week"))
                        .setVisible(R.id.bvLive, item.getBoolean("hasLive"));

                // Only the selected position gets the rounded gray background, and the others
                // clear it. Because holders are reused, the else branch is needed so that an old
                // highlight does not linger.
                if (selectedDayIndex == helper.getAbsoluteAdapterPosition()) {
                    helper.setBackgroundRes(R.id.tvDay, R.drawable.bg_radius_gray);
                } else {
                    helper.setBackgroundColor(R.id.tvDay, 0);
                }
                // Position 0 is always today, so it shows the "今" label instead of the day number.
                if (helper.getAbsoluteAdapterPosition() == 0) {
                    helper.setText(R.id.tvDay, "今");
                } else {
                    helper.setText(R.id.tvDay, String.valueOf(item.getIntValue("day")));
                }
            }
        };
        dayAdapter.setOnItemClickListener((adapter, view, position) ->
                onDayClicked(adapter, view, position)
        );
        dayAdapter.bindToRecyclerView(binding.rvDay);
        binding.rvDay.setAdapter(dayAdapter);

        binding.rvLive.setLayoutManager(new LinearLayoutManager(context));

        // Draws a 0.6dp light gray divider between the live rows.
        binding.rvLive.addItemDecoration(new DividerDecoration.Builder(context)
                .color(Color.parseColor("#eeeeee"))
                .size(SizeUtils.dp2px(0.6F))
                .build());


        // Created with no data; showPagedResult and onDayClicked fill it for the chosen date.
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_activity_my_course_recent_live) {
            @Override
            public void convert(BaseViewHolder helper, LiveVideoInfo item) {
                // tvState is first shown only while the live is running; the block below may
                // override that.
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvTeacher, item.getTeacherName())
                        .setText(R.id.tvChapter, item.getLiveName())
                        .setText(R.id.tvDate, item.getBeginTime())
                        .setText(R.id.tvPrice, item.getPriceStr())
                        .setVisible(R.id.iconPlay, item.isLiving())
                        .setVisible(R.id.tvState, item.isLiving());

                // With a non-empty status name, the state label is hidden only for "预告" and shown
                // otherwise, even for a live that is not running. The label is red while the live
                // is running and gray otherwise.
                if (!TextUtils.isEmpty(item.getStatusName())) {
                    TextView tvState = helper.getView(R.id.tvState);
                    tvState.setVisibility(item.getStatusName().equals("预告") ?

                            View.GONE : View.VISIBLE);
                    tvState.setText(item.getStatusName());
                    tvState.setTextColor(item.isLiving() ? getResources().getColor(com.th.kjjl.R.color.red) : getResources().getColor(R.color.gray_6));
                }
                // Loads the teacher avatar cropped to a circle, and uses head_img both while
                // loading and on error.
                Glide
                        .with(mContext)
                        .load(item.getTeacherAvatar())
                        .apply(RequestOptions.circleCropTransform()
                                .error(R.mipmap.head_img)
                                .placeholder(R.mipmap.head_img)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };

        liveAdapter.setOnItemClickListener((adapter, view, position) ->
                onLiveItemClicked(adapter, view, position)
        );
        binding.rvLive.setAdapter(liveAdapter);
        binding.btnShowAll.setOnClickListener((v) -> {
            onShowAllLiveClicked(v);
        });
    }
    /**
     * 全部直播点击事件
     */
    private void onShowAllLiveClicked(View view) {
        // Replaces the two-item preview with the full list for the selected date, then hides the
        // button.
        liveAdapter.setNewData(liveMap.get(dayAdapter.getItem(selectedDayIndex).getString("date")));
        view.setVisibility(View.GONE);
    }
    /**
     * Reads the tapped day's date, shows that date's lives or the empty view, and then moves the
     * highlight.
     */
    private void onDayClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        JSONObject day = (JSONObject) adapter.getItem(position);

        String date = (String)(day.get("date"));

        //有直播
        if(liveMap.containsKey(date)&& (liveMap.get(date)).size()>0){
            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);
            if((liveMap.get(date)).size()>2){
                ArrayList<LiveVideoInfo> list = new ArrayList<>();
                list.add(liveMap.get(date).get(0));
                list.add(liveMap.get(date).get(1));
                liveAdapter.setNewData(list);
                binding.btnShowAll.setVisibility(View.VISIBLE);
            }else {
                liveAdapter.setNewData(liveMap.get(date));
                binding.btnShowAll.setVisibility(View.GONE);
            }
        }else {
            // With no lives on the date, the list is emptied and the empty view replaces the list.
            binding.btnShowAll.setVisibility(View.GONE);
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }

        // The old index is kept so that both the previously and the newly selected items rebind;
        // tapping the same day refreshes that one item twice.
        final int tempIndex = selectedDayIndex;
        selectedDayIndex = position;
        adapter.notifyItemChanged(tempIndex);
        adapter.notifyItemChanged(selectedDayIndex);
    }

    /**
     * Opens the live player with the live's getLiveId as key_data and its getId as key_obj.
     */
    private void onLiveItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        LiveVideoInfo live = liveAdapter.getItem(position);
        bundle.putString("key_data", live.getLiveId());
        bundle.putString("key_obj", live.getId());
        openActivity(ActivityLivePlayer.class, bundle);
    }
    @Override
    public void showPagedResult(MyCourse data, Page page) {
        LogUtil.e("isDS>>" + data.isDS()+",isUseDSEdit>>"+data.isUseDSEdit());
        // When both flags are set, the screen goes to ComboDsDetailActivity instead.
        // Integer.parseInt throws NumberFormatException if the key_data extra is not a whole
        // number.
        if (data.isDS()&&data.isUseDSEdit()){
            Intent intent=new Intent(this,ComboDsDetailActivity.class);
            intent.putExtra("PARAM_ID",Integer.parseInt(getIntent().getStringExtra("key_data")));
            intent.putExtra("PARAM_BOOLEAN",true);
            startActivity(intent);
            // The transition is disabled both for opening the next screen and for finishing this
            // one, so the handoff shows no animation.
            overridePendingTransition(0, 0);
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // Clearing first keeps a repeated result from adding duplicates to the lists that were
        // grouped earlier.
        stageMap.clear();
        courseMap.clear();
        liveMap.clear();

        // The selection goes back to today, which matches the live list filled for day 0 below;
        // notifyDataSetChanged at the end redraws the highlight.
        selectedDayIndex=0;
        this.binding.btnShowAll.setVisibility(View.GONE);


        // Stages are grouped by parent ID; for example, A and B under p1 and C under p2 give
        // {p1:[A,B], p2:[C]}.
        for (int i = 0; i < data.getCourseStageList().size(); i++) {
            CourseStage stage = data.getCourseStageList().get(i);
            if (stageMap.containsKey(stage.getParentID()))
                stageMap.get(stage.getParentID()).add(stage);
            else {
                ArrayList<CourseStage> list = new ArrayList<>();
                list.add(stage);
                stageMap.put(stage.getParentID(), list);
            }
        }
        // Courses are grouped the same way, keyed by their course stage id.
        for (int i = 0; i < data.getCourseList().size(); i++) {
            Course course = data.getCourseList().get(i);
            if (courseMap.containsKey(course.getCourseStageId()))
                courseMap.get(course.getCourseStageId()).add(course);
            else {
                ArrayList<Course> list = new ArrayList<>();
                list.add(course);
                courseMap.put(course.getCourseStageId(), list);
            }

        }
        // These fields now point at the result's own lists, so the placeholder below is added into
        // the result's subject list.
        yearList = data.getYearList();
        stageSubjectList = data.getCourseStageSubjectList();
        // With no subject stages, one placeholder subject with id "0" is added, together with a
        // stageMap entry "0" holding one stage with id "0". The pager then has one page, and its
        // tab is hidden.
        if (stageSubjectList.isEmpty()) {
            CourseStage sub = new CourseStage();
            sub.setCourseStageId("0");
            sub.setName("单科");
            stageSubjectList.add(sub);
            ArrayList<CourseStage> list = new ArrayList<>();
            CourseStage stage = new CourseStage();
            stage.setCourseStageId("0");
            stage.setName("精品单课");
            list.add(stage);
            stageMap.put("0", list);
        }

        // More than three subjects scroll, and a single subject hides the tab bar.
        binding.tabLayout.setTabMode(stageSubjectList.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        binding.tabLayout.setVisibility(stageSubjectList.size() > 1 ? View.VISIBLE : View.GONE);


        // Every call builds a new page fragment; BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes
        // only the visible page.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return stageSubjectList.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new ComboCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ID1", getIntent().getStringExtra("key_obj"));
                bundle.putString("KEY_ID2", getIntent().getStringExtra("key_data"));
                // In the fragment arguments, key_obj carries the subject's stage id, while the
                // activity's own key_obj extra travels as KEY_ID1.
                bundle.putString("key_obj", stageSubjectList.get(position).getCourseStageId());

                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stageSubjectList.get(position).getName();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Each live is filed under the text before the first space of its begin time; for example,
        // "yyyy-MM-dd HH:mm" is filed under its "yyyy-MM-dd" part.
        for (int i = 0; i < data.getLastLiveInfoList().size(); i++) {
            LiveVideoInfo live = data.getLastLiveInfoList().get(i);
            String beginDate = live.getBeginTime().split(" ")[0];
            if (liveMap.containsKey(beginDate))
                liveMap.get(beginDate).add(live);
            else {
                ArrayList<LiveVideoInfo> list = new ArrayList<>();
                list.add(live);
                liveMap.put(beginDate, list);
            }
        }

        // This repeats the rules of onDayClicked for today (index 0). Lists built above always
        // have at least one item, so containsKey is enough here.
        if(liveMap.containsKey(dayAdapter.getItem(0).getString("date"))){
            ArrayList<LiveVideoInfo> lives=liveMap.get(dayAdapter.getItem(0).getString("date"));
            if(lives.size()>2){
                ArrayList<LiveVideoInfo> list = new ArrayList<>();
                list.add(lives.get(0));
                list.add(lives.get(1));
                liveAdapter.setNewData(list);
                binding.btnShowAll.setVisibility(View.VISIBLE);
            }else {
                liveAdapter.setNewData(lives);
                binding.btnShowAll.setVisibility(View.GONE);
            }

            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);

        }else {
            //没有直播
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }


        // Sets hasLive for each day from liveMap, and then rebinds all days to show the badges and
        // the reset highlight.
        for (int i = 0; i < dayAdapter.getData().size(); i++) {
            String date = (String)(dayAdapter.getData().get(i).get("date"));
            dayAdapter.getData().get(i).put("hasLive",liveMap.containsKey(date)&&liveMap.get(date).size()>0);
        }
        dayAdapter.notifyDataSetChanged();
    }

    @Override
    public PagedPresenter createPresenter() {
        return new PagedPresenter<>(this, new MyCourseService());
    }
}
