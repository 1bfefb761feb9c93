/*
 * Hosts three order-list pages in tabs. Each page is an OrderFragment built with its own key_data
 * value. The activity jumps to the page whose index arrives in the key_type extra, both when it is
 * created and when a new intent reaches the running activity.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import binding.OrderBinding;
import com.renvenia.zhongxinvideo.fragment.OrderFragment;
import com.renvenia.zhongxinvideo.mvp.OrderPresenter;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.adapter.PagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 * 包含已完成/未支付/
 */
public class ActivityOrder extends ActivityBase<OrderBinding, OrderPresenter> {
    @Override
    public OrderPresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingUI.toolbarLayout.title.setText("订单列表");
        bindingUI.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        // Titles match fragments by index; the key_data values run 1, 3, 2 in tab order, so
        // key_data is not the tab index.
        String[] titles = new String[]{"全部", "未支付", "已完成"};
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("key_data", 1);
        fragments.add(OrderFragment.newInstance(bundle));
        bundle = new Bundle();
        bundle.putInt("key_data", 3);
        fragments.add(OrderFragment.newInstance(bundle));
        bundle = new Bundle();
        bundle.putInt("key_data", 2);
        fragments.add(OrderFragment.newInstance(bundle));

        bindingUI.viewPager.setAdapter(new PagerFragmentAdapter(
                getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps all three pages alive off screen, so switching tabs does not recreate
        // them.
        bindingUI.viewPager.setOffscreenPageLimit(3);
        bindingUI.tabLayout.setupWithViewPager(bindingUI.viewPager);

        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().hasExtra("key_type")) {
            int type = getIntent().getIntExtra("key_type", 0);
            // key_type is a page index: 2 selects the third page (已完成) and 1 selects 未支付; without
            // the extra the first page (全部) stays.
            bindingUI.viewPager.setCurrentItem(type);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent below return this new intent instead of the one the activity
        // was started with.
        setIntent(intent);
        if (intent != null && intent.getExtras() != null
                && intent.hasExtra("key_type")) {
            if (bindingUI.viewPager != null) {
                int type = getIntent().getIntExtra("key_type", 0);
                bindingUI.viewPager.setCurrentItem(type);
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }
}
