package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The notice shown when an ended camp (status 5) is tapped whose study period is over for
 * sign-ups: it can no longer be entered. Dismissed with its button or by tapping outside.
 */
public class LoadingDialog2 extends AlertDialog {

    public LoadingDialog2(Context context) {
        super(context);
        setMessage("本期训练营已结束");
        setCanceledOnTouchOutside(true);
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dialog.dismiss());
    }
}
