/*
 * Submits a change-password request built by the view as a JSONObject and passes the server's
 * reply string to the view's onSuccess. It is a single request with no state kept in the
 * presenter. No onFailure override is given here, so failures are left to the ApiCallback built
 * around the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityUpdatePassword;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityUpdatePassword;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterActivityUpdatePassword extends BaseContract.BasePresenter<ContractActivityUpdatePassword.View, ContractActivityUpdatePassword.Model> implements ContractActivityUpdatePassword.Presenter {
    public PresenterActivityUpdatePassword(ContractActivityUpdatePassword.View mView) {
        super(mView, new ModelActivityUpdatePassword());
    }

    @Override
    public void updatePassword(JSONObject object) {
        mModel.updatePassword(mView.getLifecycleProvider(), object, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String data) {
                mView.onSuccess(data);
            }
        });
    }
}
