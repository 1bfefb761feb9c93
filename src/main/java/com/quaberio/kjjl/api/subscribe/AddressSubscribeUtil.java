package com.quaberio.kjjl.api.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.quaberio.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.AccountSubscribe;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.widget.dialog.LoadingDialog;

import com.th.kjjl.utils.ToastUtil;

/**
 * Runs the address delete and set-default requests behind a loading dialog that is dismissed on
 * either outcome. Success calls the listener, and failure shows a toast with the server message or
 * the generic tip. Requests join the given Disposables through BaseObserver, which handles
 * login-loss codes before onFailure runs.
 */
public class AddressSubscribeUtil {
    //删除
    public static void del(final Context mContext, int bookId, final Disposables disposables,
                           final OnResultListener onResultListener) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        AccountSubscribe.newInstance()
                .AccountDeleteAddress(bookId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        loadingDialog.dismiss();
                        // The listener is called only on success, and it must not be null.
                        onResultListener.success();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingDialog.dismiss();
                        // Failures never reach the listener, so the caller learns of them only
                        // through the toast.
                        showNetError(mContext, errorMsg);
                    }
                });
    }

    //设为默认
    public static void setDefault(final Context mContext, int bookId, final Disposables disposables,
                           final OnResultListener onResultListener) {
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        AccountSubscribe.newInstance()
                .AccountSetDefaultAddress(bookId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult response) {
                        loadingDialog.dismiss();
                        // Same flow as del; only the endpoint differs.
                        onResultListener.success();
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingDialog.dismiss();
                        showNetError(mContext, errorMsg);
                    }
                });
    }

    public interface OnResultListener {
        void success();
    }

    /**
     * A null or empty message falls back to the net_toast_tip string, so a toast always appears.
     * For example, errorCode -2 arrives with the login text, while a server error with no message
     * shows the tip.
     */
    public static void showNetError(Context mContext, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showToast(mContext, errorMsg);
        } else {
            ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.net_toast_tip));
        }
    }
}
