/*
 * Bottom-anchored list dialog: setItems adds one tappable row per ReportTypeBean. A tap reports
 * the caller-supplied position, with the item's id and type name, to the listener, then dismisses.
 * position is a value passed in through position() and handed back unchanged, so one listener can
 * tell apart the callers that opened the sheet.
 */
package com.quaberio.kjjl.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.DialogBottomSheetBinding;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;
import com.th.kjjl.utils.SysUtils;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.TextBottomSheetView;

import java.util.List;

public class BottomSheetDialog extends Dialog {

    private DialogBottomSheetBinding viewBinding;

    public OnClickItemListener onClickItemListener;

    private int position;

    /**
     * Becomes true on the first non-empty setItems call and is never reset.
     */
    private boolean hasData;

    public boolean hasData() {
        return hasData;
    }

    /**
     * Returns this so it can be chained before showing.
     */
    public BottomSheetDialog position(int position) {
        this.position = position;
        return this;
    }

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);

        viewBinding = DialogBottomSheetBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.getRoot().setLayoutParams(
            new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(viewBinding.ivClose, this::onCloseClick);
    }

    public BottomSheetDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }


    @SuppressLint("ResourceType")
    public void setItems(List<ReportTypeBean> data) {

        // Null or empty data returns early and leaves hasData and the rows unchanged. Each call
        // appends rows to llSheets without clearing them, so earlier items remain.
        if (data == null || data.size() == 0) {
            return;
        }
        hasData = true;
        for (int i = 0; i < data.size(); i++) {
            // A copy of i that the click lambda can capture, since a lambda needs an effectively
            // final local.
            int index = i;
            FrameLayout frameLayout = new TextBottomSheetView(getContext(),data.get(i).getTypeName());
            frameLayout.setOnClickListener(v -> onItemClick(data, index, v));
            viewBinding.llSheets.addView(frameLayout);
        }

    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The listener is optional; the sheet dismisses after any row tap whether or not one is set.
     */
    private void onItemClick(List<ReportTypeBean> data, int index, View v) {
        if (onClickItemListener != null) {
            onClickItemListener.onClickItem(position,data.get(index).getId(),data.get(index).getTypeName());
        }
        dismiss();
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }


    public BottomSheetDialog setTitle(String title) {
        viewBinding.tvTitle.setText(title);
        return this;
    }

    public interface OnClickItemListener {
        void onClickItem(int position, int id,String text);
    }
}
