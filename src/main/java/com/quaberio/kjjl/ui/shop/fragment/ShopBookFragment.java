/*
 * Book shop screen that builds one tab per book type. lazyLoadData, also run by the retry button,
 * asks BookPresenter for the types. getTypeSuccess shows the no-data view for a null or empty
 * list; otherwise it schedules setupTabs 100 ms later on a Handler. setupTabs puts a fixed first
 * tab titled 全部 before the type names, binds the MagicIndicator to the ViewPager, and gives the
 * pager one ShopBookChildFragment per tab.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentShopBookBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.adapter.ShopCourseNavigatorAdapter;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;
import com.quaberio.kjjl.ui.shop.mvpview.BookMvpView;
import com.quaberio.kjjl.ui.shop.presenter.BookPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 图书
 */
public class ShopBookFragment
        extends BaseFragment<FragmentShopBookBinding>
        implements BookMvpView {
    @InjectPresenter
    public BookPresenter bookPresenter;

    public static ShopBookFragment getInstance() {
        return new ShopBookFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reloadOnRetry(view));
    }

    private void reloadOnRetry(View v) {
        lazyLoadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {
        bookPresenter.getType();
    }

    /**
     * Titles and pages stay in step: index 0 is the leading tab and index i+1 is list.get(i). For
     * example, 3 types give 4 titles and a pager count of 4.
     */
    private void setupTabs(List<BookType> list) {
        List<String> tabTitleList = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        //TAB栏项目
        tabTitleList.add("全部");
        for (int i = 0; i < list.size(); i++) {
            tabTitleList.add(list.get(i).getName());
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new ShopCourseNavigatorAdapter(tabTitleList, vb.viewPager));
        // The padding values are in dp and are converted for the screen density with
        // UIUtil.dip2px.
        commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 12.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 15.0));
        vb.magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind links the indicator to the pager, so swiping pages moves the tab
        // highlight.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);

        // The pages load when the pager marks them visible (BaseFragment.setUserVisibleHint).
        vb.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                // One more than the number of types, to make room for the leading tab.
                return list.size() + 1;
            }

            @Override
            public Fragment getItem(int position) {
                // Position 0 asks for type 0. Later positions shift back by one into the type
                // list, so position 2 loads list.get(1).getId().
                if (position == 0) {
                    return ShopBookChildFragment.getInstance(0);
                }
                return ShopBookChildFragment.getInstance(list.get(position - 1).getId());
            }
        });

    }

    @Override
    public void getTypeSuccess(List<BookType> list) {
        // A null list and an empty list both count as no data, and no tabs are built for either.
        if (list == null || list.size() <= 0) {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        } else {
            vb.mNoDataView.setVisibility(View.GONE);
            //处理tabs
            Handler handler = new Handler();
            // The no-argument Handler posts to the calling thread's Looper. The lambda and the
            // pager adapter both keep this list, and getCount reads its size, so the list must not
            // change afterwards.
            handler.postDelayed(() -> setupTabs(list), 100);
        }
    }

    @Override
    public void getCommentCountsSuccess(int count) {

    }

    @Override
    public void addOrCancelCollectSuccess() {

    }

    @Override
    public void getBookDetailSuccess(BookBean bookBean) {

    }

    @Override
    public void fail(int msgType, String msg) {
        // The type request is the only load here, so a failure leaves the screen with no tabs and
        // shows the error.
        showNetError(msg);
    }

    @Override
    public void getBookListSuccess(Page page, List<BookBean> list) {

    }
}
