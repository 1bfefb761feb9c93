/*
 * Page for one subject of a combo, holding its own tabbed pager of four child pages: courses,
 * materials, notices and recommendations. getInstance packs the combo and subject ids into the
 * arguments, and initView reads them back. lazyLoadData then builds the child fragments with those
 * ids and binds them to the indicator. The children are added through the child fragment manager,
 * so they belong to this page rather than to the activity.
 */
package com.th.kjjl.ui.main.mine.combods.ds;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.FragmentComboDsPageBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.main.mine.combods.ds.page.ComboDsCourseFragment;
import com.th.kjjl.ui.main.mine.combods.ds.page.ComboDsNoticeFragment;
import com.th.kjjl.ui.main.mine.combods.ds.page.ComboDsReCommendFragment;
import com.th.kjjl.ui.main.mine.combods.ds.page.ComboDsResFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.th.kjjl.widget.indicator.MyCommonNavigatorAdapter;


import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ComboDsPageFragment extends BaseFragment<FragmentComboDsPageBinding> {


    /**
     * A classId of 0 is what the detail activity passes for its single fallback page when there
     * are no subject tabs.
     */
    int comboId,classId;

    public static ComboDsPageFragment getInstance(int comboId, int classId) {
        ComboDsPageFragment fragment = new ComboDsPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", comboId);
        bundle.putInt("PARAM_ID2", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // initView has to run before lazyLoadData, because the child fragments are created from
        // these fields.
        comboId=getArguments().getInt("PARAM_ID");
        classId=getArguments().getInt("PARAM_ID2");
    }

    @Override
    public void lazyLoadData() {

        List<String> listTitle = new ArrayList<>();
        List<Fragment> listFragments = new ArrayList<>();

        // Titles and fragments are matched by index, so the two lists must stay in the same order.
        listTitle.add("课程");
        listTitle.add("资料");
        listTitle.add("公告");
        listTitle.add("推荐");

        listFragments.add(ComboDsCourseFragment.getInstance(comboId, classId));
        listFragments.add(ComboDsResFragment.getInstance(comboId, classId));
        listFragments.add(ComboDsNoticeFragment.getInstance(comboId, classId));
        listFragments.add(ComboDsReCommendFragment.getInstance(comboId, classId));

        MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        MyCommonNavigatorAdapter mCommonNavigatorAdapter = new MyCommonNavigatorAdapter(listTitle, vb.viewPager);
        commonNavigator.setAdapter(mCommonNavigatorAdapter);
        commonNavigator.setLeftPadding(DensityUtil.dp2px(mContext, 10));
        commonNavigator.setRightPadding(DensityUtil.dp2px(mContext, 10));
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(), listFragments);
        vb.viewPager.setAdapter(adapter);
        // With four pages the limit is 3, which keeps every child page alive once created.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }


}
