/*
 * Shows the signed-in user's courses for one subject: a seven-day strip starting today, the live
 * sessions for the chosen day, and a tabbed pager of course stages. onCreate builds the strip and
 * both adapters, then asks the presenter for the courses of the stored subject. The presenter
 * answers through onCourseLoaded, which regroups stages, courses and lives into the maps below,
 * rebuilds the pager and shows today's lives. Day taps and the "more" link read only liveMap and
 * selectedPosition. Picking another subject from the toolbar menu returns through subjectLauncher
 * and triggers a fresh request.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.CourseStage;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.MyCourse;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import app.binding.ActivityMyCourseBinding;
import app.education.video.fragment.CourseFragment2;
import app.education.video.mvp.contract.ExamResultView;
import app.education.video.mvp.model.MyCourseModel;
import app.education.video.mvp.presenter.MvpPresenter;
import downloadui.SpUtils;
import decoration.DividerDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 我的课程
 */
@Deprecated
public class ActivityMyCourse extends ActivityBase<ActivityMyCourseBinding, MvpPresenter> implements ExamResultView<MyCourse> {

    /**
     * Week strip adapter; each item is a JSONObject with "week" (weekday label), "day" (day of
     * month) and "date" ("yyyy-MM-dd"), and its positions are what selectedPosition refers to.
     */
    public BaseQuickAdapter<JSONObject, BaseViewHolder> dayAdapter;
    /**
     * Lists the lives of the selected day; it holds either the day's full list or just its first
     * two entries.
     */
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    /**
     * Launcher for the subject picker; it is registered in onCreate and its result goes to
     * onSubjectResult.
     */
    public ActivityResultLauncher<Intent> subjectLauncher;

    /**
     * Courses grouped by their course stage ID, rebuilt on every onCourseLoaded.
     */
    public HashMap<String, ArrayList<Course>> courseMap =
            new HashMap<>();
    /**
     * Stages grouped by their parent ID. When the server sends no subject stages, a placeholder
     * entry is stored under "0".
     */
    public HashMap<String, ArrayList<CourseStage>> stageMap =
            new HashMap<>();
    /**
     * Source of the pager's tabs; getCount, getItem and getPageTitle all index into it.
     */
    public ArrayList<CourseStage> stageList = new ArrayList<>();

    /**
     * Lives grouped by the date part of their begin time, so keys match the "date" values in the
     * week strip.
     */
    public HashMap<String, ArrayList<LiveVideoInfo>> liveMap =
            new HashMap<>();

    /**
     * Index of the highlighted day in the week strip; 0 is today.
     */
    public int selectedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new MvpPresenter<>(this, new MyCourseModel());
    }

    /**
     * 请求课程
     */
    public final void requestCourses(String subjectId) {
        JSONObject object = new JSONObject();
        object.put("BaseClassID", subjectId);
        // The body is {"BaseClassID": subjectId}; the reply arrives through onCourseLoaded.
        presenter.getMyCourse(new SendBase<>(object));
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.includeToolbar.tvTitle.setText("我的课程");

        // Starts with the subject ID stored in preferences, or an empty string when none is
        // stored.
        requestCourses(String.valueOf(SpUtils.get(context, "sp_key_subject_id", "")));

        // 一周的日期
        List<JSONObject> days = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        final String[] dialog_dy = {"日", "一", "二", "三",
                "四", "五", "六"};
        for (int i = 0; i < 7; i++) {
            JSONObject item = new JSONObject();
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index of 0 to 6
            // into dialog_dy, whose first entry is Sunday; for example Wednesday is 4, giving
            // index 3, "三".
            int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
            int day_num = cal.get(Calendar.DAY_OF_MONTH);
            item.put("week", dialog_dy[week_index]);
            item.put("day", day_num);
            item.put("date", new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()));
            days.add(item);
            // Advancing after each item makes the seven entries today and the next six days; month
            // and year rollovers are handled by Calendar.
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        binding.rvWeek.setLayoutManager(new GridLayoutManager(context, 7));
        dayAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_week, days) {
            @Override
            public void convert(BaseViewHolder hl, JSONObject entity) {
                hl.setText(R.id.i_week_day, entity.getString("week"));
                // Only the row at selectedPosition gets the orange background; every other row is
                // cleared to colour 0, so recycled views do not keep an old highlight.
                if (selectedPosition == hl.getAbsoluteAdapterPosition()) {
                    hl.setBackgroundRes(R.id.i_text, R.drawable.ic_shape_round_orange);
                } else {
                    hl.setBackgroundColor(R.id.i_text, 0);
                }
                // The first row is always today, so it shows "今" instead of its day number.
                if (hl.getAbsoluteAdapterPosition() == 0) {
                    hl.setText(R.id.i_text, "今");
                } else {
                    hl.setText(R.id.i_text, String.valueOf(entity.getIntValue("day")));
                }
            }
        };
        dayAdapter.setOnItemClickListener(this::selectDay);
        dayAdapter.bindToRecyclerView(binding.rvWeek);
        binding.rvWeek.setAdapter(dayAdapter);

        binding.rvLive.setLayoutManager(new LinearLayoutManager(context));
        binding.rvLive.addItemDecoration(new DividerDecoration(context).setColor(Color.parseColor("#eeeeee"))
                .setSize(SizeUtils.dp2px(0.6f)).build());
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_course) {
            @Override
            public void convert(BaseViewHolder hl, LiveVideoInfo item) {
                hl.setText(R.id.i_title, item.getName());
                hl.setText(R.id.i_author, item.getTeacherName());
                hl.setText(R.id.i_price, item.getLiveName());
                hl.setText(R.id.i_date, item.getBeginTime());
                hl.setText(R.id.i_type_name, item.getPriceStr());
                // The live badge is shown only while the session is live, and it is GONE
                // otherwise.
                hl.setGone(R.id.ivIsLive, item.isLiving());
                Glide.with(mContext).load(item.getTeacherAvatar()).apply(RequestOptions.centerCropTransform().error(R.mipmap.cha_avatar).placeholder(R.mipmap.cha_avatar).diskCacheStrategy(DiskCacheStrategy.DATA)).into(((ImageView) hl.getView(R.id.i_avatar)));
            }
        };
        liveAdapter.setOnItemClickListener(this::openLivePlayer);
        binding.rvLive.setAdapter(liveAdapter);

        binding.tvMore.setOnClickListener(this::showAllLives);

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it happens here in onCreate.
        subjectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onSubjectResult);
    }

    /**
     * 选择一天
     */
    private void selectDay(BaseQuickAdapter adapter, View view, int position) {
        JSONObject item = (JSONObject) adapter.getItem(position);
        String date = (String) item.get("date");
        // Empty-state branch: a missing key and an empty list are treated the same way, hiding the
        // list and showing emptyView.
        if (liveMap.containsKey(date) && liveMap.get(date).size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);
            // More than two lives shows only the first two and reveals tvMore; showAllLives then
            // swaps in the full list. For example, 5 lives on a day gives 2 rows plus the link.
            if (liveMap.get(date).size() > 2) {
                List<LiveVideoInfo> tmp = new ArrayList<>();
                tmp.add(liveMap.get(date).get(0));
                tmp.add(liveMap.get(date).get(1));
                liveAdapter.setNewData(tmp);
                binding.tvMore.setVisibility(View.VISIBLE);
            } else {
                liveAdapter.setNewData(liveMap.get(date));
                binding.tvMore.setVisibility(View.GONE);
            }
        } else {
            binding.tvMore.setVisibility(View.GONE);
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }


        // Both the old and new positions are refreshed so that the old row loses its highlight and
        // the new one gains it.
        int oldPosition = selectedPosition;
        selectedPosition = position;
        adapter.notifyItemChanged(oldPosition);
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * 打开直播
     */
    private void openLivePlayer(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        LiveVideoInfo liveData = liveAdapter.getItem(position);
        bundle.putString("key_data", liveData.getLiveId());
        bundle.putString("key_obj", liveData.getId());
        openActivity(ActivityLivePlayer.class, bundle);
    }

    /**
     * 显示所有直播
     */
    private void showAllLives(View view) {
        // Relies on selectedPosition having been set by selectDay, or reset to 0 by
        // onCourseLoaded, to find the day whose full list is shown.
        String date = dayAdapter.getItem(selectedPosition).getString("date");
        liveAdapter.setNewData(liveMap.get(date));
        // Hides the "more" link itself, because the list is now complete.
        view.setVisibility(View.GONE);
    }

    /**
     * 课程加载成功
     *
     * @param page 分页
     * @param data 课程
     */
    @Override
    public void onCourseLoaded(MyCourse data, Page page) {
        // All grouped state and the day selection are reset first, so data from a previously
        // chosen subject cannot mix with the new reply.
        stageMap.clear();
        courseMap.clear();
        liveMap.clear();
        selectedPosition = 0;
        // Redraws the strip so the highlight moves back to today.
        dayAdapter.notifyDataSetChanged();
        binding.tvMore.setVisibility(View.GONE);
        // Groups stages by parent ID, creating the list the first time each parent is seen.
        for (int i = 0; i < data.getCourseStageList().size(); i++) {
            CourseStage stage = data.getCourseStageList().get(i);
            if (stageMap.containsKey(stage.getParentID())) {
                stageMap.get(stage.getParentID()).add(stage);
            } else {
                ArrayList<CourseStage> tmp = new ArrayList<>();
                tmp.add(stage);
                stageMap.put(stage.getParentID(), tmp);
            }
        }
        // Groups courses by stage ID in the same way.
        for (int i = 0; i < data.getCourseList().size(); i++) {
            Course course = data.getCourseList().get(i);
            if (courseMap.containsKey(course.getCourseStageId())) {
                courseMap.get(course.getCourseStageId()).add(course);
            } else {
                ArrayList<Course> tmp = new ArrayList<>();
                tmp.add(course);
                courseMap.put(course.getCourseStageId(), tmp);
            }
        }

        data.getYearList();
        stageList = data.getCourseStageSubjectList();
        // With no subject stages, a single placeholder tab with stage ID "0" is created, and
        // stageMap gets one child stage under the same key "0".
        if (stageList.isEmpty()) {
            final String single = "单科";
            final String single2 = "精品单课";
            CourseStage stage0 = new CourseStage();
            stage0.setCourseStageId("0");
            stage0.setName(single);
            stageList.add(stage0);

            ArrayList<CourseStage> tmp = new ArrayList<>();
            CourseStage stage = new CourseStage();
            stage.setCourseStageId("0");
            stage.setName(single2);
            tmp.add(stage);
            stageMap.put("0", tmp);
        }

        // More than three tabs scroll; three or fewer share the width.
        binding.tabLayout.setTabMode(stageList.size() > 3 ? TabLayout.MODE_SCROLLABLE
                : TabLayout.MODE_FIXED);
        // With a single stage the tab bar and its divider are hidden, so only that stage's page
        // shows.
        binding.tabLayout.setVisibility(stageList.size() > 1 ? View.VISIBLE : View.GONE);
        binding.tabLine.setVisibility(stageList.size() > 1 ? View.VISIBLE : View.GONE);
        // A new adapter replaces any previous one on each load.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return stageList.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new CourseFragment2();
                Bundle args = new Bundle();
                // Each page gets its stage ID under "key_obj".
                args.putString("key_obj", stageList.get(position).getCourseStageId());
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stageList.get(position).getName();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < data.getLastLiveInfoList().size(); i++) {
            LiveVideoInfo liveData = data.getLastLiveInfoList().get(i);
            // The key is the text before the first space of beginTime; it matches a strip day only
            // when that text is in the same "yyyy-MM-dd" form.
            String date = liveData.getBeginTime().split(" ")[0];
            if (liveMap.containsKey(date)) {
                liveMap.get(date).add(liveData);
            } else {
                ArrayList<LiveVideoInfo> tmpList = new ArrayList<>();
                tmpList.add(liveData);
                liveMap.put(date, tmpList);
            }
        }
        // Shows today's lives using the same two-item cut-off as selectDay; tvMore was already
        // hidden above, so the empty branch leaves it alone.
        if (liveMap.containsKey(dayAdapter.getItem(0).getString("date"))) {
            ArrayList<LiveVideoInfo> allList = liveMap.get(dayAdapter.getItem(0).getString("date"));
            if (allList.size() > 2) {
                List<LiveVideoInfo> tmp = new ArrayList<>();
                tmp.add(allList.get(0));
                tmp.add(allList.get(1));
                liveAdapter.setNewData(tmp);
                binding.tvMore.setVisibility(View.VISIBLE);
            } else {
                liveAdapter.setNewData(allList);
                binding.tvMore.setVisibility(View.GONE);
            }
            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);
        } else {
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subject_switch, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_i_switch) {
            // Opens the subject picker with "key_bool" set to true; the choice comes back through
            // onSubjectResult.
            subjectLauncher.launch(new Intent(context, ActivitySubject.class).putExtra("key_bool", true));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 结果
     */
    private void onSubjectResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // On RESULT_OK the "key_data" extra holds the chosen subject as JSON; its title
            // replaces the toolbar title and its ID reloads the courses.
            Subject subject = JSON.parseObject(result.getData().getStringExtra("key_data"), Subject.class);
            binding.includeToolbar.tvTitle.setText(subject.getTitle());
            requestCourses(subject.getId());
        }
    }
}
