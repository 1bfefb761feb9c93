/*
 * Stand-in for QMUI Android 1.x (com.qmuiteam:qmui): QMUIDialogAction, a dialog button with
 * its text and click listener.
 */
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final CharSequence mText;
    private final ActionListener mListener;

    public QMUIDialogAction(CharSequence text, ActionListener listener) {
        mText = text;
        mListener = listener;
    }

    public CharSequence getText() {
        return mText;
    }

    public ActionListener getListener() {
        return mListener;
    }
}
