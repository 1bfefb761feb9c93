/*
 * Shows one course's detail screen and lets the user collect it or exchange credits for it. The
 * course id comes from the "PARAM_ID" intent extra. Detail and comment-count requests go through
 * IntegralPresenter, and its success callbacks fill the header, set the collect state and build a
 * three-page ViewPager kept in step with three tab views. The exchange button either opens the
 * course player, when the course is bought, free or costs zero credits, or shows a dialog whose OK
 * submits the exchange. A successful exchange reloads the detail.
 */
package com.quaberio.kjjl.ui.shop;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityShopCourseDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.fragment.EvaluateListCourseFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookDetailInfoFragment;
import com.quaberio.kjjl.ui.shop.fragment.VideoRecommendFragment;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralMvpView;
import com.quaberio.kjjl.ui.shop.presenter.IntegralPresenter;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.dialog.IntegralExchangeDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopCourseDetailActivity extends BaseActivity<ActivityShopCourseDetailBinding> implements IntegralMvpView {
    @InjectPresenter
    public IntegralPresenter integralPresenter;
    /**
     * Falls back to 0 when the intent has no "PARAM_ID" extra; every presenter call and the player
     * navigation use this value.
     */
    public int courseId;
    /**
     * Changed only by addCollectSuccess and cancelCollectSuccess, so after a failed request it
     * keeps its old value and the next click sends the same request again.
     */
    public boolean isCollect;
    /**
     * Null until getDetailSuccess runs, and onExchangeClick does nothing while it is null.
     */
    public CourseDetailBean courseDetailBean;
    public IntegralExchangeDialog integralExchangeDialog;

    public CourseDetailBean getCourseDetailBean() {
        return courseDetailBean;
    }

    @Override
    public void initView() {
        courseId = getIntent().getIntExtra("PARAM_ID", 0);
        // Created once and reused for every exchange; getDetailSuccess hands it the current detail
        // bean each time detail loads.
        integralExchangeDialog = new IntegralExchangeDialog(mContext);
        integralExchangeDialog.setOnClickOkListener(() -> {
            submitExchange();
        });
    }

    @Override
    public void initData() {
        // These two requests do not depend on each other, and their results come back through
        // getDetailSuccess and getCommentCountsSuccess.
        integralPresenter.getDetail(courseId);
        integralPresenter.getCommentCounts(courseId);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getIv_right1(), v -> {
        });
        RxView.clicks(vb.mTabViewInfo, v -> {
            onInfoTabClick(v);
        });
        RxView.clicks(vb.mTabViewComment, v -> {
            onCommentTabClick(v);
        });
        RxView.clicks(vb.mTabViewReCommend, v -> {
            onRecommendTabClick(v);
        });
        RxView.clicks(vb.llKf, v -> {
            ARouter.getInstance().build("/app/activitychat").navigation();
        });
        RxView.clicks(vb.llCollect, v -> {
            onCollectClick(v);
        });
        RxView.clicks(vb.tvExchange, v -> {
            onExchangeClick(v);
        });
    }

    private void onInfoTabClick(View v) {
        vb.mTabViewInfo.select();
        vb.viewPager.setCurrentItem(0);
    }

    private void onCommentTabClick(View v) {
        vb.mTabViewComment.select();
        vb.viewPager.setCurrentItem(1);
    }

    private void onRecommendTabClick(View v) {
        vb.mTabViewReCommend.select();
        vb.viewPager.setCurrentItem(2);
    }

    private void onCollectClick(View v) {
        // The request is chosen from the flag at click time; the icon and flag only change once
        // the presenter reports success.
        if (isCollect) {
            integralPresenter.cancelCollect(courseId);
        } else {
            integralPresenter.addCollect(courseId);
        }
    }

    private void onExchangeClick(View v) {
        if (courseDetailBean == null) {
            return;
        }
        // Same test as in getDetailSuccess. For example, a course that is not bought and needs 0
        // credits opens the player straight away, while one needing 50 credits opens the
        // confirmation dialog. The player gets the id as a string.
        if (courseDetailBean.isIsBuyed() || courseDetailBean.isIsFree() || courseDetailBean.getNeedCredits() == 0) {
            //跳转到播放~
            ARouter.getInstance().build("/app/activitcourseplayer").withString("key_data", "" + courseId).navigation();
            return;
        }
        integralExchangeDialog.show();
    }

    private void submitExchange() {
        // The loading state started here is ended by submitSuccess or fail.
        showLoading();
        integralPresenter.submit(courseId, 1, 1);
    }

    /**
     * Keeps the tab highlight in step with swipes. Positions follow the fragment order built in
     * getDetailSuccess: 0 is info, 1 is comments, 2 is recommendations; any other position is
     * ignored.
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    vb.mTabViewInfo.select();
                    break;
                case 1:
                    vb.mTabViewComment.select();
                    break;
                case 2:
                    vb.mTabViewReCommend.select();
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void getTypeSuccess(List<CategoryBean> categoryBeanList) {

    }

    @Override
    public void getListSuccess(Page page, List<CourseBean> courseBeanList) {

    }


    @Override
    public void getCommentCountsSuccess(int count) {
        // A count of zero or less hides the comment tab, but the comments page stays in the pager
        // at index 1.
        if (count > 0) {
            vb.mTabViewComment.setTips("" + count);
            vb.mTabViewComment.setVisibility(View.VISIBLE);
        } else {
            vb.mTabViewComment.setVisibility(View.GONE);
        }

    }

    @Override
    public void getDetailSuccess(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        integralExchangeDialog.setCourseDetailBean(courseDetailBean);
        // Reuses the collect callbacks to set the flag and icon from the loaded state without
        // sending a collect request.
        if (courseDetailBean.isIsCollect()) {
            addCollectSuccess();
        } else {
            cancelCollectSuccess();
        }
        ImageUtils.showImage(mContext, courseDetailBean.getCoverImg(), vb.ivCover);
        vb.tvTitle.setText(courseDetailBean.getName());
        vb.tvIntegral.setText("" + courseDetailBean.getNeedCredits());
        vb.tvOldPrice.setText("" + courseDetailBean.getPrice());
        // Bitwise OR keeps the view's existing paint flags and adds strikethrough, so running this
        // again on a reload changes nothing.
        vb.tvOldPrice.setPaintFlags(vb.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (courseDetailBean.isIsBuyed() || courseDetailBean.isIsFree() || courseDetailBean.getNeedCredits() == 0) {
            vb.tvExchange.setText("");
        } else {
            vb.tvExchange.setText("");
        }
        // This block runs on every getDetailSuccess, including the reload after an exchange. Each
        // time it makes new fragments and a new adapter, and it adds one more page listener, all
        // of which do the same tab selection.
        List<Fragment> mFragments = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("key_data", courseDetailBean.getIntro());
        mFragments.add(ShopBookDetailInfoFragment.getInstance());
        mFragments.add(EvaluateListCourseFragment.getInstance());
        mFragments.add(VideoRecommendFragment.getInstance());
        HomeFragmentPageAdapter mAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        vb.viewPager.setAdapter(mAdapter);
        // With three fragments the limit is 2, so every page stays alive off screen.
        vb.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        vb.viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    @Override
    public void submitSuccess(IntegralExchangeBean integralExchangeBean) {
        dismissLoading();
        ToastUtil.showToast(mContext, "");
        // Reloading the detail refreshes the ownership state that onExchangeClick checks, so a
        // second click can go to the player.
        integralPresenter.getDetail(courseId);
        // Posts INTEGRAL_EXCHANGE_SUCCESS through postEvent after the reload is requested.
        postEvent(MsgCode.INTEGRAL_EXCHANGE_SUCCESS);
    }


    @Override
    public void addCollectSuccess() {
        isCollect = true;
        vb.ivCollect.setImageResource(R.mipmap.icon_buy_collected);
    }

    @Override
    public void cancelCollectSuccess() {
        isCollect = false;
        vb.ivCollect.setImageResource(R.mipmap.icon_buy_collect);
    }

    @Override
    public void fail(int code, String msg) {
        // Runs for any failed request, so it also dismisses loading that was never shown, as with
        // a detail or collect failure.
        dismissLoading();
        showNetError(msg);
    }
}
