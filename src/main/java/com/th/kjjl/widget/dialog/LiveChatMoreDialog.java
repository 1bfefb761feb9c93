/*
 * Shows a small menu anchored to the bottom-right corner with a photo action and a
 * live-subscription action. Each action closes the menu and passes the choice to OnActionListener.
 * Tapping the menu root itself just closes it.
 */
package com.th.kjjl.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.PopChatMoreBinding;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

public class LiveChatMoreDialog extends Dialog {

    Context mContext;
    private PopChatMoreBinding vb;

    public LiveChatMoreDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @SuppressLint("RtlHardcoded")
    public LiveChatMoreDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
        vb = PopChatMoreBinding.inflate(getLayoutInflater());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Lifts the menu 50dp above the bottom edge. The same params object is passed to
        // setContentView so the margin is kept.
        lp.bottomMargin= SysUtils.Dp2Px(mContext,50);
        vb.getRoot().setLayoutParams(lp);
        setContentView(vb.getRoot(), lp);


        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // RIGHT is used rather than END, which the RtlHardcoded suppression covers, so the menu
        // stays on the right in right-to-left layouts too.
        wl.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        setCancelable(true);

        RxView.clicks(vb.getRoot(), unit -> {
            dismiss();
        });

        // The listener is called without a null check, so setOnActionListener must run before
        // either row can be tapped.
        RxView.clicks(vb.llPhoto, unit -> {
            dismiss();
            onActionListener.onClickPhoto();
        });
        RxView.clicks(vb.llSub, unit -> {
            dismiss();
            onActionListener.onClickLiveSub();
        });

    }


    public interface OnActionListener {
        void onClickPhoto();

        void onClickLiveSub();
    }
}
