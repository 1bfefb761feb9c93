/*
 * Drives two password recovery requests through ModelFragmentRetrievePwd: sending a message code
 * and updating the password. The string reply of each goes to its own success method on the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentRetrievePwd;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentRetrievePwd;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterFragmentRetrievePwd extends BaseContract.BasePresenter<ContractFragmentRetrievePwd.View, ContractFragmentRetrievePwd.Model> implements ContractFragmentRetrievePwd.Presenter {

    public PresenterFragmentRetrievePwd(ContractFragmentRetrievePwd.View view) {
            // The model instance is created here and held by the base presenter for both requests.
            super(view, new ModelFragmentRetrievePwd());
     }

    @Override
    public void updatePwd(SendBase base) {
        // No onFailure override is present, so a failed password update reaches only the base
        // ApiCallback handling and never calls onFail on the view.
        mModel.updatePwd(mView.getLifecycleProvider(),base,new ApiCallback<String>(mView){
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String response) {
                mView.updatePwdSuccess(response);
            }
        });
    }

    @Override
    public void sendMsgCode(SendBase base) {
        // Unlike updatePwd, this callback is built with an extra false argument. It also overrides
        // onFailure, so a failed code request reaches the view.
        mModel.sendMsgCode(mView.getLifecycleProvider(),base,new ApiCallback<String>(mView,false){
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String response) {
                mView.sendMsgCodeSuccess(response);
            }

            @Override
            protected void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                // Base failure handling runs first, then the view is told through onFail.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
