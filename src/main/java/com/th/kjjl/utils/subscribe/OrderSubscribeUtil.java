/*
 * Fetches and submits invoices through OrderSubscribe and reports each outcome to an untyped
 * OnResultListener. Its second argument is true when the server answered successfully, and false
 * on failure, which also shows a toast.
 */
package com.th.kjjl.utils.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.th.kjjl.ui.order.model.InvoiceBean;

import app.account.ToastUtil2;

import java.util.List;

public class OrderSubscribeUtil {
    /**
     * bean is a List of InvoiceBean from getInvoiceList, or Boolean true from applyInvoice.
     * Callers cast it according to which call they made.
     */
    public interface OnResultListener {
        void success(Object bean, boolean isNet);
    }

    public static void getInvoiceList(Context mContext, String userId, final OnResultListener listener) {
        OrderSubscribe.newInstance()
                .InvoiceQuery(userId)
                .subscribe(new BaseObserver<HttpResult<List<InvoiceBean>>>(mContext) {
                    @Override
                    public void onSuccess(HttpResult<List<InvoiceBean>> data) {
                        // An empty list is reported as null with true. So null with true means no
                        // invoices, and null with false means the call failed.
                        if (data.result != null && !data.result.isEmpty()) {
                            listener.success(data.result, true);
                        } else {
                            listener.success(null, true);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        showNetError(mContext, errMessage);
                        listener.success(null, false);
                    }
                });
    }

    public static void applyInvoice(Context mContext, InvoiceBean bean, final OnResultListener listener) {
        OrderSubscribe.newInstance()
                .InvoiceApply(bean)
                .subscribe(new BaseObserver<HttpResult>(mContext) {
                    @Override
                    public void onSuccess(HttpResult data) {
                        // Success carries Boolean true, and the response body is not passed on.
                        listener.success(true, true);
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        showNetError(mContext, errMessage);
                        listener.success(null, false);
                    }
                });
    }

    /**
     * Same fallback as the other utilities, but the toast goes through ToastUtil2.
     */
    public static void showNetError(Context context, String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtil2.showToast(context, msg);
        else
            ToastUtil2.showToast(context, context.getResources().getString(R.string.net_toast_tip));
    }
}
