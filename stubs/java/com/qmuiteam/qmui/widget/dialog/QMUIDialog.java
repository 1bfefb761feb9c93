/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDialog with its MessageDialogBuilder,
 * a dialog of a title, a message and a row of actions whose clicks reach their listeners.
 */
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context) {
        // Both constructors leave the window style to the platform default or to the style passed
        // in. QMUI's one-argument constructor applies its own dialog style.
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class MessageDialogBuilder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private boolean mCancelable = true;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();

        public MessageDialogBuilder(Context context) {
            mContext = context;
        }

        public MessageDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public MessageDialogBuilder setTitle(int resId) {
            return setTitle(mContext.getString(resId));
        }

        public MessageDialogBuilder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public MessageDialogBuilder setMessage(int resId) {
            return setMessage(mContext.getString(resId));
        }

        public MessageDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MessageDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(text, listener));
            return this;
        }

        public QMUIDialog create() {
            return build(new QMUIDialog(mContext));
        }

        public QMUIDialog create(int style) {
            return build(new QMUIDialog(mContext, style));
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }

        private QMUIDialog build(QMUIDialog dialog) {
            dialog.setCancelable(mCancelable);
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setPadding(padding, padding, padding, padding / 2);
            if (mTitle != null && mTitle.length() > 0) {
                TextView title = new TextView(mContext);
                title.setTextSize(17);
                title.setText(mTitle);
                content.addView(title);
            }
            if (mMessage != null && mMessage.length() > 0) {
                TextView message = new TextView(mContext);
                message.setText(mMessage);
                message.setPadding(0, padding / 2, 0, padding / 2);
                content.addView(message);
            }
            LinearLayout actions = new LinearLayout(mContext);
            actions.setOrientation(LinearLayout.HORIZONTAL);
            actions.setGravity(Gravity.END);
            for (int i = 0; i < mActions.size(); i++) {
                final int index = i;
                final QMUIDialogAction action = mActions.get(i);
                Button button = new Button(mContext);
                button.setText(action.getText());
                button.setOnClickListener(v -> {
                    if (action.getListener() != null) {
                        action.getListener().onClick(dialog, index);
                    }
                });
                actions.addView(button);
            }
            content.addView(actions);
            dialog.setContentView(content);
            return dialog;
        }
    }
}
