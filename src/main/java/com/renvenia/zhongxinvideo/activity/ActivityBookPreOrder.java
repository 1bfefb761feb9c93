/*
 * Order confirmation screen: it sets its title, wires Back to close it and opens the address
 * screen when the address row is tapped. It creates no presenter, returning null from
 * createPresenter.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.zx.zxjy.activity.ActivityAddress;

import app.binding.ActivityBookPreOrderBinding;
import downloadui.BasePresenter2;

public class ActivityBookPreOrder extends ActivityBase<ActivityBookPreOrderBinding, BasePresenter2> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.toolbar.setNavigationOnClickListener(this::onPreOrderBackClick);
        binding.titleBar.tvTitle.setText("确认订单");

        binding.layoutAddress.setOnClickListener(this::onAddressClick);
    }

    private void onPreOrderBackClick(View view) {
        onBackPressed();
    }

    private void onAddressClick(View view) {
        openActivity(ActivityAddress.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_pre_order;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
