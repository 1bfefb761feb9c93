/*
 * A bottom-anchored share sheet that spans the full screen width, with a cancel button and two
 * share targets. The constructor inflates the binding, sets the width and gravity, allows
 * dismissal on an outside touch, and wires each button through the throttled RxView helper. Both
 * share actions dismiss first and then pass the current shareContent to ShareUtil, so
 * setShareContent has to be called before the user taps a target.
 */
package com.quaberio.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.DialogShareBinding;
import com.th.kjjl.ui.common.model.ShareContent;
import com.th.kjjl.utils.ShareUtil;
import com.th.kjjl.utils.SysUtils;

public class ShareDialog extends Dialog {

    private DialogShareBinding binding;

    /**
     * Read only when a share button is tapped, so it can be set or replaced after construction,
     * even after the dialog is shown.
     */
    public ShareContent shareContent;

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    public ShareDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Applied after setContentView so the root takes the full screen width while its height
        // follows its content.
        binding.getRoot()
                .setLayoutParams(
                        new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()),
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                );
        // Gravity BOTTOM pins the dialog window to the bottom edge of the screen.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(binding.tvCancel, this::onCancelClick);
        RxView.clicks(binding.llWx, this::shareToWeChat);
        RxView.clicks(binding.llWxCircle, this::shareToWeChatCircle);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void shareToWeChat(View view) {
        // Dismissal comes first, so the dialog is gone whatever the share call then does.
        dismiss();
        ShareUtil.shareWebToWX(shareContent);
    }

    private void shareToWeChatCircle(View view) {
        dismiss();
        ShareUtil.shareWebToWXCircle(shareContent);
    }

}
