/*
 * Shows a centered prompt dialog with a tips image, tips text, a close icon and an action button;
 * callers fill it through the setters and register a listener that runs after the button closes
 * the dialog.
 */
package com.th.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.databinding.DialogToBuyBinding;
import com.th.kjjl.utils.SysUtils;

public class BuyDialog extends Dialog {
    private DialogToBuyBinding vb;
    OnClickActionListener onClickActionListener;

    public BuyDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public BuyDialog(Context context, int themeResId) {
        super(context, themeResId);
        vb = DialogToBuyBinding.inflate(this.getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()), FrameLayout.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        // With both flags off, neither a back press nor an outside touch closes the dialog, so
        // only the close icon or the button handlers registered below dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // This call replaces the full-screen-width params set above, so the content ends up 75% of
        // the screen width; a 1080 px wide screen gives (int)(1080 * 0.75) = 810 px.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (SysUtils.getScreenWidth(context) * 0.75), FrameLayout.LayoutParams.WRAP_CONTENT));

        RxView.clicks(vb.ivClose, view -> {
            dismiss();
        });
        RxView.clicks(vb.btnBuy, view -> {
            // Dismissal comes before the callback, so the listener runs with the dialog already
            // closed; with no listener set, the button only closes it.
            dismiss();
            if (onClickActionListener != null) {
                onClickActionListener.onClickAction();
            }
        });
    }

    public void setBtnText(String content) {
        vb.btnBuy.setText(content);
    }

    public void setOnClickActionListener(OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    public void setTipsImage(int imgId) {
        vb.ivTips.setImageResource(imgId);
    }

    public void setTipsText(String content) {
        vb.tvTips.setText(content);
    }

    public interface OnClickActionListener {
        void onClickAction();
    }
}
