/*
 * A centred modal dialog that shows a tips image and text with a close button and a buy button.
 * Touching outside and the back key do not cancel it, so the dialog closes only through these
 * buttons: close just dismisses, and buy dismisses and then calls onClickActionListener.
 */
package com.quaberio.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.DialogToBuyBinding;
import com.th.kjjl.utils.SysUtils;

public class BuyDialog extends Dialog {

    private DialogToBuyBinding vb;
    public OnClickActionListener onClickActionListener;

    public BuyDialog(Context context) {
        // Uses the dialog style resource as the default theme.
        this(context, R.style.AlertDialogStyle);
    }

    public BuyDialog(Context context, int themeResId) {
        super(context, themeResId);
        vb = DialogToBuyBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // Neither touching outside nor the back key closes the dialog, so only the two buttons
        // can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The final width is three quarters of the screen: a 1080px screen gives 810px.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (SysUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));
        RxView.clicks(vb.ivClose, (view) -> onCloseClicked(view));
        RxView.clicks(vb.btnBuy, (view) -> onBuyClicked(view));
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * The dialog is dismissed before the listener runs; the listener must be set before buy is
     * tapped, since it is called without a null check.
     */
    private void onBuyClicked(View view) {
        dismiss();
        onClickActionListener.onClickAction();
    }

    public void setOnClickActionListener(OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    /**
     * Takes a drawable resource id.
     */
    public void setTipsImage(int image){
        vb.ivTips.setImageResource(image);
    }
    public void setTipsText(String text){
        vb.tvTips.setText(text);
    }
    public interface OnClickActionListener {
        void onClickAction();
    }
}
