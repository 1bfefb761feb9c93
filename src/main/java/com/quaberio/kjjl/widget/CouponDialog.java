/*
 * Bottom-anchored dialog that lists coupons and relays taps to one listener. setCoupons builds a
 * CouponAdapter over the given list and routes the adapter's item actions through
 * dispatchItemClick. For action type 1 that method reveals the tvUnUse button, and it passes every
 * action on. Tapping that button hides it again and reports type 3 with no coupon.
 * updateReceiveStatus marks a coupon as received in the stored list and refreshes the list.
 */
package com.quaberio.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.DialogCouponBinding;
import com.quaberio.kjjl.ui.shop.adapter.CouponAdapter;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class CouponDialog extends Dialog {

    private DialogCouponBinding binding;
    private List<CouponBean> couponBeans;
    private CouponAdapter couponAdapter;

    public CouponDialog(@NonNull Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public CouponDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogCouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The root takes the full screen width and its own content height, and the window gravity
        // pins it to the bottom.
        binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        this.getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        RxView.clicks(binding.ivClose, view -> onCloseClick(view));
        RxView.clicks(binding.tvUnUse, view -> onUnUseClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onUnUseClick(View view) {
        binding.tvUnUse.setVisibility(View.GONE);
        // Reports type 3 with a null bean, so the listener must not read the bean for this type.
        onClickActionListener.onClick(3, null);
    }

    public List<CouponBean> getCouponBeans() {
        return couponBeans;
    }

    public void setCoupons(Context context, List<CouponBean> couponBeans) {
        // A null list is ignored and leaves the previous list and adapter in place; each non-null
        // call builds a fresh adapter.
        if (couponBeans == null) return;
        this.couponBeans = couponBeans;
        couponAdapter = new CouponAdapter(context, couponBeans);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnClickActionListener((type, bean) -> {
            dispatchItemClick(type, bean);
        });
    }

    private void dispatchItemClick(int type, CouponBean bean) {
        if (type==1) binding.tvUnUse.setVisibility(View.VISIBLE);
        onClickActionListener.onClick(type, bean);
    }

    public CouponAdapter.OnClickActionListener onClickActionListener;

    public void setOnClickActionListener(CouponAdapter.OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    public void updateReceiveStatus(int couponId, int couponAccountId) {
        if (couponBeans == null) return;
        for (int i = 0; i < couponBeans.size(); i++) {
            // Only the first coupon with a matching id is updated; if none matches, nothing
            // changes and no refresh is made.
            if (couponBeans.get(i).getCouponId() == couponId) {
                couponBeans.get(i).setReceived(true);
                couponBeans.get(i).setCouponAccountId(couponAccountId);
                couponAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
