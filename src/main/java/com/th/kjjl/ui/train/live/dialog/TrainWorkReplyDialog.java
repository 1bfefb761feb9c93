/*
 * Shows a bottom-docked, full-width dialog that renders an HTML string in one text view. setData
 * can be chained after construction and before show. The cancel icon, the close text and a touch
 * outside all dismiss it.
 */
package com.th.kjjl.ui.train.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogTrainWorkReplyBinding;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;

public class TrainWorkReplyDialog extends Dialog {

    /**
     * Inflated in the field initializer, which runs after the Dialog super constructor returns, so
     * getLayoutInflater already has a context; the constructor body then installs this root as the
     * content view.
     */
    private DialogTrainWorkReplyBinding vb = DialogTrainWorkReplyBinding.inflate(getLayoutInflater());

    public TrainWorkReplyDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public TrainWorkReplyDialog setData(String content){
        vb.tvContent.setText(Html.fromHtml(content));
        return this;
    }

    public TrainWorkReplyDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = getWindow();
        //对话框停靠在屏幕底部
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivCancel, v -> dismiss());
        RxView.clicks(vb.tvClose, v -> dismiss());
    }
}
