/*
 * Shows the order list as three tabs, each an OrderListFragment that receives its filter value
 * under key_data. The starting tab comes from an optional key_type extra, read on creation and
 * again whenever the running screen receives a new intent.
 */
package com.zx.zxjy.activity;

import app.fragment.OrderListFragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BasePresenter2;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import binding.OrderBinding;
import ui.pager.FragmentTabAdapter;

public class ActivityOrder extends ActivityBase<OrderBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.tvTitle.setText("订单列表");
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v->onBackPressed());

        String[] tabs = {"全部", "未支付", "已完成"};
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The key_data values go 1, 3, 2 in tab order, so a fragment's value does not match its
        // tab index.
        bundle.putInt("key_data", 1);
        fragments.add(OrderListFragment.newInstance(bundle));

        bundle = new Bundle();
        bundle.putInt("key_data", 3);
        fragments.add(OrderListFragment.newInstance(bundle));

        bundle = new Bundle();
        bundle.putInt("key_data", 2);
        fragments.add(OrderListFragment.newInstance(bundle));

        mBinding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabs));
        // With three pages, a limit of 3 keeps every tab's fragment alive once created.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        // key_type is a tab index; when it is absent the pager stays on tab 0, and a key_type of 2
        // opens the third tab.
        if(getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("key_type")){
            int pos = getIntent().getIntExtra("key_type", 0);
            mBinding.viewPager.setCurrentItem(pos);
        }
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this new intent, which the lines below and any later
        // reads of the screen's intent rely on.
        setIntent(intent);
        if(intent != null && intent.getExtras() != null && intent.hasExtra("key_type")){
            if(mBinding.viewPager != null){
                int pos = getIntent().getIntExtra("key_type", 0);
                mBinding.viewPager.setCurrentItem(pos);
            }
        }
    }
}
