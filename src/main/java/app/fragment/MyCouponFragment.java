/*
 * Hosts four coupon lists in tabs. Each child gets an index from 0 to 3 that matches the title at
 * the same position, and the TabLayout takes its labels from the pager adapter.
 */
package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;

import downloadui.BasePresenter2;

import java.util.ArrayList;
import java.util.List;

import ui.pager.FragmentTabAdapter;

import app.binding.TabPagerBinding;

/**
 * 我的优惠券.
 */
public class MyCouponFragment extends BaseFragment2<TabPagerBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.simple_tab_pager_view;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // There is no presenter, because this screen only wires up child fragments.
        return null;
    }

    @Override
    public String getTitle() {
        return "我的优惠券";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String[] titles = new String[]{"全部", "未使用", "已使用", "已过期"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CouponListFragment.newInstance(0));
        fragments.add(CouponListFragment.newInstance(1));
        fragments.add(CouponListFragment.newInstance(2));
        fragments.add(CouponListFragment.newInstance(3));
        // The child fragment manager ties the tab pages' lifecycle to this fragment and not to the
        // activity.
        binding.viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(), fragments, titles));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
