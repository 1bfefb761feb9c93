/*
 * Shows study statistics and a per-class study record pager, with a horizontal row of class chips
 * acting as its tabs. initData issues the summary request and the class-list query one after the
 * other. The summary fills four counters in getTodayLearnSummary, and a non-empty class list
 * builds the chips and pages together. Chip index i and page index i always refer to the same
 * class, because both lists start with a 全部 entry of id 0 and then follow classList in order.
 * selectTab keeps the chip highlight and currentClassPosition in step with whichever side changed.
 */
package com.th.kjjl.ui.main.study.activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityMyStudyRecordBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.main.study.fragment.MyStudyRecordFragment;
import com.th.kjjl.ui.main.study.model.TodayLearnSummaryBean;
import com.th.kjjl.ui.main.study.mvpview.StudyInfoMvpView;
import com.th.kjjl.ui.main.study.presenter.StudyInfoPresenter;
import com.th.kjjl.ui.main.study.view.StudyCalendarLiveView;
import com.th.kjjl.ui.main.utils.CommonSubUtil;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习记录
 */
public class MyStudyRecordActivity extends BaseActivity<ActivityMyStudyRecordBinding> implements StudyInfoMvpView {
    @InjectPresenter
    StudyInfoPresenter studyInfoPresenter;

    StudyCalendarLiveView.LiveClassAdapter liveClassAdapter;
    List<BaseClassBean> liveClassList;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);//状态栏白色
        liveClassList = new ArrayList<>();
        liveClassAdapter = new StudyCalendarLiveView.LiveClassAdapter(mContext, liveClassList);
        vb.recyclerViewClass.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        vb.recyclerViewClass.setAdapter(liveClassAdapter);
        // A chip tap updates the highlight first and then moves the pager. The page listener may
        // call selectTab again for the same position, which leaves the same chip selected.
        liveClassAdapter.setOnItemClickListener(position -> {
            selectTab(position);
            vb.viewPager.setCurrentItem(position);
        });
    }

    /**
     * Index in liveClassList of the highlighted chip. It must be a valid index before selectTab
     * runs, since it is read before being updated.
     */
    int currentClassPosition = 0;

    public void selectTab(int position) {
        liveClassList.get(currentClassPosition).setSelected(false);
        liveClassList.get(position).setSelected(true);
        currentClassPosition = position;
        liveClassAdapter.notifyDataSetChanged();
    }

    @Override
    public void initClick() {
        // Posts CHANGE_TAB_TO_MY_COURSE, which StudyFragment handles by moving to its 我的课程 page,
        // and then closes this screen.
        RxView.clicks(vb.llWdkc, view -> {
            App.post(MsgCode.CHANGE_TAB_TO_MY_COURSE);
            finish();
        });
    }

    @Override
    public void initData() {
        studyInfoPresenter.getLearnSummary();
        // The callback builds the chips and pages only when isNoData is false, so with no classes
        // the chip row and pager stay empty.
        CommonSubUtil.QueryMyStudyBaseClassList(mContext, (list, isNoData) -> {
            if (!isNoData) {
                initClassAndFragments(list);
            }
        });
    }

    /**
     * For example, classes A and B give chips [全部, A, B] and fragments for ids [0, A's id, B's
     * id], with the 全部 chip preselected at position 0.
     */
    public void initClassAndFragments(List<BaseClassBean> classList) {
        currentClassPosition = 0;
        BaseClassBean bean = new BaseClassBean();
        bean.setClassId(0);
        bean.setName("全部");
        bean.setSelected(true);
        liveClassList.add(bean);
        liveClassList.addAll(classList);
        liveClassAdapter.notifyDataSetChanged();

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyStudyRecordFragment.getInstance(0));
        for (int j = 0; j < classList.size(); j++) {
            fragmentList.add(MyStudyRecordFragment.getInstance(classList.get(j).getClassId()));
        }
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(adapter);
        // Keeps every page alive: with three pages the limit is 2, so no record fragment is
        // destroyed while swiping.
        vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void fail(int retCode, String errorMsg) {
        showNetError(errorMsg);
    }

    @Override
    public void getTodayLearnSummary(TodayLearnSummaryBean bean) {
        // Each statistic is passed through getSize and then removeTrailingZeros before it is
        // displayed.
        vb.tvAllMinute.setText(TextUtil.removeTrailingZeros(TextUtil.getSize(bean.getTotalStudyTime())));
        vb.tvTodayMinute.setText(TextUtil.removeTrailingZeros(TextUtil.getSize(bean.getTodayStudyTime())));
        vb.tvAllDay.setText(TextUtil.removeTrailingZeros(TextUtil.getSize(bean.getTotalStudyDays())));
        vb.tvCompleteNode.setText(TextUtil.removeTrailingZeros(TextUtil.getSize(bean.getStudyCompleteNum())));
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.MAIN_SELECT_COURSE) {
            finish();
        } else if (msg.code == MsgCode.ADD_COURSE_STUDY_RECORD_SUCCESS) {
            studyInfoPresenter.getLearnSummary();
        }
    }
}
