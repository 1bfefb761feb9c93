/*
 * Collects texts, listeners and flags through chained setters, several of them alternative names
 * for one field, and builds a new AlertDialog only when show runs. Setters therefore take effect
 * at the next show, not on a dialog already showing. The buttons are built with null listeners,
 * and once the dialog is shown their click handlers are replaced. This replacement lets a listener
 * keep the dialog open, whereas AlertDialog's own handling would close it on every click.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's tip and confirm dialog (DialogBuilder makes it): a title, a message, a confirm
 * button and, when a cancel text or listener is set, a cancel button. A button with a listener
 * leaves closing the dialog to the listener; one without closes it. The type tells what the
 * dialog is about: 0 plain, 1 error, 2 success, 3 warning.
 */
public class ConfirmDialog {
    /**
     * The type only picks the icon: error and warning share the alert icon, success gets the info
     * icon, and normal gets no icon.
     */
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    /**
     * What a button of the dialog does; it receives the dialog.
     */
    public interface OnButtonClickListener {
        /**
         * Receives this wrapper rather than the AlertDialog, so it can call dismiss or isShowing.
         */
        void onClick(ConfirmDialog dialog);
    }

    private final Context context;
    private final int type;
    /**
     * Back press closes the dialog by default; an outside touch closes it only when enabled.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside;
    private CharSequence title;
    private CharSequence message;
    private CharSequence confirmText;
    private CharSequence cancelText;
    private OnButtonClickListener confirmListener;
    private OnButtonClickListener cancelListener;
    /**
     * Fires for back press or an allowed outside touch, not for the buttons, which close through
     * dismiss.
     */
    private DialogInterface.OnCancelListener onCancelListener;
    /**
     * Null until the first show; each show replaces it with a new AlertDialog.
     */
    private AlertDialog dialog;

    public ConfirmDialog(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public ConfirmDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ConfirmDialog setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        return this;
    }

    public ConfirmDialog setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * The alias setters all write the same field, so the last call among them wins.
     */
    public ConfirmDialog setTitle(CharSequence title) {
        return setTitleText(title);
    }

    public ConfirmDialog setContentText(CharSequence message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setMessage(CharSequence message) {
        return setContentText(message);
    }

    public ConfirmDialog message(CharSequence message) {
        return setContentText(message);
    }

    public ConfirmDialog setConfirmText(CharSequence text) {
        this.confirmText = text;
        return this;
    }

    public ConfirmDialog setPositiveText(CharSequence text) {
        return setConfirmText(text);
    }

    public ConfirmDialog setPositiveButton(CharSequence text) {
        return setConfirmText(text);
    }

    public ConfirmDialog positiveText(CharSequence text) {
        return setConfirmText(text);
    }

    public ConfirmDialog setCancelText(CharSequence text) {
        this.cancelText = text;
        return this;
    }

    public ConfirmDialog setNegativeText(CharSequence text) {
        return setCancelText(text);
    }

    public ConfirmDialog setNegativeButton(CharSequence text) {
        return setCancelText(text);
    }

    public ConfirmDialog negativeText(CharSequence text) {
        return setCancelText(text);
    }

    public ConfirmDialog setConfirmClickListener(OnButtonClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public ConfirmDialog setOnConfirmListener(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog setConfirmListener(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog setPositiveListener(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog onConfirm(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog setOnConfirmClick(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog onPositive(OnButtonClickListener listener) {
        return setConfirmClickListener(listener);
    }

    public ConfirmDialog setCancelClickListener(OnButtonClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public ConfirmDialog setCancelListener(OnButtonClickListener listener) {
        return setCancelClickListener(listener);
    }

    public ConfirmDialog setNegativeListener(OnButtonClickListener listener) {
        return setCancelClickListener(listener);
    }

    public void show() {
        // The type decides the icon here; a confirm button is always present, with a default text
        // when none was set.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setIcon(type == ERROR_TYPE || type == WARNING_TYPE ? android.R.drawable.ic_dialog_alert
                        : type == SUCCESS_TYPE ? android.R.drawable.ic_dialog_info : 0)
                .setPositiveButton(confirmText != null ? confirmText : "确定", null);
        // Either a text or a listener is enough: only setCancelListener gives a cancel button with
        // the default text.
        if (cancelText != null || cancelListener != null) {
            builder.setNegativeButton(cancelText != null ? cancelText : "取消", null);
        }
        if (onCancelListener != null) {
            builder.setOnCancelListener(onCancelListener);
        }
        dialog = builder.create();
        // Set on the created dialog, because AlertDialog.Builder offers no such option.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Buttons exist only once the dialog is shown, so they are fetched here; without a
        // negative button getButton returns null, which bind ignores.
        dialog.setOnShowListener(d -> {
            bind(dialog.getButton(DialogInterface.BUTTON_POSITIVE), confirmListener);
            bind(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelListener);
        });
        dialog.show();
    }

    private void bind(Button button, OnButtonClickListener listener) {
        if (button == null) {
            return;
        }
        // Replaces AlertDialog's click handling, which closes on any click; with a listener the
        // dialog stays open until the listener dismisses it.
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * False before the first show and after a dismiss.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Before the first show there is no dialog, and this does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
