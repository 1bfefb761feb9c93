/*
 * Shows a bottom-anchored dialog that can be dismissed, listing coupons in a RecyclerView through
 * CouponAdapter. setCoupons builds the adapter and forwards its item actions to the listener from
 * setOnClickActionListener, showing tvUnUse when the action type is 1. Tapping tvUnUse hides it
 * again and reports type 3 with no coupon. updateReceiveStatus marks a coupon in the kept list and
 * refreshes the adapter.
 */
package com.th.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogCouponsBinding;
import com.quaberio.kjjl.ui.shop.adapter.CouponAdapter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class CouponDialog extends Dialog {
    private DialogCouponsBinding vb;
    private CouponAdapter couponAdapter;
    private List<CouponBean> couponBeans;
    CouponAdapter.OnClickActionListener onClickActionListener;

    public CouponDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public CouponDialog(Context context, int theme) {
        super(context, theme);
        vb = DialogCouponsBinding.inflate(this.getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose, view -> dismiss());
        // The listener is called without a null check here and in setCoupons, so
        // setOnClickActionListener must be called before the list or tvUnUse can be tapped.
        RxView.clicks(vb.tvUnUse, view -> {
            vb.tvUnUse.setVisibility(View.GONE);
            onClickActionListener.onClick(3, null);
        });
    }

    public List<CouponBean> getCouponBeans() {
        return couponBeans;
    }

    /**
     * A null list is ignored and leaves any earlier adapter in place. Otherwise each call builds a
     * new adapter and layout manager and keeps the list reference for getCouponBeans and
     * updateReceiveStatus.
     */
    public void setCoupons(Context context, List<CouponBean> datas) {
        if (datas == null) {
            return;
        }

        couponBeans = datas;
        couponAdapter = new CouponAdapter(context, datas);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnClickActionListener((type, bean) -> {
            if (type == 1) {
                vb.tvUnUse.setVisibility(View.VISIBLE);
            }
            onClickActionListener.onClick(type, bean);
        });
    }

    public void setOnClickActionListener(CouponAdapter.OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    public void updateReceiveStatus(int couponId, int accountId) {
        if (couponBeans == null) {
            return;
        }
        // Only the first coupon with a matching id is updated and the adapter refreshed. With no
        // match, nothing changes.
        for (int i = 0; i < couponBeans.size(); i++) {
            if (couponBeans.get(i).getCouponId() == couponId) {
                couponBeans.get(i).setReceived(true);
                couponBeans.get(i).setCouponAccountId(accountId);
                couponAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
