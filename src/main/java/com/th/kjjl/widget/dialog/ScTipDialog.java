package com.th.kjjl.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The notice shown when a practical (实操) lesson of a combo is tapped: such lessons are taken on
 * the computer, not in the app.
 */
public class ScTipDialog {
    private final AlertDialog dialog;

    public ScTipDialog(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle("实操课程")
                .setMessage("实操课程请在电脑端登录学习")
                .setPositiveButton("知道了", (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }
}
