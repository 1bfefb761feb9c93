/*
 * Builds the points shop page: a header with the user's points, entries to the points detail,
 * earn-points and rules screens, and a tab strip over a pager of ShopIntegralChildFragment pages.
 * lazyLoadData asks for sign-in info when logged in and for the categories. getTypeSuccess then
 * builds a leading "全部" tab plus one tab and page per category. The points text is reloaded when
 * an exchange-success or sign-in-success event arrives and the user is logged in. Several
 * callbacks required by the two view interfaces are left empty.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import downloadui.LoginUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentShopIntegralBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.main.mine.IntegralRuleActivity;
import com.th.kjjl.ui.main.mine.MakeIntegralActivity;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;
import com.th.kjjl.ui.main.mine.presenter.SignPresenter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.ShopIntegralDetailActivity;
import com.quaberio.kjjl.ui.shop.adapter.ShopCourseNavigatorAdapter;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralMvpView;
import com.quaberio.kjjl.ui.shop.presenter.IntegralPresenter;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 积分商城页面
 */
public class ShopIntegralFragment extends BaseFragment<FragmentShopIntegralBinding> implements SignMvpView, IntegralMvpView {


    @InjectPresenter
    public SignPresenter signPresenter;
    @InjectPresenter
    public IntegralPresenter integralPresenter;
    /**
     * 课程分类信息
     */
    public List<CategoryBean> mCategoryBeans;

    public static ShopIntegralFragment getInstance() {
        return new ShopIntegralFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * Binds each clickable view to its handler. Only the detail and earn-points handlers check for
     * a login; the rules page opens for anyone.
     */
    @Override
    public void initClick() {
        RxView.clicks(vb.tvIntegralDetail, this::openIntegralDetail);
        RxView.clicks(vb.tvMakeIntegral, this::openMakeIntegral);
        RxView.clicks(vb.llIntegralRule, this::openIntegralRule);
    }

    private void openIntegralDetail(View view) {
        // A logged-out user gets the one-key login started and the login route opened, and the
        // detail screen is not launched.
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            ARouter.getInstance()
                    .build("/app/activityLogin")
                    .navigation();
            return;
        }
        Intent intent = new Intent(mContext, ShopIntegralDetailActivity.class);
        mContext.startActivity(intent);
    }

    private void openMakeIntegral(View view) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            ARouter.getInstance()
                    .build("/app/activityLogin")
                    .navigation();
            return;
        }
        Intent intent = new Intent(mContext, MakeIntegralActivity.class);
        mContext.startActivity(intent);
    }

    private void openIntegralRule(View view) {
        Intent intent = new Intent(mContext, IntegralRuleActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void lazyLoadData() {
        // Sign info needs a logged-in user and is skipped otherwise, which leaves the points text
        // as it was. The category request goes out either way, so guests still get tabs.
        if (LoginUtils.isLogin()) {
            signPresenter.getSignInfo();
        }
        integralPresenter.getType();
    }

    /**
     * This and the other empty callbacks come from the implemented view interfaces; any result
     * delivered to them is ignored on this page.
     */
    @Override
    public void getListSuccess(Page page, List<CourseBean> courseBeans) {

    }

    @Override
    public void getCommentCountsSuccess(int counts) {

    }

    @Override
    public void getDetailSuccess(CourseDetailBean courseDetailBean) {

    }

    @Override
    public void addCollectSuccess() {

    }

    @Override
    public void cancelCollectSuccess() {

    }

    @Override
    public void getSignInfoSuccess(SignInfoBean signInfoBean) {
        // Appending "" passes a String, so TextView's text overload runs rather than the int
        // overload, which treats its argument as a resource id.
        vb.tvIntegral.setText(signInfoBean.getCredits() + "");
    }

    @Override
    public void getTypeSuccess(List<CategoryBean> list) {
        // A null list becomes an empty one because the pager's getCount and getItem read
        // mCategoryBeans later. With no categories the page still shows the single "全部" tab and
        // page.
        mCategoryBeans = list != null ? list : new ArrayList<>();
        List<String> mTitle = new ArrayList<>();
        mTitle.add("全部");
        if (list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    mTitle.add(list.get(i).getName());
                }
            }
        }
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        ShopCourseNavigatorAdapter navigatorAdapter = new ShopCourseNavigatorAdapter(mTitle, vb.viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        // Left and right paddings of 12 and 15 dp are converted to pixels for the current screen
        // density.
        commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 12));
        commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 15));
        vb.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so the highlighted tab follows page swipes.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        // The pages load when the pager marks them visible (BaseFragment.setUserVisibleHint).
        vb.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return 1 + mCategoryBeans.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Titles and pages share one index. With categories [A, B], the titles are ["全部",
                // A, B] and getCount returns 3. Position 0 passes id 0 for the all page, and
                // position 2 loads category index 2 - 1 = 1, which is B's course class id.
                return position == 0 ? ShopIntegralChildFragment.getInstance(0) : ShopIntegralChildFragment.getInstance(mCategoryBeans.get(position - 1).getCourseClassId());
            }
        });
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Either event can change the points balance, so the header is reloaded. A logged-out user
        // has no balance to fetch.
        if (eventMsg.code == MsgCode.INTEGRAL_EXCHANGE_SUCCESS || eventMsg.code == MsgCode.INTEGRAL_SIGN_SUCCESS) {
            if (LoginUtils.isLogin()) {
                signPresenter.getSignInfo();
            }
        }
    }

    @Override
    public void signSuccess(int order) {

    }

    @Override
    public void submitSuccess(IntegralExchangeBean bean) {

    }
}
