/*
 * Base class for product detail screens. initView reads the product id and type from the intent,
 * looks up the shared views by id under the binding root, creates the coupon, buy, combo, book and
 * share dialogs, and requests share info for some types. initClick then wires those dialogs and
 * the bottom bar, so it must run after initView. Buying goes through preSettle: for SKU products
 * of type 5 or 7 it opens a spec dialog whose confirm reaches toSettle, and otherwise it calls
 * toSettle directly. toSettle picks SKU, team-buy or plain settlement and passes the selected
 * coupon id or 0.
 */
package com.quaberio.kjjl.ui.base;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.th.kjjl.ui.main.course.SkuBean;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.order.CartActivity;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.quaberio.kjjl.ui.shop.adapter.VideoNavigatorAdapter;
import com.quaberio.kjjl.ui.shop.fragment.EvaluateListBookFragment;
import com.quaberio.kjjl.ui.shop.fragment.ShopBookDetailInfoFragment;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;
import com.quaberio.kjjl.ui.shop.mvpview.CouponMvpView;
import com.quaberio.kjjl.ui.shop.mvpview.ShareInfoMvpView;
import com.quaberio.kjjl.ui.shop.presenter.CouponPresenter;
import com.quaberio.kjjl.ui.shop.presenter.ShareInfoPresenter;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.ShareUtil;
import com.th.kjjl.widget.BottomBuyView;
import com.th.kjjl.widget.BuyDialog;
import com.th.kjjl.widget.CouponDialog;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.ShareDialog;
import com.quaberio.kjjl.widget.TitleBarView;
import com.quaberio.kjjl.widget.dialog.BookDialog;
import com.quaberio.kjjl.widget.dialog.CourseComboDialog;

import downloadui.LoginUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 商品基类
 */
public abstract class BaseGoodsActivity<VB extends ViewBinding> extends BaseActivity<VB> implements CouponMvpView, ShareInfoMvpView {

    /**
     * Read from the PARAM_ID extra. It is sent as a string to settlement and to the add-to-cart
     * call.
     */
    public int goodsId;
    /**
     * Types 1 and 6 share through JumpUtils instead of the share dialog. Types 5 and 7 pick the
     * combo or book spec dialog, and type 7 also builds the book tabs.
     */
    public int goodsType;
    /**
     * Only read by showCouponInfo, and only when it is a CourseDetailBean; it is never assigned in
     * this class.
     */
    public Object goodsDetail;
    /**
     * When true, preSettle opens a spec dialog and toSettle uses SKU settlement, which takes
     * priority over team buy.
     */
    public boolean isSku;

    /**
     * Set by the combo or book dialog's confirm callback just before settling; null until one is
     * confirmed.
     */
    public List<SkuBean.SkuListBean> skuListBeans;

    //组合购买
    public CourseComboDialog courseComboDialog;
    public BookDialog bookDialog;
    //立即购买
    public BuyDialog buyDialog;
    /**
     * Chooses between cancelCollect and addCollect on the bottom collect button; it is never
     * assigned in this class.
     */
    public boolean isCollect;
    //分享
    public ShareDialog shareDialog;
    //优惠券选择
    public CouponDialog couponDialog;

    public TitleBarView mTitleBarView;
    public LinearLayout llCouponAndActive;
    public LinearLayout llCoupon;
    public TextView tvCoupon;

    public BottomBuyView bottomBuyView;

    /**
     * Cleared by preSettleSingle. When it is true and isSku is false, toSettle settles as a team
     * buy using teamBuyId and teamJoinBuyId.
     */
    public boolean isTeamBuy;
    public int teamBuyId;
    public int teamJoinBuyId;

    //默认不选择优惠券
    public CouponBean couponBean;

    public ViewPager viewPager;
    public MagicIndicator magicIndicator;

    /**
     * 获取优惠券信息
     */
    public abstract CouponPresenter getCouponPresenter();

    /**
     * 获取分享信息
     */
    public abstract ShareInfoPresenter getShareInfoPresenter();

    /**
     * 收藏
     */
    public abstract void addCollect();

    /**
     * 取消收藏
     */
    public abstract void cancelCollect();

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing.
        goodsId = getIntent().getIntExtra("PARAM_ID", 0);
        // The default is the field's current value, so a type assigned earlier in the subclass
        // survives when no PARAM_TYPE extra is given.
        goodsType = getIntent().getIntExtra("PARAM_TYPE", goodsType);
        // Every view is found by id under the binding root, so the subclass layout must contain
        // these ids or the later calls on them fail.
        mTitleBarView = vb.getRoot().findViewById(R.id.mTitleBarView);
        llCouponAndActive = vb.getRoot().findViewById(R.id.ll_coupon_and_active);
        llCoupon = vb.getRoot().findViewById(R.id.ll_coupon);
        tvCoupon = vb.getRoot().findViewById(R.id.tv_coupon);
        bottomBuyView = vb.getRoot().findViewById(R.id.bottomBuyView);
        viewPager = vb.getRoot().findViewById(R.id.viewPager);
        magicIndicator = vb.getRoot().findViewById(R.id.magicIndicator);

        couponDialog = new CouponDialog(mContext);
        buyDialog = new BuyDialog(mContext);
        courseComboDialog = new CourseComboDialog(mContext);
        bookDialog = new BookDialog(mContext);
        shareDialog = new ShareDialog(mContext);
        // Types 1 and 6 skip the share-info request because their share goes through
        // JumpUtils.toShare instead of shareDialog.
        if (!(goodsType == 1 || goodsType == 6)) {
            getShareInfoPresenter().getProductShare(goodsId, goodsType);
        }
    }

    @Override
    public void getShareInfoSuccess(ShareInfoBean shareInfoBean) {
        // The share dialog only gets content once this callback arrives; before that it shows
        // whatever it was built with.
        shareDialog.setShareContent(ShareUtil.toShareContent(shareInfoBean));
    }

    @Override
    public void initClick() {
        // The cart icon checks login first, in openCart.
        RxView.clicks(mTitleBarView.getIv_right1(), this::openCart);
        //分享
        RxView.clicks(mTitleBarView.getIv_right2(), this::share);
        //优惠券
        RxView.clicks(llCoupon, this::showCouponDialog);
        // action is the dialog action: 1 selects the coupon for this order, 2 claims it, any other
        // value clears the selection. Every action first needs LoginUtils.isLogin() to return true, otherwise
        // one-key login starts and nothing else happens.
        couponDialog.setOnClickActionListener((action, couponBean) -> {
            if (!LoginUtils.isLogin()) {
                OneKeyLoginUtils.login(mContext);
                return;
            }
            // A type 1 coupon shows its price in yuan, and any other type shows its discount
            // value.
            if (action == 1) {
                BaseGoodsActivity.this.couponBean = couponBean;
                if (couponBean.getCouponType() == 1) {
                    tvCoupon.setText(couponBean.getCouponPrice() + "元优惠券");
                } else {
                    tvCoupon.setText(couponBean.getCouponDiscount() + "折优惠券");
                }
                couponDialog.dismiss();
            } else if (action == 2) {
                showLoading();
                // The loading shown here is dismissed by receiveCouponSuccess on success or by
                // fail on error.
                getCouponPresenter().receiveCoupon(couponBean.getCouponAccountId());
            } else {
                BaseGoodsActivity.this.couponBean = null;
                tvCoupon.setText("您有优惠券待领取");
                couponDialog.dismiss();
            }
        });
        // Single purchase clears the team-buy flag before the checks, while combo and book
        // confirms go straight to settlement with their chosen SKUs.
        buyDialog.setOnClickActionListener(this::preSettleSingle);
        courseComboDialog.setOnClickOkListener(this::settleSku);
        bookDialog.setOnClickOkListener(this::onBookConfirm);
        bottomBuyView.setOnClickBuyListener(this::onBottomBuyClick);
    }

    /**
     * 打开购物车
     */
    private void openCart(View view) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            return;
        }
        startActivity(new Intent(mContext, CartActivity.class));
    }

    /**
     * 分享
     */
    private void share(View view) {
        if (!(goodsType == 1 || goodsType == 6)) {
            shareDialog.show();
        } else {
            JumpUtils.toShare(mContext, goodsId, goodsType);
        }
    }

    /**
     * 显示优惠券弹窗
     */
    private void showCouponDialog(View view) {
        couponDialog.show();
    }

    @Override
    public void getCouponListSuccess(List<CouponBean> couponBeans) {

    }

    @Override
    public void getShareInfoFail(int code, String msg) {

    }

    @Override
    public void receiveCouponSuccess(int couponAccountId, int status) {
        // Ends the loading from the claim action and lets the dialog mark that coupon with the
        // returned status.
        dismissLoading();
        couponDialog.updateReceiveStatus(couponAccountId, status);
    }

    @Override
    public void fail(int code, String msg) {
        // Shared error path for coupon claims and addCart; it clears the loading before showing
        // the message.
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // After login or payment the screen reloads through initData, which is empty here unless a
        // subclass overrides it.
        if (msg.code == MsgCode.LOGIN_SUCCESS) {
            initData();
        } else if (msg.code == MsgCode.PAY_SUCCESS) {
            initData();
        } else if (msg.code == MsgCode.SHARE) {
            // Same type split as share(): types 1 and 6 jump to the share screen, and the rest
            // open the dialog.
            if (goodsType == 1 || goodsType == 6) {
                JumpUtils.toShare(mContext, goodsId, goodsType);
            } else {
                shareDialog.show();
            }
        }

    }

    /**
     * Does nothing unless goodsDetail is a CourseDetailBean. A null or empty coupon list hides
     * only llCoupon and leaves llCouponAndActive as it was.
     */
    public void showCouponInfo() {
        if (goodsDetail instanceof CourseDetailBean) {
            CourseDetailBean courseDetailBean = (CourseDetailBean) goodsDetail;
            if (courseDetailBean.getCoupons() != null && courseDetailBean.getCoupons().size() > 0) {
                llCouponAndActive.setVisibility(View.VISIBLE);
                llCoupon.setVisibility(View.VISIBLE);
                couponDialog.setCoupons(mContext, courseDetailBean.getCoupons());
            } else {
                llCoupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 1单个
     */
    private void preSettleSingle() {
        // Clearing the flag keeps toSettle off the team-buy path when a team-buy attempt came
        // first.
        isTeamBuy = false;
        preSettle();
    }

    /**
     * 2、确定售卖规格
     */
    private void settleSku(List<SkuBean.SkuListBean> lists) {
        // Stores the confirmed SKUs for toSettle's SKU branch.
        this.skuListBeans = lists;
        toSettle();
    }

    /**
     * 3图书型号确定
     */
    private void onBookConfirm(TagBean tagBean) {
        // The chosen tag becomes a one-item SKU list with only the id set. For example, tag id 12
        // gives [SkuListBean{id=12}].
        List<SkuBean.SkuListBean> lists = new ArrayList<>();
        SkuBean.SkuListBean skuListBean = new SkuBean.SkuListBean();
        skuListBean.setId(tagBean.id);
        lists.add(skuListBean);
        settleSku(lists);
    }

    /**
     * 底部按钮点击
     */
    private void onBottomBuyClick(BottomBuyView.ClickType action) {
        // Every bottom action, including collect and customer service, needs LoginUtils.isLogin() to be true
        // first.
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(mContext);
            return;
        }
        // ACTION and any other value do nothing once login passes.
        switch (action) {
            case BUY:
                preSettle();
                break;
            case COLLECT:
                if (isCollect) {
                    cancelCollect();
                } else {
                    addCollect();
                }
                break;
            case CART:
                addCart();
                break;
            case KF:
                //客服
                ARouter.getInstance().build("/app/activitychat").navigation();
                break;
            case ACTION:
                break;
            default:
                break;
        }
    }

    public void addCart() {
        showLoading();
        // The observer is given disposables. On success it closes the loading, toasts and posts
        // ADD_CART_SUCCESS, and failures go through fail.
        OrderSubscribe.newInstance().OrderAddCart(goodsId + "", goodsType).subscribe(new BaseObserver<HttpResult>(disposables) {

            @Override
            public void onSuccess(HttpResult result) {
                BaseGoodsActivity.this.dismissLoading();
                ToastUtil.showToast(BaseGoodsActivity.this.mContext, "加入购物车成功");
                BaseGoodsActivity.this.postEvent(MsgCode.ADD_CART_SUCCESS);
            }

            @Override
            public void onFailure(int code, String err) {
                BaseGoodsActivity.this.fail(code, err);
            }
        });
    }


    /**
     * 4下单前预校验
     */
    public void preSettle() {
        LogUtil.e("preSettle>>" + goodsType + ",isSku>>" + isSku);
        // An SKU product whose type is neither 5 nor 7 opens no dialog and does not settle.
        if (isSku) { // 有sku
            if (goodsType == 5) {
                courseComboDialog.show();
            } else if (goodsType == 7) {
                bookDialog.show();
            }
        } else { //无sku直接去下单
            toSettle();
        }
    }

    /**
     * 5在所有校验完成之后进行下单
     */
    public void toSettle() {
        if (isSku) {
            // Passes coupon id 0 when no coupon is selected.
            SettleUtils.settleSku(mContext, goodsId + "", goodsType, skuListBeans, couponBean != null ? couponBean.getCouponId() : 0);
        } else if (isTeamBuy) {
            LogUtil.e("teamBuyId>>" + teamBuyId);
            SettleUtils.settleTeamBuy(mContext, goodsId + "", goodsType, teamBuyId, teamJoinBuyId, couponBean != null ? couponBean.getCouponId() : 0);
        } else {
            SettleUtils.settle(mContext, goodsId + "", goodsType, couponBean != null ? couponBean.getCouponId() : 0);
        }
    }

    public void initFragments(boolean hasMilu, boolean hasExercises, boolean hasExam) {
        List<String> tags = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Only type 7 adds tabs, here a detail and a review tab; other types leave tags and
        // fragments empty.
        if (goodsType == 7) {
            tags.add("详情");
            fragments.add(ShopBookDetailInfoFragment.getInstance());
            tags.add("评价");
            fragments.add(EvaluateListBookFragment.getInstance());
        }

        //准备Fragment的信息
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        VideoNavigatorAdapter navigatorAdapter = new VideoNavigatorAdapter(tags, viewPager);
        commonNavigator.setAdapter(navigatorAdapter);
        //设置导航栏Navigator
        magicIndicator.setNavigator(commonNavigator);
        //将Navigator,ViewPager中直接绑定
        ViewPagerHelper.bind(magicIndicator, viewPager);
        HomeFragmentPageAdapter pageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        // The limit is the page count minus one, so with the two book tabs the limit is 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        //类型1和6默认选中目录页
        if (goodsType == 1 || goodsType == 6) {
            viewPager.setCurrentItem(tags.indexOf("目录"));
        }
    }

    /**
     * Empty here. It is re-run by handleEventMsg after login or payment.
     */
    @Override
    public void initData() {

    }

}
