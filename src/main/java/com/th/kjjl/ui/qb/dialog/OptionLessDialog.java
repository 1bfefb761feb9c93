/*
 * Shows a centred, cancelable dialog with four tappable options, each mapped to a number from 1 to
 * 4. A tap clears all four marks, marks the tapped option, and then checks the number against the
 * right-answer length set by the caller. An accepted number goes to the registered listener and
 * closes the dialog; a rejected one only shows a toast.
 */
package com.th.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.account.ToastUtil2;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogOptionLessBinding;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.TextTagView;

public class OptionLessDialog extends Dialog {
    Context context;

    OnSelectListener onSelectListener;
    DialogOptionLessBinding vb;
    //正确答案长度
    int rightAnswerLength = 0;


    public OptionLessDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public void clearSelect() {
        vb.tv1.unSelect();
        vb.tv2.unSelect();
        vb.tv3.unSelect();
        vb.tv4.unSelect();
    }

    /**
     * Marks the option before the length check, so a rejected option stays visibly selected while
     * the dialog remains open.
     */
    public void select(TextTagView tv, int mappingNumber) {
        clearSelect();
        tv.select();
        // A length of 0 turns the check off. With a length of 3, options 3 and 4 are refused and
        // options 1 and 2 are passed on.
        if (rightAnswerLength > 0 && mappingNumber >= rightAnswerLength) {
            ToastUtil2.showToast(context, "您未少选，请选择“答对了”或“答错了”");
            return;
        }
        // A listener has to be set before any option is tapped, since it is called here with no
        // null check.
        onSelectListener.onSelect(mappingNumber);
        dismiss();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setRightAnswerLength(int rightAnswerLength) {
        this.rightAnswerLength = rightAnswerLength;
    }

    public OptionLessDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        vb = DialogOptionLessBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());

        // The root view spans the full screen width, for example 1080 px on a 1080 px screen.
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.gravity = Gravity.CENTER_HORIZONTAL;
        vb.getRoot().setLayoutParams(linearParams);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose, v -> dismiss());


        // The content area takes three quarters of the screen width: 1080 × 0.75 gives 810 px.
        int width = (int) (SysUtils.getScreenWidth(context) * 0.75);
        vb.flContent.setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));

        RxView.clicks(vb.tv1, v -> select(vb.tv1, 1));
        RxView.clicks(vb.tv2, v -> select(vb.tv2, 2));
        RxView.clicks(vb.tv3, v -> select(vb.tv3, 3));
        RxView.clicks(vb.tv4, v -> select(vb.tv4, 4));

    }

    public interface OnSelectListener {
        void onSelect(int value);
    }
}
