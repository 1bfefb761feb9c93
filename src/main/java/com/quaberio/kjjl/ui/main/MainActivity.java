/*
 * Entry screen that stores a user token on the UserSubscribe singleton and wires three buttons,
 * each opening a separate activity. The click handlers only build an explicit Intent and start the
 * target screen, passing no extras.
 */
package com.quaberio.kjjl.ui.main;

import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.api.subscribe.UserSubscribe;
import com.quaberio.kjjl.databinding.ActivityMainBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qa.QAActivity;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopActivity;
import com.quaberio.kjjl.widget.RxView;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    @Override
    public void initView() {
        // Runs as part of view setup, so the token is already stored on the shared UserSubscribe
        // instance before any screen opened from here uses it.
        UserSubscribe.newInstance().setToken("YOUR_USER_TOKEN");
    }

    @Override
    public void initClick() {
        //点击QA
        RxView.clicks(vb.btnQa, this::openQA);
        //点击QB
        RxView.clicks(vb.btnQb, this::openQB);
        //点击商城
        RxView.clicks(vb.btnShop, this::openShop);
    }

    @Override
    public void initData() {
    }

    /**
     * Receives the clicked View only to match the RxView.clicks callback shape; the view is
     * ignored.
     */
    private void openQA(View view) {
        Intent intent = new Intent(mContext, QAActivity.class);
        startActivity(intent);
    }

    private void openQB(View view) {
        Intent intent = new Intent(mContext, QBActivity.class);
        startActivity(intent);
    }

    private void openShop(View view) {
        Intent intent = new Intent(mContext, ShopActivity.class);
        startActivity(intent);
    }
}
