/*
 * Shows a full-width bottom dialog for redeeming a course with credits. setCourseDetailBean fills
 * the cover, title, cost and balance views from a CourseDetailBean. The confirm button re-checks
 * that bean, the agreement checkbox and the balance, then dismisses and notifies
 * OnClickOkListener. The confirm handler returns early while the bean is null, so
 * setCourseDetailBean has to be called before confirming does anything.
 */
package com.th.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.account.ToastUtil2;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogIntegralExchangeBinding;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

public class IntegralExchangeDialog extends Dialog {

    Context context;
    private DialogIntegralExchangeBinding vb;
    CourseDetailBean courseDetailBean;
    OnClickOkListener onClickOkListener;

    public IntegralExchangeDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * Expects a non-null bean. The tip line shows the current credit balance either way; only its
     * label changes when getNeedCredits() is greater than getCredits(). For example, a cost of 500
     * with 300 held picks the shortfall label.
     */
    public void setCourseDetailBean(CourseDetailBean bean) {
        this.courseDetailBean = bean;
        if (courseDetailBean.getNeedCredits()>courseDetailBean.getCredits()){
            vb.tvTips.setText("积分不足："+courseDetailBean.getCredits());
        }else {
            vb.tvTips.setText("当前积分："+courseDetailBean.getCredits());
        }
        ImageUtils.showImage(context, bean.getCoverImg(), vb.ivCover);
        vb.tvTitle.setText(bean.getName());
        vb.tvIntegral.setText(""+courseDetailBean.getNeedCredits());
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    public IntegralExchangeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        vb = DialogIntegralExchangeBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Applied after setContentView, so the inflated root spans the full screen width.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);


        RxView.clicks(vb.ivClose, unit -> {
            dismiss();
        });

        RxView.clicks(vb.tvOk, unit -> {
            if (courseDetailBean == null) {
                return;
            }
            if (!vb.cbOk.isChecked()) {
                ToastUtil2.showToast(context, "请阅读并勾选兑换协议");
                return;
            }

            // This is the same credit comparison as in setCourseDetailBean, repeated here so that
            // a short balance blocks the listener even if the tip was ignored.
            if (courseDetailBean.getNeedCredits()>courseDetailBean.getCredits()) {
                ToastUtil2.showToast(context, "积分不足");
                return;
            }
            dismiss();
            if (onClickOkListener != null) {
                onClickOkListener.onClickOk();
            }
        });
    }


    public interface OnClickOkListener {
        void onClickOk();

    }
}
