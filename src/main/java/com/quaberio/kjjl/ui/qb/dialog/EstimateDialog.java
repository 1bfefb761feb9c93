/*
 * Shows a bottom-anchored, screen-wide dialog where the user types a self-assessed score. OK
 * validates the text, reports the score through OnClickOkListener and dismisses. The close icon or
 * a touch outside dismisses without reporting anything.
 */
package com.quaberio.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.DialogEstimateSelfBinding;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;


/**
 * Description 自评分数dialog
 */
public class EstimateDialog extends Dialog {
    private DialogEstimateSelfBinding vb;

    public OnClickOkListener onClickOkListener;

    public EstimateDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public EstimateDialog(Context context, int themeResId) {
        super(context, themeResId);
        vb = DialogEstimateSelfBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // The root is set to the full screen width so the bottom-anchored dialog spans edge to
        // edge, while its height follows the content.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose, this::closeDialog);
        RxView.clicks(vb.tvOk, view -> {
            submitScore(context, view);
        });
    }

    /**
     * 手动评估的分数
     */
    private void submitScore(Context context, View view) {
        // An empty field is not treated as an error: score stays 0 and is still reported to the
        // listener.
        double score = 0d;
        if (!TextUtils.isEmpty(vb.etScore.getText().toString())) {
            try {
                double inputNum = Double.parseDouble(vb.etScore.getText().toString());
                // Zero and negative numbers are rejected like unparsable text, with a toast and
                // the dialog left open. For example, "0" or "-5" stay, while "85" goes on through
                // TextUtil.getSizeOne before being reported.
                if (inputNum > 0) {
                    score = TextUtil.getSizeOne(inputNum);
                } else {
                    ToastUtil.showToast(context, "您输入的分数不合法");
                    return;
                }
            } catch (Exception ex) {
                ToastUtil.showToast(context, "您输入的分数不合法");
                return;
            }
        }
        // With no listener set, OK only dismisses the dialog.
        if (onClickOkListener != null) {
            onClickOkListener.onClickOk(score);
        }
        dismiss();
    }


    private void closeDialog(View view) {
        dismiss();
    }

    @FunctionalInterface
    public interface OnClickOkListener {
        void onClickOk(double score);
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }
}
