/*
 * Shows a centered dialog with four option buttons. Tapping one highlights only that button and,
 * unless its index reaches rightAnswerLength, passes the 1-based index to OnSelectListener and
 * dismisses. A caller sets the listener and, optionally, the answer length before the user taps an
 * option.
 */
package com.quaberio.kjjl.ui.qb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.DialogOptionLessBinding;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.TextTagView;


/**
 * Description 少选选项dialog
 */
public class OptionLessDialog extends Dialog {
    public DialogOptionLessBinding vb;

    public OnSelectListener onSelectListener;
    public Context context;
    /**
     * A value of 0 turns off the length check in select, so any option is accepted.
     */
    public int rightAnswerLength = 0;//正确答案的长度

    public OptionLessDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public OptionLessDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        vb = DialogOptionLessBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        FrameLayout.LayoutParams lp=new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity=Gravity.CENTER_HORIZONTAL;
        vb.getRoot().setLayoutParams(lp);
        WindowManager.LayoutParams window = getWindow().getAttributes();
        window.gravity = Gravity.CENTER;
        getWindow().setAttributes(window);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivClose, this::closeDialog);
        // The content area takes 75% of the screen width, truncated to an int. On a
        // 1080-pixel-wide screen that is 810 pixels.
        int showWidth = (int) (SysUtils.getScreenWidth(context) * 0.75);
        vb.flContent.setLayoutParams(new LinearLayout.LayoutParams(showWidth, ViewGroup.LayoutParams.WRAP_CONTENT));


        // Each button maps to a fixed 1-based index, from tv1 as 1 through tv4 as 4.
        RxView.clicks(vb.tv1, this::selectOption1);
        RxView.clicks(vb.tv2, this::selectOption2);
        RxView.clicks(vb.tv3, this::selectOption3);
        RxView.clicks(vb.tv4, this::selectOption4);
    }

    private void closeDialog(View view) {
        dismiss();
    }

    @FunctionalInterface
    public interface OnSelectListener {
        void onSelect(int index);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void selectOption1(View view) {
        select(vb.tv1, 1);
    }

    private void selectOption2(View view) {
        select(vb.tv2, 2);
    }

    private void selectOption3(View view) {
        select(vb.tv3, 3);
    }

    private void selectOption4(View view) {
        select(vb.tv4, 4);
    }

    public void clearSelect() {
        vb.tv1.unSelect();
        vb.tv2.unSelect();
        vb.tv3.unSelect();
        vb.tv4.unSelect();
    }

    /**
     * Selection is exclusive: every button is cleared before the tapped one is marked, so the
     * highlight stays even when the choice is rejected below.
     */
    public void select(TextTagView btn, int selectIndex) {
        clearSelect();
        btn.select();
        // With rightAnswerLength 3, options 1 and 2 are accepted, while 3 and 4 show a toast and
        // keep the dialog open. At 0 every option is accepted.
        if (rightAnswerLength > 0 && selectIndex >= rightAnswerLength) {
            ToastUtil.showToast(context, "您未少选，请选择“答对了”或“答错了”");
            return;
        }
        // The listener is called directly, so setOnSelectListener must have been called before any
        // option is tapped.
        onSelectListener.onSelect(selectIndex);
        dismiss();
    }

    public void setRightAnswerLength(int rightAnswerLength) {
        this.rightAnswerLength = rightAnswerLength;
    }
}
