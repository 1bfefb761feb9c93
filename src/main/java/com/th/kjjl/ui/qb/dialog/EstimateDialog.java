/*
 * Shows a bottom dialog where the user types a self-estimated score. On OK, the text is parsed,
 * and a positive value goes through TextUtil.getSizeOne and on to the listener. Invalid input
 * shows a toast and keeps the dialog open. Empty input is accepted as 0.
 */
package com.th.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogEstimateSelfBinding;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;

import app.account.ToastUtil2;

public class EstimateDialog extends Dialog {

    private DialogEstimateSelfBinding vb = DialogEstimateSelfBinding.inflate(getLayoutInflater());
    OnClickOkListener onClickOkListener;

    public EstimateDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public void setOnClickOkListener(OnClickOkListener listener){
        onClickOkListener = listener;
    }

    public EstimateDialog(Context context, int theme) {
        super(context, theme);
        setContentView(vb.getRoot());
        // 定义布局宽高
        vb.getRoot().setLayoutParams(
                new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context),
                        LinearLayout.LayoutParams.WRAP_CONTENT));
        // 获取窗口属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 设置显示位置为底部
        lp.gravity = Gravity.BOTTOM;
        // 设置window属性
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose, unit -> dismiss());
        RxView.clicks(vb.tvOk, unit -> {
            // If the field is left blank, this 0 goes straight to the listener.
            double myScore = 0;
            if(!TextUtils.isEmpty(vb.etScore.getText().toString())){
                try {
                    double score = Double.parseDouble(vb.etScore.getText().toString());
                    // Only values above zero are accepted. "0" or "-5" is rejected with a toast,
                    // and the early return keeps the dialog open.
                    if(score>0){
                        myScore = TextUtil.getSizeOne(score);
                    }else{
                        ToastUtil2.showToast(context, "您输入的分数不合法");
                        return;
                    }
                }catch (Exception e){
                    ToastUtil2.showToast(context, "您输入的分数不合法");
                    return;
                }
            }
            if (onClickOkListener != null) {
                onClickOkListener.onClickOk(myScore);
            }
            // The dialog only dismisses after the listener has been notified, or after it was
            // skipped because none was set.
            dismiss();
        });
    }

    public interface OnClickOkListener {
        void onClickOk(double score);
    }
}
