/*
 * Shop screen with two tabs, a book fragment and an integral fragment, shown in a ViewPager that
 * is kept in step with a MagicIndicator tab bar. initView makes the status bar immersive, pads the
 * content below it and makes the search bar background translucent. initClick finishes the
 * activity on back and opens ARouter routes from ivKf and the search bar.
 */
package com.quaberio.kjjl.ui.shop;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.databinding.ActivityShopBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.shop.adapter.ShopNavigatorAdapter;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralFragment;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Registers this activity under this path so ARouter can build and navigate to it.
 */
@Route(path = "/exam/activityshop", name = "")
public class ShopActivity extends BaseActivity<ActivityShopBinding> {


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(this);
        // Passing false turns dark mode off, so status bar icons are drawn light over the
        // immersive header.
        StatusBarUtil.darkMode(this, false);
        StatusBarUtil.setPadding(mContext, vb.llContent);
        // mutate() gives this view its own drawable state, so setting alpha 50 of 255 does not
        // change other views sharing the same background.
        vb.llSearch.getBackground().mutate().setAlpha(50);

    }


    @Override
    public void initData() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentList = new ArrayList<>();
        // Titles and fragments are added in pairs, so index i in both lists refers to the same
        // tab; adding a tab means adding to both.
        titleList.add("");
        fragmentList.add(ShopBookFragment.getInstance());
        titleList.add("");
        fragmentList.add(ShopIntegralFragment.getInstance());
        /**
         * tab切换
         */
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        ShopNavigatorAdapter navigatorAdapter = new ShopNavigatorAdapter(titleList, vb.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        // Binds the indicator to the pager so page scrolls and selections are mirrored in the tab
        // bar.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter fragmentStatePagerAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(fragmentStatePagerAdapter);
        // With two fragments the limit is 1, so the off-screen tab stays alive and is not
        // recreated on switching.
        vb.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, this::onBackClick);
        RxView.clicks(vb.ivKf, view -> {
            ARouter.getInstance().build("/app/activitychat").navigation();
        });
        RxView.clicks(vb.llSearch, view -> {
            ARouter.getInstance().build("/app/activitsearch").navigation();
        });
    }
}
