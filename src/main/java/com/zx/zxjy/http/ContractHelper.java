/*
 * Asks the server whether a contract is waiting to be signed and, if so, shows a dialog whose
 * confirm button opens the agreement list. checkContract passes the outcome to a ContractCallback
 * together with a failed flag, and showContractNotice takes that pair. checkAndNotify chains the
 * two for a given context.
 */
package com.zx.zxjy.http;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.ui.order.model.ContractBean;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.zx.zxjy.activity.ActivityAgreementList;

public class ContractHelper {
    public static void openAgreementList(Context context, View view) {
        context.startActivity(new Intent(context, ActivityAgreementList.class));
    }
    public static void checkContract(final ContractCallback<ContractBean> callback){
        CommonSubscribe.newInstance().ContractIsExistsWaitContract()
                .subscribe(new BaseObserver<HttpResult<ContractBean>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the callback gets null data with failed set to true, so
                        // receivers tell an error from an empty result by the flag.
                        callback.onResult(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult<ContractBean> result) {
                        ContractBean contractBean = result.result;
                        callback.onResult(contractBean,false);
                    }
                });
    }
    public static void showContractNotice(final Context context, ContractBean result,boolean failed){
        // A failed check shows nothing.
        if(failed)return;

        // waitContractType picks the message. Types 1, 2 and 3 each have their own text. Any other
        // value, for example 0, gets the generic prompt asking whether to sign.
        if(result.isResult()) {
            //判断是否有待签信息，如果有待签的话需要进行提示
            AlertDialogUtil.show(context, "签订协议提示",
                    result.getWaitContractType() == 1 ? "订单未开启，请签订协议后学习！" :
                            result.getWaitContractType() == 2 ? "分期订单未开启，请签订协议后学习！" :
                            result.getWaitContractType() == 3 ? "为保障您的学习权限和质量，请优先签订学习服务协议！" :
                            "您有待签协议，是否去签署？", "签订协议", "取消", view -> openAgreementList(context, view), null);
        }
    }
    public static void checkAndNotify(final Context context){
        checkContract((data,failed)->showContractNotice(context,data,failed));
    }

    /**
     * failed carries the outcome apart from data, because data can be null in either case.
     */
    public interface ContractCallback<T>{
        public void onResult(T data,boolean failed);
    }
}
