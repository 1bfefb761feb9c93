/*
 * Handles third-party platform login and one-key login, forwarding the LoginData reply to the
 * view. platformLogin tags the result with the login type taken from the request. oneKeyLogin
 * passes the reply straight through and sends failures to the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityUserLogin;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityUserLogin;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterActivityUserLogin extends BaseContract.BasePresenter<ContractActivityUserLogin.View, ContractActivityUserLogin.Model> implements ContractActivityUserLogin.Presenter {

    public PresenterActivityUserLogin(ContractActivityUserLogin.View mView) {
        super(mView, new ModelActivityUserLogin());
    }

    @Override
    public void platformLogin(final SendBase sendBase) {
        mModel.platformLogin(sendBase, mView.getLifecycleProvider(), new ApiCallback<LoginData>(mView) {

            @Override
            protected void onResponse(Call<ApiResponse<LoginData>> call, LoginData data, Page page) {
                // A reply with no body is replaced by an empty LoginData, so the login type can
                // still be set and the view never receives null here.
                if (data == null) {
                    data = new LoginData();
                }
                // sendBase.getParam() must be a JSONObject, or the cast throws ClassCastException;
                // its "type" entry is copied onto the result.
                data.setLoginType(((JSONObject) sendBase.getParam()).getInteger("type"));
                mView.platformLoginResult(data);
            }

            @Override
            protected void onResponse(Call<ApiResponse<LoginData>> call, LoginData data) {

            }
        });
    }

    /**
     * 用户一键登陆
     */
    @Override
    public void oneKeyLogin(SendBase sendBase) {
        mModel.oneKeyLogin(sendBase, mView.getLifecycleProvider(), new ApiCallback<LoginData>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<LoginData>> call, LoginData data) {
                mView.oneKeyLoginResult(data);
            }

            @Override
            protected void onFailure(Call<ApiResponse<LoginData>> call, Throwable e) {
                // super.onFailure is not called, so the base callback's failure handling is
                // skipped and only the view's onFail runs.
                mView.onFail(e);
            }
        });
    }
}
