/*
 * Splits a combo package's courses into one page per year. It reads the year list, stage map and
 * course map from the host ActivityMyComboCourseInfo, and appends a stage with id 0 for single
 * courses. It keeps only the years that at least one course of these stages belongs to. Each kept
 * year becomes a MyComboCourseFragment page carrying the ids from this fragment's arguments plus
 * the year, and a MagicIndicator bound with ViewPagerHelper shows the year titles. There is no
 * presenter; all data comes from the activity.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.utils.IndicatorUtils;
import com.zx.zxjy.activity.ActivityMyComboCourseInfo;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;

import app.contract.SendStoreView;

import app.binding.BaseMagicTabBinding;

import java.util.ArrayList;
import java.util.List;


import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * @Desc 套餐课程
 */
public class ComboCourseFragment extends BaseFragment2<BaseMagicTabBinding, SendStoreView> {
    /**
     * Years with at least one course; the pager and indicator adapters both read it by position.
     */
    public ArrayList<Integer> years;

    @Override
    public SendStoreView createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_tab2_pager_view;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The host must be ActivityMyComboCourseInfo, otherwise these casts throw.
        ArrayList<Integer> yearList = ((ActivityMyComboCourseInfo) getActivity()).getYearList();
        String stageId = getArguments().getString("key_obj");
        // Stages for the package id passed as key_obj; null means no stages, and then no year is
        // kept.
        List<CourseStage> stages = ((ActivityMyComboCourseInfo) getActivity()).getStageMap().get(stageId);
        // Adds the id-0 stage once: the list belongs to the activity, so checking the last entry
        // stops a second call from appending it again.
        if (stages != null && !stages.get(stages.size() - 1).getCourseStageId().equals("0")) {
            CourseStage courseStage = new CourseStage();
            courseStage.setCourseStageId("0");
            courseStage.setName("精品单课");
            stages.add(courseStage);
        }
        years = new ArrayList<>();
        for (int i = 0; i < yearList.size(); i++) {
            ArrayList<Course> yearToCourses = new ArrayList<>();
            for (int j = 0; stages != null && j < stages.size(); j++) {
                CourseStage stage = stages.get(j);
                // Courses are looked up by stage id, so the id-0 stage picks up whatever the
                // activity filed under 0.
                List<Course> courses = ((ActivityMyComboCourseInfo) getActivity()).getCourseMap().get(stage.getCourseStageId());
                if (courses != null) {
                    for (int k = 0; k < courses.size(); k++) {
                        Course course = courses.get(k);
                        // Courses of stage 0 lose their short name, which changes the objects
                        // shared with the activity.
                        if (stage.getCourseStageId().equals("0")) {
                            course.setShortName(null);
                        }
                        // A course counts for a year when its numberYear string equals the year's
                        // string form; courses with no numberYear are skipped.
                        if (!TextUtils.isEmpty(course.getNumberYear())) {
                            if (course.getNumberYear().equals(String.valueOf(yearList.get(i)))) {
                                yearToCourses.add(course);
                            }
                        }
                    }
                }
            }

            // Only the count is used; each page later receives just the year, not these collected
            // courses.
            if (yearToCourses.size() > 0) {
                years.add(yearList.get(i));
            }
        }

        // With no matching year the pager gets no adapter and no tabs are built.
        if (years.size() == 0) {
            return;
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other pages
        // stay at STARTED.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return years.size();
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = new MyComboCourseFragment();
                Bundle bundle = new Bundle();
                bundle.putString("KEY_ID1", getArguments().getString("KEY_ID1"));
                bundle.putString("KEY_ID2", getArguments().getString("KEY_ID2"));
                bundle.putString("key_obj", getArguments().getString("key_obj"));
                // The year goes as a string under key_obj2, next to the two ids and the package id
                // copied from this fragment's arguments.
                bundle.putString("key_obj2", String.valueOf(years.get(position)));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return String.valueOf(years.get(position));
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return years.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return IndicatorUtils.getQuestionIndicator(context);
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                IPagerTitleView simplePagerTitleView = IndicatorUtils.getQuestionTitleView(context, String.valueOf(years.get(index)), 0
                        , view -> {
                            binding.viewPager.setCurrentItem(index);
                        });
                return simplePagerTitleView;

            }
        });

        commonNavigator.setLeftPadding(UIUtil.dip2px(activity, 10));
        commonNavigator.setRightPadding(UIUtil.dip2px(activity, 10));
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the ViewPager so swipes move the tab highlight, while title
        // clicks move the pager the other way.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
