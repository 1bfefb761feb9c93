/*
 * Start screen whose only behavior is wiring three buttons, each opening its own activity; the
 * view and data setup hooks do nothing.
 */
package com.th.kjjl.ui.main;

import android.content.Intent;

import com.th.kjjl.databinding.ActivityMainBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qa.QAActivity;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopActivity;
import com.quaberio.kjjl.widget.RxView;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        // Each listener is registered through RxView.clicks with the bound button and starts its
        // activity from mContext with a plain Intent carrying no extras.
        RxView.clicks(vb.btnQa,(view)->{
            startActivity(new Intent(mContext, QAActivity.class));
        });
        RxView.clicks(vb.btnQb,(view)->{
            startActivity(new Intent(mContext, QBActivity.class));
        });
        RxView.clicks(vb.btnShop,(view)->{
            startActivity(new Intent(mContext, ShopActivity.class));
        });



    }

}
