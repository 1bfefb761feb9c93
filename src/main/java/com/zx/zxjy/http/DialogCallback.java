/*
 * Extends JsonCallback with a QMUI loading tip that shows when an OkGo request starts and hides
 * when it finishes. On error it shows the exception message as a toast. The dialog is built once
 * in the constructor, so the context must be one that can show dialogs, such as an activity.
 */
package com.zx.zxjy.http;

import android.content.Context;


import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogCallback<T> extends JsonCallback<T> {

    private QMUITipDialog tipDialog;

    public DialogCallback(Context context, Class<T> clazz) {
        super(clazz);
        initDialog(context);
    }

    private void initDialog(Context context) {
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(1)
                .setTipWord(context.getString(R.string.tip1))
                .create();
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        return super.convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        // The isShowing check stops a repeated start on the same callback from showing the dialog
        // twice.
        if (tipDialog != null && !tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
      
        final Throwable error = response.getException();
        // The same message is both shown as a toast and printed to standard output.
        ToastUtils.showShort(response.getException().getMessage());
        System.out.println("其他错误："+response.getException().getMessage());

    }

}
