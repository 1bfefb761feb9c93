/*
 * Hosts the study home screen as a two-page ViewPager, with 我的学习 at index 0 and 我的课程 at index 1.
 * Two tab views are kept in step with the pager in both directions: tapping a tab moves the pager,
 * and the page listener selects the matching tab. Event messages can ask for the course page.
 * currentPage records that request, so the delayed selection that runs after the pager is built
 * still lands on it.
 */
package com.th.kjjl.ui.main.study;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.th.kjjl.App;
import com.th.kjjl.databinding.FragmentStudy2Binding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.study.fragment.StudyMyCourseFragment;
import com.th.kjjl.ui.main.study.fragment.StudyMyStudyFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习首页
 */

@Route(path = "/exam/studyFragment", name = "学习中心首页")
public class StudyFragment extends BaseFragment<FragmentStudy2Binding> {
    public static StudyFragment getInstance() {
        return new StudyFragment();
    }

    /**
     * Page to select once the pager is set up. It starts at 0 and is set to 1 only by the course
     * events in handleEventMsg, never by tab taps.
     */
    int currentPage = 0;

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.CHANGE_TAB_TO_MY_COURSE
                || msg.code == MsgCode.CHANGE_TAB_TO_LIVE_SUB) {//跳转到我的课程
            currentPage = 1;
            vb.viewPager.setCurrentItem(1);
        } else if (msg.code == MsgCode.MAIN_SELECT_STUDY_MY_COURSE_FREE2) {//跳转到免费直播
            currentPage = 1;
            vb.viewPager.setCurrentItem(1);
            // After switching to page 1, re-posts CHANGE_TAB_TO_FREE with the original msg.obj 100
            // ms later, using a new Handler.
            new Handler().postDelayed(() -> App.post(new EventMsg(MsgCode.CHANGE_TAB_TO_FREE, msg.obj)), 100L);

        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTabView1, (view) -> {
            vb.viewPager.setCurrentItem(0);
        });
        RxView.clicks(vb.mTabView2, (view) -> {
            vb.viewPager.setCurrentItem(1);
        });
    }

    @Override
    public void initData() {

        lazyLoadData();
    }


    @Override
    public void lazyLoadData() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        //导航栏
        titleList.add("我的学习");
        fragmentList.add(StudyMyStudyFragment.getInstance());
        titleList.add("我的课程");
        fragmentList.add(StudyMyCourseFragment.getInstance());
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 selects the second tab, which covers both pages.
                if (position == 0) {
                    vb.mTabView1.select();
                } else {
                    vb.mTabView2.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The selection is posted 50 ms after setAdapter. For example, a CHANGE_TAB_TO_MY_COURSE
        // event that set currentPage to 1 earlier makes the pager open on 我的课程.
        new Handler().postDelayed(() -> {
            vb.viewPager.setCurrentItem(currentPage);
        }, 50L);
    }
}
