/*
 * Shows a bought package course: a seven-day date strip starting today, the live sessions for the
 * chosen day, and one tab page per subject stage. onCreate builds the date strip and the live list
 * and asks the presenter for the course data using the intent's key_obj and key_data. When the
 * presenter calls onCourseLoaded, the response is grouped into stageMap (by parent ID), courseMap
 * (by stage ID) and liveMap (by begin date). It then builds the pager and shows today's sessions.
 * The date-cell renderer, onDateSelected and onMoreLiveClick all share selectedPosition, which
 * must match the date whose sessions are on screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.CourseStage;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.MyCourse;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import downloadui.SpUtils;
import app.core.lib.base.util.divider.base.DividerBuilder;
import app.core.lib.base.util.divider.horizontal.HorizontalDividerBuilder;
import app.video.main.databinding.ActivityMyComboCourseInfoBinding;
import app.video.main.fragment.CourseStageFragment;
import app.video.main.mvp.contract.MyComboCourseView;
import app.video.main.mvp.model.MyComboCourseModel;
import app.video.main.mvp.presenter.MyComboCourseInfoPresenterImpl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.SizeUtils;

@Route(name = "已购买的系统班详情页", path = "/app/activitBuyedComboCourseInfo")
public class ActivityMyComboCourseInfo extends ActivityBase<ActivityMyComboCourseInfoBinding, MyComboCourseInfoPresenterImpl> implements MyComboCourseView<MyCourse> {

    /**
     * 日期表
     */
    public BaseQuickAdapter<JSONObject, BaseViewHolder> dateAdapter;
    /**
     * 直播课表
     */
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    /**
     * 课程表（按阶段分组）
     */
    public HashMap<String, ArrayList<Course>> courseMap = new HashMap<>();
    /**
     * 阶段表
     */
    public HashMap<String, ArrayList<CourseStage>> stageMap = new HashMap<>();
    /**
     * 年份表
     */
    public ArrayList<Integer> yearList = new ArrayList<>();
    /**
     * 科目表
     */
    public ArrayList<CourseStage> stageSubjectList = new ArrayList<>();
    /**
     * 直播视频表
     */
    public HashMap<String, ArrayList<LiveVideoInfo>> liveMap = new HashMap<>();
    /**
     * 当前选中的时间位置
     */
    public int selectedPosition = 0;

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Looks up the tapped cell's yyyy-MM-dd string in liveMap. If that date has sessions, the list
     * shows at most the first two and btnMore appears; if it has none, the empty view replaces the
     * list. For example, five sessions on the tapped day show two rows plus the more button, while
     * two sessions show both rows and no button.
     */
    private void onDateSelected(BaseQuickAdapter adapter, View v, int position) {
        String date = (String) ((JSONObject) adapter.getItem(position)).get("date");
        if (liveMap.containsKey(date) && liveMap.get(date).size() > 0) {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);
            if (liveMap.get(date).size() > 2) {
                ArrayList<LiveVideoInfo> ll = new ArrayList<>();
                ll.add(liveMap.get(date).get(0));
                ll.add(liveMap.get(date).get(1));
                liveAdapter.setNewData(ll);
                binding.btnMore.setVisibility(View.VISIBLE);
            } else {
                liveAdapter.setNewData(liveMap.get(date));
                binding.btnMore.setVisibility(View.GONE);
            }
        } else {
            binding.btnMore.setVisibility(View.GONE);
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }
        // Both the old and the new position must be refreshed, because the highlight is drawn in
        // convert by comparing with selectedPosition. Refreshing only the new cell would leave two
        // cells highlighted.
        int oldPosition = selectedPosition;
        selectedPosition = position;
        adapter.notifyItemChanged(oldPosition);
        adapter.notifyItemChanged(selectedPosition);
    }

    /**
     * The player receives the live ID under key_data and the session's own ID under key_obj.
     */
    private void onLiveItemClick(BaseQuickAdapter adapter, View v, int position) {
        Bundle bundle = new Bundle();
        LiveVideoInfo liveVideoInfo = liveAdapter.getItem(position);
        bundle.putString("key_data", liveVideoInfo.getLiveId());
        bundle.putString("key_obj", liveVideoInfo.getId());
        launchActivityWithData(ActivityLivePlayer.class, bundle);
    }

    /**
     * Replaces the trimmed two-row list with every session for the selected date. This depends on
     * selectedPosition naming the date now on screen, and btnMore is only made visible when that
     * date has more than two entries.
     */
    private void onMoreLiveClick(View v) {
        liveAdapter.setNewData(liveMap.get(dateAdapter.getItem(selectedPosition).getString("date")));
        v.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.titleBar.toolbar);
        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText(getIntent().getStringExtra("key_title"));
        requestComboInfo(String.valueOf(SpUtils.get(context, "sp_key_subject_id", "")));
        // Each of the seven entries holds a weekday character, the day of the month, a yyyy-MM-dd
        // key used to look up liveMap, and a hasLive flag that onCourseLoaded fills in later.
        // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes week; Sunday gives "日".
        // Calendar.add rolls over month ends, so a 31 is followed by 1.
        List<JSONObject> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        String[] week = new String[]{"日", "一", "二", "三", "四", "五", "六"};
        for (int i = 0; i < 7; i++) {
            JSONObject j = new JSONObject();
            j.put("week", week[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            j.put("day", calendar.get(Calendar.DAY_OF_MONTH));
            j.put("date", new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()));
            j.put("hasLive", false);
            dates.add(j);
            calendar.add(Calendar.DATE, 1);
        }
        // Seven columns keep the whole week in a single row.
        binding.rvDate.setLayoutManager(new GridLayoutManager(context, 7));
        dateAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(2131493259, dates) {

            @Override
            public void convert(BaseViewHolder holder, JSONObject item) {
                holder.setText(2131298066, item.getString("week"));
                holder.setVisible(2131296510, item.getBoolean("hasLive"));
                // Whether a cell is highlighted depends only on selectedPosition at bind time, so
                // any change to the selection needs a notify for the cells it affects.
                if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
                    holder.setBackgroundRes(2131297910, 2131230951);
                } else {
                    holder.setBackgroundColor(2131297910, 0);
                }
                // Position 0 is always today, so it shows "今" instead of the day number.
                if (holder.getAbsoluteAdapterPosition() == 0) {
                    holder.setText(2131297910, "今");
                } else {
                    holder.setText(2131297910, String.valueOf(item.getIntValue("day")));
                }
            }
        };
        dateAdapter.setOnItemClickListener(this::onDateSelected);
        dateAdapter.bindToRecyclerView(binding.rvDate);
        binding.rvDate.setAdapter(dateAdapter);
        binding.rvLive.setLayoutManager(new LinearLayoutManager(context));
        DividerBuilder<HorizontalDividerBuilder> dividerBuilder = new HorizontalDividerBuilder(context);
        dividerBuilder.setColor(Color.parseColor("#eeeeee"));
        dividerBuilder.setSize(SizeUtils.dp2px(0.6F));
        binding.rvLive.addItemDecoration(((HorizontalDividerBuilder) dividerBuilder).build());
        // Created without data; onCourseLoaded, onDateSelected and onMoreLiveClick replace its
        // list with setNewData.
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(2131493260) {
            @Override
            public void convert(BaseViewHolder holder, LiveVideoInfo item) {
                holder.setText(2131297974, item.getName());
                holder.setText(2131298039, item.getTeacherName());
                holder.setText(2131297891, item.getLiveName());
                holder.setText(2131297909, item.getBeginTime());
                holder.setText(2131297995, item.getPriceStr());
                holder.setGone(2131297027, item.isLiving());
                Glide.with(mContext).load(item.getTeacherAvatar())
                        .apply(((RequestOptions) RequestOptions.centerCropTransform().error(2131623991).placeholder(2131623991)).diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into((ImageView) holder.getView(2131296926));
            }
        };
        liveAdapter.setOnItemClickListener(this::onLiveItemClick);
        binding.rvLive.setAdapter(liveAdapter);
        binding.btnMore.setOnClickListener(this::onMoreLiveClick);
    }

    @Override
    public void onCourseLoaded(MyCourse data, Page page) {
        // The maps are cleared and the selection goes back to today (position 0) before
        // regrouping, so a second load does not append duplicates to the lists of the first. The
        // notifyDataSetChanged at the end redraws the highlight for the reset selection.
        stageMap.clear();
        courseMap.clear();
        liveMap.clear();
        selectedPosition = 0;
        binding.btnMore.setVisibility(View.GONE);
        // Stages are grouped by parent ID; the first stage with a new parent ID creates that
        // parent's list.
        for (int i = 0; i < data.getCourseStageList().size(); i++) {
            CourseStage subject = data.getCourseStageList().get(i);
            if (stageMap.containsKey(subject.getParentID())) {
                stageMap.get(subject.getParentID()).add(subject);
            } else {
                ArrayList<CourseStage> subjects = new ArrayList<>();
                subjects.add(subject);
                stageMap.put(subject.getParentID(), subjects);
            }
        }
        // Courses are grouped by their stage ID in the same way.
        for (int i = 0; i < data.getCourseList().size(); i++) {
            Course course = data.getCourseList().get(i);
            if (this.courseMap.containsKey(course.getCourseStageId())) {
                this.courseMap.get(course.getCourseStageId()).add(course);
            } else {
                ArrayList<Course> courses = new ArrayList<>();
                courses.add(course);
                this.courseMap.put(course.getCourseStageId(), courses);
            }
        }
        // Unlike the maps, these two fields are replaced by the response's own lists, not refilled
        // in place.
        yearList = data.getYearList();
        stageSubjectList = data.getCourseStageSubjectList();
        // With no subjects, a placeholder subject with ID "0" and a matching stageMap entry under
        // "0" are added. This keeps the pager at one page, and the size checks below then hide the
        // tabs.
        if (stageSubjectList.isEmpty()) {
            CourseStage s = new CourseStage();
            s.setCourseStageId("0");
            s.setName("单科");
            stageSubjectList.add(s);
            ArrayList<CourseStage> al = new ArrayList<>();
            CourseStage ss = new CourseStage();
            ss.setCourseStageId("0");
            ss.setName("精品单课");
            al.add(ss);
            stageMap.put("0", al);
        }
        // More than three subjects makes the tabs scroll, and a single subject hides the tabs and
        // the divider. For example, 4 subjects scroll, 2 are fixed, and 1 is hidden.
        binding.tabLayout.setTabMode(stageSubjectList.size() > 3 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        binding.tabLayout.setVisibility(stageSubjectList.size() > 1 ? View.VISIBLE : View.GONE);
        binding.tabDivider.setVisibility(stageSubjectList.size() > 1 ? View.VISIBLE : View.GONE);
        // Each page is a new CourseStageFragment that receives only its stage ID under key_obj.
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return stageSubjectList.size();
            }

            @Override
            public Fragment getItem(int i) {
                Fragment fragment = new CourseStageFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_obj", stageSubjectList.get(i).getCourseStageId());
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return stageSubjectList.get(position).getName();
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The key is the begin-time text before the first space. It can only match a date cell
        // when that text has the same yyyy-MM-dd form the strip uses; any other form is grouped
        // but never shown.
        for (int i = 0; i < data.getLastLiveInfoList().size(); i++) {
            LiveVideoInfo live = data.getLastLiveInfoList().get(i);
            String date = live.getBeginTime().split(" ")[0];
            if (liveMap.containsKey(date)) {
                liveMap.get(date).add(live);
            } else {
                ArrayList<LiveVideoInfo> jo = new ArrayList<>();
                jo.add(live);
                liveMap.put(date, jo);
            }
        }
        // Repeats the trimming done in onDateSelected, but for position 0, to match the selection
        // that was reset to today above.
        if (liveMap.containsKey(dateAdapter.getItem(0).getString("date"))) {
            ArrayList<LiveVideoInfo> ll = liveMap.get(dateAdapter.getItem(0).getString("date"));
            if (ll.size() > 2) {
                ArrayList<LiveVideoInfo> l = new ArrayList<>();
                l.add(ll.get(0));
                l.add(ll.get(1));
                liveAdapter.setNewData(l);
                binding.btnMore.setVisibility(View.VISIBLE);
            } else {
                liveAdapter.setNewData(ll);
                binding.btnMore.setVisibility(View.GONE);
            }
            binding.emptyView.setVisibility(View.GONE);
            binding.rvLive.setVisibility(View.VISIBLE);
        } else {
            liveAdapter.setNewData(new ArrayList<>());
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.rvLive.setVisibility(View.GONE);
        }
        // Sets every date cell's dot only after liveMap is complete. A date is marked only when it
        // has at least one session.
        for (int i = 0; i < dateAdapter.getData().size(); i++) {
            String date = (String) dateAdapter.getData().get(i).get("date");
            dateAdapter.getData().get(i).put("hasLive", liveMap.containsKey(date) && liveMap.get(date).size() > 0);
        }
        dateAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return 2131492968;
    }

    @Override
    public MyComboCourseInfoPresenterImpl createPresenter() {
        return new MyComboCourseInfoPresenterImpl<>(this, new MyComboCourseModel());
    }

    /**
     * These getters return the fields themselves. stageMap and courseMap are cleared in place, so
     * a reference taken earlier still sees a later load, whereas yearList is reassigned and an
     * earlier reference keeps the old list.
     */
    public HashMap<String, ArrayList<Course>> getCourseMap() {
        return courseMap;
    }

    public HashMap<String, ArrayList<CourseStage>> getStageMap() {
        return stageMap;
    }

    public ArrayList<Integer> getYearList() {
        return yearList;
    }

    /**
     * The presenter request carries BaseClassID from the key_obj extra and ProId from the key_data
     * extra.
     */
    public final void requestComboInfo(String subjectId) {
        JSONObject jo = new JSONObject();
        jo.put("BaseClassID", getIntent().getStringExtra("key_obj"));
        jo.put("ProId", getIntent().getStringExtra("key_data"));
        presenter.loadMyComboCourse(new SendBase<>(jo));
    }
}
