/*
 * Shows a full-width bottom sheet of payment choices and reports the one picked to
 * OnClickItemListener as an integer code.
 */
package com.th.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogPayWayBinding;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

public class PayDialog extends Dialog {

    private DialogPayWayBinding vb;
    OnClickItemListener onClickItemListener;

    public PayDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public PayDialog(Context context, int theme) {
        super(context, theme);
        vb = DialogPayWayBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);

        // Cancel only closes the sheet; no code is reported.
        RxView.clicks(vb.ivCancel, unit -> {
            dismiss();
        });

        // Reports code 1 for the llPayWx row; the llPayAlipay row below reports 2. The listener is
        // optional here, and unlike the other actions it runs before dismiss().
        RxView.clicks(vb.llPayWx, unit -> {
            if (onClickItemListener != null)
                onClickItemListener.onClickItem(1);
            dismiss();
        });

        RxView.clicks(vb.llPayAlipay, unit -> {
            if (onClickItemListener != null)
                onClickItemListener.onClickItem(2);
            dismiss();
        });
    }


    /**
     * Receives 1 or 2, the only codes this dialog sends.
     */
    public interface OnClickItemListener {
        void onClickItem(int i);
    }
}
