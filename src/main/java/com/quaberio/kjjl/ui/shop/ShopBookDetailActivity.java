/*
 * Book detail page built on BaseGoodsActivity, which supplies goodsId, goodsType, goodsDetail and
 * isCollect. initData sends three presenter requests for the detail, the recommendations and the
 * comment count. Each result fills its own part of the page. The detail callback fills the header
 * and prices, builds the pager fragments and keeps the info and comment tabs in step with the
 * pager. Adding and cancelling a collect send the same request, and the local flag flips only
 * after success. The coupon and share presenters are handed to the base class through getters.
 */
package com.quaberio.kjjl.ui.shop;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityShopBookDetailBinding;
import com.quaberio.kjjl.ui.base.BaseGoodsActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.adapter.ShopBookRecommendAdapter;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;
import com.quaberio.kjjl.ui.shop.mvpview.BookMvpView;
import com.quaberio.kjjl.ui.shop.presenter.BookPresenter;
import com.quaberio.kjjl.ui.shop.presenter.CouponPresenter;
import com.quaberio.kjjl.ui.shop.presenter.ShareInfoPresenter;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ShopBookDetailActivity extends BaseGoodsActivity<ActivityShopBookDetailBinding> implements BookMvpView {

    @InjectPresenter
    public BookPresenter bookPresenter;
    @InjectPresenter
    public CouponPresenter couponPresenter;
    @InjectPresenter
    public ShareInfoPresenter shareInfoPresenter;

    /**
     * Null until getBookDetailSuccess stores the loaded book here and in goodsDetail.
     */
    public BookBean bookBean;


    private void openCart(View view) {
        // Tapping the info tab shows pager page 0, and share() shows page 1; onPageSelected keeps
        // the tabs in step the other way.
        vb.viewPager.setCurrentItem(0);


    }

    private void share(View view) {
        vb.viewPager.setCurrentItem(1);
    }


    @Override
    public void initView() {
        // Assigned before super.initView(), so the field already holds 7 while the base
        // initialisation runs.
        goodsType = 7;
        super.initView();
    }

    @Override
    public void initData() {
        // The three requests are independent and may complete in any order, so each callback
        // touches only its own views.
        bookPresenter.getBookDetail(goodsId);
        bookPresenter.getBookRecommendList(goodsId);
        bookPresenter.getCommendCounts(goodsId);
    }

    @Override
    public void initClick() {
        super.initClick();
        RxView.clicks(vb.mTabViewInfo, view -> openCart(view));
        RxView.clicks(vb.mTabViewComment, view->share(view));
    }

    @Override
    public void addCollect() {
        // Sends the same request as cancelCollect; the direction is decided by the local isCollect
        // flag flipping on success.
        bookPresenter.addOrCancelCollect(goodsId);
    }

    @Override
    public void cancelCollect() {
        bookPresenter.addOrCancelCollect(goodsId);
    }

    @Override
    public void getBookDetailSuccess(BookBean bookBean) {
        this.bookBean = bookBean;
        this.goodsDetail = bookBean;
        // Collect state starts as false on every detail load and changes only in
        // addOrCancelCollectSuccess.
        isCollect = false;
        ImageUtils.showImage(mContext, bookBean.getCoverImg(), vb.ivCover);
        vb.tvTitle.setText(bookBean.getName());
        vb.tvRmb.setVisibility(View.VISIBLE);
        vb.tvPrice.setText(TextUtil.removeTrailingZeros(bookBean.getPrice()));
        vb.tvOldPrice.setText("" + TextUtil.removeTrailingZeros(bookBean.getMarketPrice()));
        // The strike-through flag is ORed into the existing flags so other paint flags on the old
        // price are kept.
        vb.tvOldPrice.setPaintFlags(vb.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        vb.tvOldPrice.setPaintFlags(vb.tvOldPrice.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        vb.bottomBuyView.setVisibility(View.VISIBLE);
        vb.bottomBuyView.setPriceOnly(bookBean.getPrice() + "");
        // The pager fragments are built before the page listener below is attached.
        initFragments(true,false,true);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Highlights the tab that matches a swiped page; any position other than 0 or 1
                // leaves both tabs unchanged.
                switch (position) {
                    case 0:
                        vb.mTabViewInfo.select();
                        break;
                    case 1:
                        vb.mTabViewComment.select();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @Override
    public void getBookListSuccess(Page page, List<BookBean> bookBeanList) {
        // A null or empty list hides the recommendation row instead of showing an empty one.
        if (bookBeanList != null && bookBeanList.size() > 0) {
            vb.mRecyclerViewRecommend.setVisibility(View.VISIBLE);
            ShopBookRecommendAdapter recommendCourseAdapter = new ShopBookRecommendAdapter(mContext, bookBeanList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            // The recommendations scroll sideways in a single row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            vb.mRecyclerViewRecommend.setLayoutManager(layoutManager);
            vb.mRecyclerViewRecommend.setAdapter(recommendCourseAdapter);
        } else {
            vb.mRecyclerViewRecommend.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTypeSuccess(List<BookType> bookTypeList) {

    }

    @Override
    public void getCommentCountsSuccess(int commentCounts) {
        // A positive count is shown as the tab's tip, for example 12 gives "12"; zero or less
        // replaces any earlier tip.
        if (commentCounts > 0) {
            vb.mTabViewComment.setTips("" + commentCounts);
        } else {
            vb.mTabViewComment.setTips("");
        }
    }

    @Override
    public void addOrCancelCollectSuccess() {
        // Flipped only after the request succeeds, for example false becomes true and the bottom
        // bar then shows the collected state.
        isCollect = !isCollect;
        vb.bottomBuyView.setCollected(isCollect);
    }

    /**
     * These getters give the base class the presenters injected into this subclass.
     */
    @Override
    public CouponPresenter getCouponPresenter() {
        return couponPresenter;
    }

    @Override
    public ShareInfoPresenter getShareInfoPresenter() {
        return shareInfoPresenter;
    }
}
