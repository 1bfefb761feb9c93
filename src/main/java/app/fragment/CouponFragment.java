/*
 * Shows a list of coupons that the user can either claim or hand back to the calling screen,
 * depending on a mode flag read from the arguments. initData passes a product list from DataCache
 * to the presenter, and showCoupons fills the adapter with what comes back. A tap on a row or a
 * child view does one of three things: it opens a course screen for a claimed coupon, it sends a
 * claim request through the presenter, or it stores the chosen coupon in DataCache under
 * "key_data" and finishes the host with RESULT_OK. After a claim, showCouponError marks the row as
 * received and offers a dialog that leads to the same course screens.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import binding.SimpleRefreshListBinding;
import dialog.ConfirmDialog;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import app.presenter.CouponPresenter2;
import app.contract.CouponView3;
import app.contract.TakeProductView2;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment2<SimpleRefreshListBinding, TakeProductView2> implements CouponView3 {
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;
    /**
     * Set from the "key_type" argument in initView, with a default of true. It decides the button
     * label, which views each row shows and what a tap on btnReceive does.
     */
    public boolean receiveMode = true; //true:领取模式,false:发送模式

    public static CouponFragment newInstance(Bundle args) {
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public TakeProductView2 createPresenter() {
        return new CouponPresenter2(this);
    }

    @Override
    public String getTitle() {
        return "优惠券";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This unchecked cast expects the products (List<TakeProduct>) under "key_data". The same
        // key is later overwritten with a single coupon or a product list when one is passed on.
        var mCoupons = (List<TakeProduct>) DataCache.getInstance().get("key_data");
        presenter.showTakeProducts(mCoupons);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        receiveMode = getArguments().getBoolean("key_type", true);
        // The list is filled from the presenter's result, not by pulling, so pull-to-refresh is
        // switched off.
        binding.refreshLayout.setEnabled(false);

        couponAdapter = new BaseQuickAdapter<>(com.renvenia.zhongxinvideo.R.layout.item_fragment_coupon_list) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // BaseViewHolder.setGone shows the view when passed true and hides it when passed
                // false. For type 1, the currency label and the minimum-spend line are both shown.
                // For type 2, the currency label is hidden and the cap line appears only when the
                // cap parses above zero. Any other type leaves these views as the recycled holder
                // last set them.
                if (item.getCouponType() == 1) {//1-满减,2-折扣
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s元", item.getCouponPrice()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, true)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("满%s元可使用", item.getFullAmount()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                } else if (item.getCouponType() == 2) {
                    helper.setGone(com.renvenia.zhongxinvideo.R.id.tvRMB, false)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvAmount, String.format("%s 折", item.getCouponDiscount()))
                            .setGone(com.renvenia.zhongxinvideo.R.id.tvFullAmount, Float.parseFloat(item.getMostDiscountPrice()) > 0)
                            .setText(com.renvenia.zhongxinvideo.R.id.tvFullAmount, String.format("最多抵扣%s元", item.getMostDiscountPrice()))
                            .setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getCouponName());
                }
                // In send mode, the state label and the use button are hidden and the button
                // always reads "发送". In claim mode, a received coupon shows the state label and
                // the use button. An unreceived coupon shows the claim button only while
                // isCanReceived is true.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTime, item.getStartTime() + " - " + item.getEndTime())
                        .setText(com.renvenia.zhongxinvideo.R.id.btnReceive, receiveMode ? "领取" : "发送")
                        .setGone(com.renvenia.zhongxinvideo.R.id.tvState, receiveMode && item.isReceived())
                        .setGone(com.renvenia.zhongxinvideo.R.id.btnReceive, !receiveMode || (receiveMode && !item.isReceived() && item.isCanReceived()))
                        .setGone(com.renvenia.zhongxinvideo.R.id.btnUse, receiveMode && item.isReceived())
                        .addOnClickListener(R.id.tvDesc)
                        .addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnUse)
                        .addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnReceive);
            }
        };
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> onCouponChildClick(adapter, view, position));
        // When the "key_bool" argument is set, a row tap only selects the coupon. The coupon
        // travels through DataCache, not through the empty result Intent, so the caller must read
        // "key_data" from DataCache after RESULT_OK.
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            var coupon = couponAdapter.getItem(position);
            if (getArguments().getBoolean("key_bool")) {
                var result = new Intent();
                DataCache.getInstance().put("key_data", coupon);
                this.getActivity().setResult(Activity.RESULT_OK, result);
                this.getActivity().finish();
            } else if (receiveMode) {
                if (coupon.isReceived()) { //已领取,可以使用
                    // useProductType 0 opens the generic course screen. Any other value hands the
                    // coupon's product list to ActivityCouponProduct through DataCache, which
                    // overwrites whatever was stored under "key_data".
                    if (coupon.getUseProductType() == 0) {
                        startActivity(new Intent(activity, ActivityCourse.class));
                    } else {
                        var i = new Intent(activity, ActivityCouponProduct.class);
                        DataCache.getInstance().put("key_data", coupon.getProductList());
                        startActivity(i);
                    }
                } else if (coupon.isCanReceived()) { //未领取，可以领取
                    // The claim request carries the logged-in account id and the coupon id. The
                    // row position is passed along so that showCouponError can update that same
                    // row.
                    JSONObject obj = new JSONObject();
                    obj.put("accountId", LoginUtil.getUser().getId());
                    obj.put("couponId", coupon.getCouponId());
                    presenter.onTakeProductSelected(position, new SendBase<>(obj));
                }
            } else {
                if (getArguments().getBoolean("key_bool")) {
                    var result = new Intent();
                    DataCache.getInstance().put("key_data", coupon);
                    this.getActivity().setResult(Activity.RESULT_OK, result);
                    this.getActivity().finish();
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        couponAdapter.bindToRecyclerView(binding.recyclerView);
        // The layout-id overload of setEmptyView needs a RecyclerView that is already bound, so
        // bindToRecyclerView must be called before it.
        couponAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(couponAdapter);
    }

    /**
     * Handles the three child views registered in convert. Unlike the row tap, btnReceive in claim
     * mode sends the request without checking isReceived or isCanReceived, and relies on the
     * visibility rules in convert to hide the button.
     */
    private void onCouponChildClick(BaseQuickAdapter adapter, View view, int position) {
        var coupon = this.couponAdapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {
            String desc = "";
            // Builds the usage note. Example: a type-1 coupon with a full amount of 100 and
            // useProductType 0 gives "满100元可使用,\n适用商品:通用券。". A type-2 coupon with a cap of zero
            // gets no first line.
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                desc = String.format("最多抵扣%s元,", coupon.getMostDiscountPrice());
            } else if (coupon.getCouponType() == 1) {
                desc = String.format("满%s元可使用,", coupon.getFullAmount());
            }
            desc = desc + "\n适用商品:";
            if (coupon.getUseProductType() == 0) {
                desc = desc + "通用券。";
            } else {
                List<CouponPorduct> products = coupon.getProductList();
                for (int i = 0; i < products.size(); i++) {
                    // Each product appends "courseNum(teacherName),". Both values are read at the
                    // same index of getProductList.
                    desc = desc + products.get(i).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),";
                }
                // Replaces the trailing comma of the last product entry with a full stop. With an
                // empty product list, the character removed is the colon after 适用商品.
                desc = desc.substring(0, desc.length() - 1) + "。";
            }
            DialogBuilder.create(activity).setTitleText("使用说明")
                    .setContentText(desc)
                    .show();
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnUse) {
            if (coupon.getUseProductType() == 0) {
                startActivity(new Intent(activity, ActivityCourse.class));
            } else {
                Intent i = new Intent(activity, ActivityCouponProduct.class);
                DataCache.getInstance().put("key_data", coupon.getProductList());
                startActivity(i);
            }
        } else if (view.getId() == com.renvenia.zhongxinvideo.R.id.btnReceive) {
            if (receiveMode) {
                JSONObject obj = new JSONObject();
                obj.put("accountId", LoginUtil.getUser().getId());
                obj.put("couponId", coupon.getCouponId());
                presenter.onTakeProductSelected(position, new SendBase<>(obj));
            } else {
                if (getArguments().getBoolean("key_bool")) {
                    var result = new Intent();
                    DataCache.getInstance().put("key_data", coupon);
                    this.getActivity().setResult(Activity.RESULT_OK, result);
                    this.getActivity().finish();
                }
            }
        }
    }

    /**
     * 领取优惠券成功
     */
    @Override
    public void showCouponError(int position, String error) {
        // Marks the claimed coupon as received locally and redraws only that row, so the row
        // switches to the state label and use button without reloading the list.
        this.couponAdapter.getItem(position).setReceived(true);
        this.couponAdapter.notifyItemChanged(position);
        DialogBuilder.createWithType(activity, 2, false)
                .setContentText("领取成功")
                .setCancelText("知道了")
                .setConfirmText("去使用")
                .setConfirmClickListener(dialog -> {
                    onUseDialogClick(position, dialog);
                })
                .show();
    }

    /**
     * The dialog is dismissed before navigating. The coupon is looked up again by position, so it
     * must still sit at that index when confirm is pressed.
     */
    private void onUseDialogClick(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        if (couponAdapter.getItem(position).getUseProductType() == 0) {
            startActivity(new Intent(activity, ActivityCourse.class));
        } else {
            DataCache.getInstance().put("key_data", couponAdapter.getItem(position).getProductList());
            launch(ActivityCouponProduct.class);
        }
    }

    @Override
    public void showCoupons(ArrayList<Coupon> list) {
        // Replaces the whole list. An empty list shows the empty_nodata view set in initView.
        couponAdapter.setNewData(list);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The base class handles the error first, then a fixed failure message is shown.
        showMessage(1, "获取优惠券失败");
    }
}
