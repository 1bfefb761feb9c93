/*
 * A two-level tabbed pager of free course offers. The top tabs hold a MyParentFragment for type 0
 * (not activated) and one for type 1 (activated). Each parent fragment loads the base class list
 * and builds its own second tab row: "all", with classId 0, followed by one tab per class. Each
 * MyChildFragment queries offers by type, classId and page number and feeds the results into an
 * InviteAdapter. Fragment parameters travel in argument Bundles, so the framework can rebuild the
 * fragments through their no-argument constructors.
 */
package com.th.kjjl.ui.main.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ActivityFreeInviteMoreBinding;
import com.th.kjjl.databinding.FragmentFreeInviteMoreBinding;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.main.utils.CommonSubUtil;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.QBNavigatorAdapter;
import com.th.kjjl.widget.indicator.StudyMyCourseTitleNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class FreeInviteMoreActivity extends BaseActivity<ActivityFreeInviteMoreBinding> {
    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // Titles and fragments are matched by index, so the two lists must be kept in the same
        // order.
        List<String> tabList = new ArrayList<>();
        tabList.add("更多免费课程");
        tabList.add("我已激活的课程");

        List<Fragment> fragmentList = new ArrayList<>();
        // Each type is paired with its activated flag: type 0 with false and type 1 with true.
        fragmentList.add(new MyParentFragment(0, false));
        fragmentList.add(new MyParentFragment(1, true));

        MyCommonNavigator navigator = new MyCommonNavigator(mContext);
        // These two sizes are passed as raw numbers, while the paddings below are converted from
        // dp with dip2px.
        navigator.setIndicatorHeight(30);
        navigator.setIndicatorRightMargin(15);
        navigator.setAdapter(new StudyMyCourseTitleNavigatorAdapter(tabList, vb.viewPager));
        navigator.setLeftPadding(DensityUtil.dip2px(mContext, 10.0));
        navigator.setRightPadding(DensityUtil.dip2px(mContext, 15.0));
        vb.magicIndicator.setNavigator(navigator);

        HomeFragmentPageAdapter pagerAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(pagerAdapter);

        // Binding after both the navigator and the adapter are set keeps tab taps and page swipes
        // in step.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
    }

    public static class MyParentFragment extends BaseFragment<FragmentFreeInviteMoreBinding> {

        int type;
        boolean isActivated;

        /**
         * Needed by the framework to recreate the fragment; its state then comes from the saved
         * arguments.
         */
        public MyParentFragment() {
        }

        /**
         * The fields are not assigned here; initView reads them back from the arguments.
         */
        public MyParentFragment(int type, boolean isActivated) {
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putBoolean("isActivated", isActivated);
            setArguments(args);
        }

        @Override
        public void initView() {
            // getArguments() is null for an instance made with the no-argument constructor and
            // never given arguments, so the fragment must be created through the two-argument one.
            type = getArguments().getInt("type");
            isActivated = getArguments().getBoolean("isActivated");
        }

        @Override
        public void initClick() {

        }

        @Override
        public void initData() {

        }

        @Override
        public void lazyLoadData() {

            // Failures are ignored, which leaves the inner pager without tabs.
            CommonSubUtil.QueryBaseClassList(mContext, (classList, error) -> {
                if (!error) {
                    getMyClassListSuccess(classList);
                }
            });

        }

        /**
         * Builds the inner tabs from the class list. For example, two classes A and B produce the
         * tabs "all", A and B, and three child fragments with classIds 0, A's id and B's id.
         */
        public void getMyClassListSuccess(List<BaseClassBean> classList) {
            List<String> tabList = new ArrayList<>();
            List<Fragment> fragmentList = new ArrayList<>();
            tabList.add("全部");
            fragmentList.add(new MyChildFragment(type, 0, isActivated));

            for (int i = 0; i < classList.size(); i++) {
                tabList.add(classList.get(i).getName());
                fragmentList.add(new MyChildFragment(type, classList.get(i).getClassId(), isActivated));
            }

            MyCommonNavigator navigator = new MyCommonNavigator(mContext);
            initNavigatorAdapter(navigator, tabList);
            // The child fragment manager is used because these pages are nested inside a fragment.
            HomeFragmentPageAdapter pagerAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), fragmentList);
            vb.viewPager.setAdapter(pagerAdapter);
            // A limit of size minus 1 keeps every inner page alive once created, so switching tabs
            // does not reload data; with three tabs the limit is 2. With no classes the result is
            // 0, which ViewPager raises to its minimum of 1.
            vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
            vb.viewPager.setCurrentItem(0);
            ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        }

        public void initNavigatorAdapter(MyCommonNavigator navigator, List<String> tabList) {
            final QBNavigatorAdapter adapter = new QBNavigatorAdapter(tabList, vb.viewPager);
            navigator.setAdapter(adapter);
            vb.magicIndicator.setNavigator(navigator);
        }

    }


    /**
     * One page of offers for a single type, classId and activated flag, shown through
     * FreeInviteActivity.InviteAdapter.
     */
    public static class MyChildFragment extends BaseFragment<FragmentListBinding> {
        int type;
        List<FreeInviteBean> listBean;
        FreeInviteActivity.InviteAdapter adapter;
        boolean isActivated;
        int classId;

        public MyChildFragment() {
        }

        public MyChildFragment(int type, int classId, boolean isActivated) {
            Bundle args = new Bundle();
            args.putInt("type", type);
            args.putInt("classId", classId);
            args.putBoolean("isActivated", isActivated);
            setArguments(args);
        }

        @Override
        public void initView() {
            type = getArguments().getInt("type");
            classId = getArguments().getInt("classId");
            isActivated = getArguments().getBoolean("isActivated");
            // The list and adapter are created once here and passed to initList along with each
            // page of results.
            listBean = new ArrayList<>();
            adapter = new FreeInviteActivity.InviteAdapter(mContext, listBean, isActivated);
            vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            vb.recyclerView.setAdapter(adapter);
        }

        @Override
        public void initClick() {

        }

        @Override
        public void initData() {

        }

        @Override
        public void lazyLoadData() {
            // The request uses the current pageNo from the base class; when it reports an error,
            // the list is left unchanged.
            CommonSubUtil.QueryInactiveAndActivated(mContext, type, classId, pageNo, (bean, pagination, error) -> {
                if (!error) {
                    initList(listBean, bean, adapter, pagination);
                }
            });
        }


    }


}
