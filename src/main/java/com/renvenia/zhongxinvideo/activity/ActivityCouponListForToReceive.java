/*
 * Shows a full-width, bottom-anchored list of coupons and lets the user claim a coupon, read its
 * usage rules, or jump to where it can be spent. The presenter loads the list from whatever was
 * left in CacheUtils under "key_data". Row taps and child-button taps both branch on receiveMode
 * and the "key_bool" extra. A claim is sent to the presenter together with the row position, and
 * onReceiveSuccess uses that position to mark the row claimed and offer a shortcut to use it. The
 * single "key_data" cache slot carries data in both directions: product lists go out to
 * ActivityCouponProduct, and a chosen coupon goes back to the caller.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import app.module.main.databinding.ActivityCouponListBinding;
import com.app.course.mvp.contract.CouponListPresenter;
import com.app.course.mvp.contract.CouponListView;
import com.app.course.mvp.presenter.CouponListPresenterImpl;
import com.app.user.account.UserManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.CouponPorduct;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.library.core.base.util.CacheUtils;
import com.library.core.base.util.DialogUtils;
import com.quaberio.kjjl.R;


import java.util.ArrayList;
import java.util.List;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class ActivityCouponListForToReceive extends ActivityBase<ActivityCouponListBinding, CouponListPresenter> implements CouponListView {


    /**
     * Created in onCreate; the positions passed to the presenter and back into onReceiveSuccess
     * index into this adapter's data.
     */
    public BaseQuickAdapter<Coupon, BaseViewHolder> couponAdapter;
    /**
     * Read from the "key_type" extra. When true, the confirm button reads "领取" and claims the
     * coupon; when false, it reads "发送" and only returns a selection if "key_bool" is set.
     */
    public boolean receiveMode = true;


    @Override
    public void showCoupons(ArrayList<Coupon> coupons) {
        // Replaces the whole list; an empty list shows the empty_layout registered in onCreate.
        couponAdapter.setNewData(coupons);
    }

    @Override
    public void onLoadError(Throwable e) {
        super.onLoadError(e);
        // Runs after the base class has handled the error, then shows a fixed failure text.
        showMessage(1, "获取优惠券失败");
    }

    @Override
    public CouponListPresenter createPresenter() {
        return new CouponListPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stretches the window to the display width and sizes its height to the content, then pins
        // it to the bottom so the screen opens as a bottom panel.
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        p.width = getWindowManager().getDefaultDisplay().getWidth();    //宽度设置为屏幕
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.BOTTOM);

        binding.backView.setOnClickListener(this::onBackClick);
        binding.titleView.setText("优惠券");

        // Defaults to true, so a caller that passes no extra gets receive mode.
        receiveMode = getIntent().getBooleanExtra("key_type", true);

        (couponAdapter = new BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.item_coupon) {
            @Override
            public void convert(BaseViewHolder helper, Coupon item) {
                // Type 1 shows a fixed amount ("%s元") with a spend threshold, and type 2 shows a
                // rate ("%s 折") with a maximum deduction. Any other type skips these fields, so
                // only the time, button and flag lines below run for it.
                if (item.getCouponType() == 1) {
                    helper.setGone(R.id.content_full_minus, true);
                    helper.j(2131297882, String.format("%s元", item.getCouponPrice()));
                    helper.setGone(2131297937, true);
                    helper.j(2131297937, String.format("满%s元可使用", item.getFullAmount()));
                    helper.j(R.id.tvTitle, item.getCouponName());
                } else if (item.getCouponType() == 2) {
                    helper.setGone(R.id.content_full_minus, false);
                    helper.j(2131297882, String.format("%s 折", item.getCouponDiscount()));
                    // parseFloat throws if a non-empty maximum deduction string is not numeric,
                    // which aborts binding this row.
                    helper.h(2131297937, !TextUtils.isEmpty(item.getMostDiscountPrice())
                            && Float.parseFloat(item.getMostDiscountPrice()) > 0);
                    helper.j(2131297937, String.format("最多抵扣%s元", item.getMostDiscountPrice()));
                    helper.j(R.id.tvTitle, item.getCouponName());
                }
                helper.j(R.id.tvTime, item.getStartTime() + " - " + item.getEndTime());
                // The flags set below depend only on isReceived and isCanReceived. btnConfirm's
                // flag is true only for an unclaimed coupon that can still be claimed, and ivMiss
                // and btnUse share the isReceived flag.
                helper.setText(R.id.btnConfirm, receiveMode ? "领取" : "发送");
                helper.h(R.id.ivMiss, item.isReceived());
                helper.h(R.id.btnConfirm, !item.isReceived() && item.isCanReceived());
                helper.h(R.id.btnUse, item.isReceived());
                // These registrations route taps on the three views to onCouponChildClick instead
                // of the row click handler.
                helper.addOnClickListener(R.id.tvDesc);
                helper.addOnClickListener(R.id.btnUse);
                helper.addOnClickListener(R.id.btnConfirm);
            }


        }).setOnItemChildClickListener(this::onCouponChildClick);
        couponAdapter.setOnItemClickListener(this::onCouponItemClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The empty view is inflated against the bound RecyclerView, so binding has to come before
        // setEmptyView.
        couponAdapter.bindToRecyclerView(binding.recyclerView);
        couponAdapter.setEmptyView(R.layout.empty_layout);
        binding.recyclerView.setAdapter(couponAdapter);
        // Unchecked cast of whatever the opener stored under "key_data"; the presenter receives it
        // as is.
        List<Coupon> coupons = (List<Coupon>) CacheUtils.getInstance().get("key_data");
        presenter.loadCoupons(coupons);
    }

    private void onCouponChildClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = couponAdapter.getItem(position);
        if (view.getId() == R.id.tvDesc) {
            // The text is the rule line followed by the product list. For example, a type 1 coupon
            // with full amount 100 and products A (teacher T1) and B (teacher T2) gives
            // "满100元可使用,\n适用商品:A(T1),B(T2)。", because substring drops the trailing comma before
            // "。" is added.
            StringBuilder s = new StringBuilder();
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                s.append(String.format("最多抵扣%s元,", coupon.getMostDiscountPrice()));
            } else if (coupon.getCouponType() == 1) {
                s.append(String.format("满%s元可使用,", coupon.getFullAmount()));
            }
            StringBuilder descBuilder = s.append("\n适用商品:");
            String desc;
            // Use product type 0 marks a general coupon: the text ends after "通用券。" and no
            // products are listed.
            if (coupon.getUseProductType() == 0) {
                descBuilder.append("通用券。");
                desc = descBuilder.toString();
            } else {
                List<CouponPorduct> product = coupon.getProductList();
                String temp = descBuilder.toString();
                for (int i = 0; i < product.size(); i++) {
                    CouponPorduct item = product.get(i);
                    temp = temp + item.getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + "),";
                }
                desc = temp.substring(0, temp.length() - 1) + "。";
            }

            SweetAlertDialog d = DialogUtils.createTipDialog(context);
            d.setTitleText("使用说明");
            d.setContentText(desc);
            d.show();
        } else if (view.getId() == R.id.btnUse) {
            if (coupon.getUseProductType() == 0) {
                startActivity(new Intent(context, ActivityCourse.class));
            } else {
                Intent intent = new Intent(context, ActivityCouponProduct.class);
                CacheUtils.getInstance().put("key_data", coupon.getProductList());
                startActivity(intent);
            }
        } else if (view.getId() == R.id.btnConfirm) {
            if (receiveMode) {
                // The claim body holds the current user's id and the coupon id; position is passed
                // so the success callback updates the right row.
                JSONObject obj = new JSONObject();
                obj.put("accountId", UserManager.getUser().getId());
                obj.put("couponId", coupon.getCouponId());
                presenter.receiveCoupon(position, new SendBase<>(obj));
            } else {
                // Outside receive mode the button does something only when the opener set
                // "key_bool".
                if (getIntent().getBooleanExtra("key_bool", false)) {
                    Intent intent = new Intent();
                    // The result Intent carries no extras; the caller must read the chosen coupon
                    // from CacheUtils "key_data".
                    CacheUtils.getInstance().put("key_data", coupon);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        Coupon coupon = couponAdapter.getItem(position);

        // With "key_bool" set, a row tap returns the coupon whatever the mode or claimed state.
        // Otherwise, in receive mode, a claimed row opens where it can be used and an unclaimed
        // row is claimed without the isCanReceived check the button applies.
        if (getIntent().getBooleanExtra("key_bool", false)) {
            Intent intent = new Intent();
            CacheUtils.getInstance().put("key_data", coupon);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (receiveMode) {
                if (coupon.isReceived()) {
                    if (coupon.getUseProductType() == 0) {
                        startActivity(new Intent(context, ActivityCourse.class));
                    } else {
                        Intent intent = new Intent(context, ActivityCouponProduct.class);
                        CacheUtils.getInstance().put("key_data", coupon.getProductList());
                        startActivity(intent);
                    }
                } else {

                    JSONObject obj = new JSONObject();
                    obj.put("accountId", UserManager.getUser().getId());
                    obj.put("couponId", coupon.getCouponId());
                    presenter.receiveCoupon(position, new SendBase<>(obj));
                }
            } else {
                if (getIntent().getBooleanExtra("key_bool", false)) {
                    Intent intent = new Intent();
                    CacheUtils.getInstance().put("key_data", coupon);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

        }
    }

    @Override
    public void onReceiveSuccess(int position, String message) {
        // Marking the item and rebinding only that row recomputes its flags, so the claim button
        // gives way to the use button.
        couponAdapter.getItem(position).setReceived(true);
        couponAdapter.notifyItemChanged(position);
        SweetAlertDialog dialog = DialogUtils.createTypedDialog(context, 2, false);
        dialog.setContentText("领取成功");
        dialog.setCancelText("知道了");
        dialog.setConfirmText("去使用");
        // Confirming goes through onUseConfirm with the same position, so it routes to the same
        // coupon that was just claimed.
        dialog.setConfirmClickListener(d -> onUseConfirm(position, d));
        dialog.show();
    }

    /**
     * Dismisses the dialog first, then applies the same general-versus-product routing as the use
     * button, opening the product screen through openActivity.
     */
    private void onUseConfirm(int position, SweetAlertDialog dialog) {
        dialog.dismiss();
        if (couponAdapter.getItem(position).getUseProductType() == 0) {
            startActivity(new Intent(context, ActivityCourse.class));
        } else {
            CacheUtils.getInstance().put("key_data", couponAdapter.getItem(position).getProductList());
            openActivity(ActivityCouponProduct.class);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}
