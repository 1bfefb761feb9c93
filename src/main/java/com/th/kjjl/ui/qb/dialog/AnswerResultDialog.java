/*
 * Shows a centered score result with the right count, the total, a truncated percentage and a pass
 * mark at 60%. It can only be closed through its close, analysis or restart buttons. The analysis
 * and restart buttons dismiss first and then report 1 or 2 to the listener. showDialog fills the
 * same fields as setData and then shows the dialog.
 */
package com.th.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogAnswerResultBinding;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;

public class AnswerResultDialog extends Dialog {

    DialogAnswerResultBinding vb;
    Context mContext;
    OnClickActionListener onClickActionListener;

    public AnswerResultDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * allScore must be nonzero, since it is the divisor. The percent is integer-truncated, so 7 of
     * 9 gives 700/9 = 77%.
     */
    public void setData(int myScore, int allScore) {
        vb.tvRight.setText(myScore + "");
        vb.tvAll.setText(allScore + "");
        vb.tvRightPercent.setText(TextUtil.removeTrailingZeros(myScore * 100 / allScore) + "%");
        // A percent of 60 or more shows "√", and anything below shows "x". So 6 of 10 passes, and
        // 59 of 100 fails.
        if (myScore * 100 / allScore >= 60) {
            vb.tvSign.setText("√");
        } else {
            vb.tvSign.setText("x");
        }
    }

    public void setOnClickJoinListener(OnClickActionListener listener){
        onClickActionListener = listener;
    }

    public void showDialog(int myScore, int allScore) {
        vb.tvRight.setText(myScore + "");
        vb.tvAll.setText(allScore + "");
        vb.tvRightPercent.setText(TextUtil.removeTrailingZeros(myScore * 100 / allScore) + "%");
        if (myScore * 100 / allScore >= 60) {
            vb.tvSign.setText("√");
        } else {
            vb.tvSign.setText("x");
        }
        show();
    }

    public AnswerResultDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        vb = DialogAnswerResultBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // 获取窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置显示位置为居中
        lp.gravity = Gravity.CENTER;
        // 设置window属性
        getWindow().setAttributes(lp);
        // Back presses and outside taps are disabled, so only the buttons close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The root takes 90% of the screen width, cast down to whole pixels, and wraps its height.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams((int) (SysUtils.getScreenWidth(context)* 0.9), LinearLayout.LayoutParams.WRAP_CONTENT));
        RxView.clicks(vb.ivClose, unit -> dismiss());
        RxView.clicks(vb.tvShowAnalysis, unit -> {
            dismiss();
            if (onClickActionListener != null) {
                // Action 1 means show analysis. Action 2, below, means restart.
                onClickActionListener.onClickAction(1);
            }
        });
        RxView.clicks(vb.tvRestart, unit -> {
            dismiss();
            if (onClickActionListener != null) {
                onClickActionListener.onClickAction(2);
            }
        });
    }

    public interface OnClickActionListener {
        void onClickAction(int type);
    }

}
