/*
 * Shows the user's current credit balance above three pages of ShopIntegralConsumeFragment,
 * created with the arguments 0, 1 and 2. initData asks SignPresenter for sign info, and
 * getSignInfoSuccess writes the balance. initData also builds the pager. Clicking a tab selects
 * its page, and swiping selects the matching tab through onPageChangeListener.
 */
package com.quaberio.kjjl.ui.shop;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityShopIntegralDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;
import com.th.kjjl.ui.main.mine.presenter.SignPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.shop.fragment.ShopIntegralConsumeFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ShopIntegralDetailActivity extends BaseActivity<ActivityShopIntegralDetailBinding> implements SignMvpView {
    @InjectPresenter
    public SignPresenter signPresenter;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        signPresenter.getSignInfo();
        List<Fragment> mFragments = new ArrayList<>();
        // The argument equals the page position: page 0 belongs to the All tab, 1 to InCome and 2
        // to Out.
        mFragments.add(ShopIntegralConsumeFragment.getInstance(0));
        mFragments.add(ShopIntegralConsumeFragment.getInstance(1));
        mFragments.add(ShopIntegralConsumeFragment.getInstance(2));
        HomeFragmentPageAdapter mAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        vb.viewPager.setAdapter(mAdapter);
        // With three fragments the limit is 2, so every page stays alive.
        vb.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        vb.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Selects the tab for each swiped page; positions outside 0 to 2 are ignored.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    vb.mTabViewAll.select();
                    break;
                case 1:
                    vb.mTabViewInCome.select();
                    break;
                case 2:
                    vb.mTabViewOut.select();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void initClick() {
        RxView.clicks(vb.mTabViewAll, v -> {
            onAllTabClick(v);
        });
        RxView.clicks(vb.mTabViewInCome, v -> {
            onInComeTabClick(v);
        });
        RxView.clicks(vb.mTabViewOut, v -> {
            onOutTabClick(v);
        });
    }

    private void onAllTabClick(View v) {
        vb.mTabViewAll.select();
        vb.viewPager.setCurrentItem(0);
    }

    private void onInComeTabClick(View v) {
        vb.mTabViewInCome.select();
        vb.viewPager.setCurrentItem(1);
    }

    private void onOutTabClick(View v) {
        vb.mTabViewOut.select();
        vb.viewPager.setCurrentItem(2);
    }


    @Override
    public void signSuccess(int credits) {

    }

    @Override
    public void getSignInfoSuccess(SignInfoBean signInfoBean) {
        // Only the credits field of the sign info is used, turned into text by string
        // concatenation.
        vb.tvCurrentIntegral.setText("" + signInfoBean.getCredits());
    }

    @Override
    public void fail(int code, String msg) {
        // No loading state is shown here, so failure only reports the message.
        showNetError(msg);
    }


}
