/*
 * Presenter for a verification-code input screen. It asks its own model to send a message code and
 * to register. Registration yields a LoginData for the view, and code sending yields a string.
 * Only code sending reports failures to the view through onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentInputCode;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentInputCode;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterFragmentInputCode extends BaseContract.BasePresenter<ContractFragmentInputCode.View, ContractFragmentInputCode.Model> implements ContractFragmentInputCode.Presenter {

    public PresenterFragmentInputCode(ContractFragmentInputCode.View view) {
        super(view, new ModelFragmentInputCode());
    }

    @Override
    public void register(SendBase sendBase) {

        mModel.register(mView.getLifecycleProvider(), sendBase, new ApiCallback<LoginData>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<LoginData>> call, LoginData user) {
                // Failures of registration are not forwarded to the view; only the callback's own
                // failure handling runs.
                mView.registerSuccess(user);
            }
        });
    }

    @Override
    public void sendMsgCode(SendBase sendBase) {
        mModel.sendMsgCode(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String s) {
                mView.sendMsgCodeSuccess(s);
            }

            @Override
            protected void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                // The callback's failure handling runs before the view is told.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }

}
