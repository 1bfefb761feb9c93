/*
 * Shows a full-width bottom panel that lists permission rows before a request. Chainable hide
 * methods drop the camera, phone or storage row, and a callback handles confirm. Back presses and
 * outside taps are ignored, so the panel closes only through its cancel icon or its confirm
 * button.
 */
package com.th.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogPermissionRequestBinding;
import com.th.kjjl.utils.SysUtils;

public class PermissionTipsDialog extends Dialog {

    private DialogPermissionRequestBinding vb;
    OnClickButtonListener onClickButtonListener;

    public PermissionTipsDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * Returns this so that calls can be chained, for example new
     * PermissionTipsDialog(ctx).hidePhone().hideStorage().setOnClickButtonListener(l).
     */
    public PermissionTipsDialog hideCamera() {
        vb.llCamera.setVisibility(View.GONE);
        return this;
    }

    public PermissionTipsDialog hidePhone() {
        vb.llPhone.setVisibility(View.GONE);
        return this;
    }

    public PermissionTipsDialog hideStorage() {
        vb.llStorage.setVisibility(View.GONE);
        return this;
    }

    public PermissionTipsDialog setOnClickButtonListener(OnClickButtonListener onClickButtonListener) {
        this.onClickButtonListener = onClickButtonListener;
        return this;
    }

    public PermissionTipsDialog(Context context, int theme) {
        super(context, theme);
        vb = DialogPermissionRequestBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), FrameLayout.LayoutParams.WRAP_CONTENT));

        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        vb.ivCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Confirm dismisses first, then calls the listener without a null check, so
        // setOnClickButtonListener must be called before the panel is shown. Cancel closes the
        // panel without any callback.
        vb.tvConfirm.setOnClickListener(v -> {
            dismiss();
            onClickButtonListener.onClick();
        });
    }


    public interface OnClickButtonListener {
        void onClick();
    }
}
