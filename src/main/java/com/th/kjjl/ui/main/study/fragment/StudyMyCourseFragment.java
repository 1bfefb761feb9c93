/*
 * Builds a four-tab pager of course pages once the base class list has loaded. An "All" entry is
 * placed first in that list. The public-course tab receives the class list and the selected class
 * id, and its reference is kept so later events can update it. Tab-switch events can arrive before
 * the pager has an adapter, so pendingFreeTab records the request and initFragments applies it
 * after building the tabs.
 */
package com.th.kjjl.ui.main.study.fragment;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.FragmentStudyMyCourse2Binding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.main.utils.CommonSubUtil;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.StudyMyCourseTitleNavigatorAdapter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;


import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class StudyMyCourseFragment extends BaseFragment<FragmentStudyMyCourse2Binding> {

    public static StudyMyCourseFragment getInstance() {

        return new StudyMyCourseFragment();
    }


    @Override
    public void initData() {
        // The tabs are created only inside this callback, so the pager has no adapter until the
        // class list arrives.
        CommonSubUtil.QueryBaseClassList(mContext, (list, queryChild) -> {
            classList = list;
            // A bean with only the name "All" set is inserted at index 0 of the loaded list
            // itself, so it becomes the first option.
            BaseClassBean model = new BaseClassBean();
            model.setName("全部");
            classList.add(0, model);
            initFragments();
        });
    }

    StudyMyCoursePageFragment studyMyCoursePageFragment;

    public void initFragments() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("系统班");
        // Tab order and page types: index 0 system class (1), 1 public course (2), 2 redeemed
        // course (4), 3 invited course (5).
        fragments.add(StudyMyCoursePageFragment.getInstance(1));
        titles.add("公开课");
        // Only the public-course page gets the class list and the current selectBaseClassId. Its
        // reference is kept for setSelectBaseClassId.
        studyMyCoursePageFragment = StudyMyCoursePageFragment.getInstance(2, classList, selectBaseClassId);
        fragments.add(studyMyCoursePageFragment);
        titles.add("兑换课程");
        fragments.add(StudyMyCoursePageFragment.getInstance(4));
        titles.add("邀约课");
        fragments.add(StudyMyCoursePageFragment.getInstance(5));
        MyCommonNavigator navigator = new MyCommonNavigator(mContext);

        navigator.setIndicatorHeight(28);
        navigator.setIndicatorRightMargin(15);
        navigator.setAdapter(new StudyMyCourseTitleNavigatorAdapter(titles, vb.viewPager));
        navigator.setLeftPadding(DensityUtil.dp2px(mContext, 10.0));
        vb.magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragments);
        vb.viewPager.setAdapter(adapter);
        // A public-course switch requested before the adapter existed had no effect on the
        // ViewPager, so it is applied here and the flag is cleared.
        if (pendingFreeTab) {
            pendingFreeTab = false;
            vb.viewPager.setCurrentItem(1);
        }
        // With four pages the limit is 3, so every page stays alive while the user switches tabs.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }

    @Override
    public void initView() {
        LogUtil.e("StudyMyCourseFragment");
    }

    List<BaseClassBean> classList;

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void initClick() {

    }

    int selectBaseClassId = 0;

    /**
     * Set when a public-course switch arrives before initFragments has given the pager an adapter.
     */
    boolean pendingFreeTab = false;

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Reset on every event, so only CHANGE_TAB_TO_FREE leaves a nonzero class id.
        selectBaseClassId = 0;
        if (eventMsg.code == MsgCode.CHANGE_TAB_TO_LIVE_SUB) {
            // Index 3 is the invited-course tab.
            vb.viewPager.setCurrentItem(3);
        } else if (eventMsg.code == MsgCode.CHANGE_TAB_TO_FREE) {

            // The event's obj must be an Integer. A null or other type makes this unboxing cast
            // throw.
            selectBaseClassId = (Integer) eventMsg.obj;
            pendingFreeTab = vb.viewPager.getAdapter() == null;
            vb.viewPager.setCurrentItem(1);
            // The page is null until initFragments runs. In that case the id reaches it through
            // getInstance instead.
            if (studyMyCoursePageFragment != null) {
                studyMyCoursePageFragment.setSelectBaseClassId(selectBaseClassId);
            }

        }
    }
}
