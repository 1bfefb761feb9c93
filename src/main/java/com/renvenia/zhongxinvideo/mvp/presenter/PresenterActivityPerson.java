/*
 * Updates the signed-in user's avatar and nickname on the server, then mirrors each change into
 * the login record cached in SharedPreferences. uploadIcon chains two requests: the image upload
 * returns a value that is written into the same JSONObject as "avatar", and that object is then
 * sent through uploadInfo. uploadInfo sends the object directly. After a successful info update,
 * both paths read the cached LoginData, change one field, serialize it with fastjson under
 * "sp_key_login_data", and only then notify the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityPerson;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityPerson;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.SPUtils;

/**
 * 用户个人信息
 */
public class PresenterActivityPerson extends BaseContract.BasePresenter<ContractActivityPerson.View, ContractActivityPerson.Model> implements ContractActivityPerson.Presenter {

    public PresenterActivityPerson(ContractActivityPerson.View mView) {
        super(mView, new ModelActivityPerson());
    }

    @Override
    public void uploadIcon(final JSONObject object) {
        mModel.uploadIcon(object, mView.getLifecycleProvider(), new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String data) {
                // This writes into the caller's object, so the second request carries every
                // original field plus the new avatar, and the caller sees the added key
                // afterwards.
                object.put("avatar", data);

                mModel.uploadInfo(object, mView.getLifecycleProvider(), new ApiCallback(mView) {
                    @Override
                    protected void onResponse(Call call, Object data) {
                        LoginData loginData = Util.getUserLogin(mView.getCurrentContext());
                        // The avatar is read back from the object rather than taken from data,
                        // because this inner callback's data is the info response, not the upload
                        // result.
                        loginData.setAvatar(object.getString("avatar"));
                        SPUtils.put(mView.getCurrentContext(), "sp_key_login_data", JSON.toJSONString(loginData));
                        mView.uploadIconSuccess();
                    }

                    @Override
                    protected void onFailure(Call call, Throwable e) {
                        super.onFailure(call, e);
                    }
                });
            }

            @Override
            protected void onFailure(Call<ApiResponse<String>> call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    @Override
    public void uploadInfo(final JSONObject object) {
        mModel.uploadInfo(object, mView.getLifecycleProvider(), new ApiCallback(mView) {
            @Override
            protected void onResponse(Call call, Object data) {
                LoginData loginData = Util.getUserLogin(mView.getCurrentContext());
                // Only the nickname is copied into the cache, so callers must put it under
                // "nickName"; other fields in the object are sent to the server but not cached.
                loginData.setNickName(object.getString("nickName"));
                SPUtils.put(mView.getCurrentContext(), "sp_key_login_data", JSON.toJSONString(loginData));
                mView.uploadInfoSuccess();
            }
        });
    }
}
