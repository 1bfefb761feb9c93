/*
 * Binds each coupon to a list row. The row shows the coupon's name and either a cash amount with a
 * currency label or a discount figure. It also shows the minimum spend, a date range cut down to
 * its first word, and one of three claim states or a receive button. Taps on the use text and the
 * receive button are reported to a single listener with an action code, so the hosting screen does
 * the real work. If no listener is set, taps do nothing.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ItemCourseCouponBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class CouponAdapter extends BaseAdapter<ItemCourseCouponBinding,CouponBean> {

    public CouponAdapter(Context context, List<CouponBean> list) {
        super(context, list);
    }

    /**
     * Public and also assignable through the setter; it may stay null, and both click methods
     * check for that.
     */
    public OnClickActionListener onClickActionListener;

    public void setOnClickActionListener(OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    @Override
    public void convert(ItemCourseCouponBinding dataBind, CouponBean bean, int position) {
        dataBind.tvTitle.setText(bean.getCouponName());

        // Type 1 is shown as a cash amount next to the currency label. Every other type is shown
        // as a discount figure followed by "折", with the label hidden. Both branches set the
        // label's visibility because recycled rows keep whatever state they had before.
        if (bean.getCouponType()==1){
            dataBind.tvRmb.setVisibility(View.VISIBLE);
            dataBind.tvPrice.setText(bean.getCouponPrice()+"");
        }else {
            dataBind.tvRmb.setVisibility(View.GONE);
            dataBind.tvPrice.setText(bean.getCouponDiscount()+"折");
        }
        // The minimum spend goes through TextUtil.removeTrailingZeros before it is wrapped in
        // "满…元使用".
        dataBind.tvTips.setText("满"+ TextUtil.removeTrailingZeros(bean.getFullAmount())+"元使用");

        // Only the text before the first space is kept, so a value "A B" becomes "A". A null or
        // empty time stays "", so the row can read " - B" or even " - ".
        String startTime ="";
        if (!TextUtils.isEmpty(bean.getStartTime())){
            if (bean.getStartTime().contains(" ")){
                String[] parts = bean.getStartTime().split(" ");
                startTime = parts[0];
            }else {
                startTime = bean.getStartTime();
            }
        }
        String endTime ="";
        if (!TextUtils.isEmpty(bean.getEndTime())){
            if (bean.getEndTime().contains(" ")){
                String[] parts = bean.getEndTime().split(" ");
                endTime = parts[0];
            }else {
                endTime = bean.getEndTime();
            }
        }

        dataBind.tvDate.setText(startTime+" - "+endTime);

        // A received coupon hides the receive button. A positive account id shows "已领取" together
        // with the use action. Otherwise the status is "不可用" when a coupon account object is
        // present and "已使用" when it is null.
        if (bean.isReceived()){

            dataBind.tvReceiveStatus.setVisibility(View.VISIBLE);
            dataBind.btnReceive.setVisibility(View.GONE);

            if (bean.getCouponAccountId()>0){
                dataBind.tvReceiveStatus.setText("已领取");
                dataBind.tvUse.setVisibility(View.VISIBLE);
            }else {
                if (bean.getCouponAccount()!=null) {
                    dataBind.tvReceiveStatus.setText("不可用");
                }else {
                    dataBind.tvReceiveStatus.setText("已使用");
                }
                dataBind.tvUse.setVisibility(View.GONE);
            }

        }else {
            dataBind.tvReceiveStatus.setVisibility(View.GONE);
            dataBind.tvUse.setVisibility(View.GONE);
            dataBind.btnReceive.setVisibility(View.VISIBLE);
        }

        // Handlers are reattached on every bind so that a recycled row acts on its current bean.
        RxView.clicks(dataBind.tvUse,view -> clickUse(bean,view));
        RxView.clicks(dataBind.btnReceive,view -> clickReceive(bean,view));
    }

    private void clickUse(CouponBean bean, View view){
        // Repeats the positive-account-id check, so the use action fires only for coupons that the
        // bind logic marked as claimed.
        if (bean.getCouponAccountId()>0) {
            if (onClickActionListener!=null) {
                onClickActionListener.onClick(1, bean);
            }
        }
    }

    private void clickReceive(CouponBean bean, View view){
        if (onClickActionListener!=null) {
            onClickActionListener.onClick(2, bean);
        }
    }

    /**
     * action is 1 when it comes from the use text and 2 when it comes from the receive button.
     */
    public interface OnClickActionListener{
        void onClick(int action, CouponBean bean);
    }
}
