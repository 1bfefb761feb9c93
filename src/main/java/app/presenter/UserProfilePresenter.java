/*
 * Updates the logged-in user's avatar or nickname on the server and then copies the change into
 * the locally stored login data. updateAvatar chains two requests. The upload's reply is written
 * into the caller's JSONObject under "avatar", and that same object is then sent to
 * updateBaseInfo. Once the profile update succeeds, both methods read the user from LoginUtil,
 * change one field, and save the user as a fastjson string under "sp_key_login_data".
 */
package app.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.account.LoginUtil;
import app.api.AccountUpdateApi;
import app.base.BasePresenter2;
import app.contract.JsonStringCallbackView;
import app.contract.LiveListView2;
import network.ResponseCall;
import downloadui.SpUtils;

/**
 * 用户信息更新
 *
 */

public class UserProfilePresenter extends BasePresenter2<LiveListView2, JsonStringCallbackView> {


    public UserProfilePresenter(LiveListView2 view) {

        super(view, new AccountUpdateApi());

    }

    /**
     * 更新头像信息
     */
    public void updateAvatar(final JSONObject params) {
        model.uploadAvatar(params, view.getRequestTag(), new ApiCallback<String>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable error) {
                super.handleFailure(call, error);
            }

            @Override
            public void onData(ResponseCall call, String data) {
                //上传新头像成功，更新用户信息
                params.put("avatar",data);

                // Nested inside onData so the profile update is only sent after the upload has
                // succeeded.
                model.updateBaseInfo(params, view.getRequestTag(), new ApiCallback(view) {
                    @Override
                    public void handleFailure(ResponseCall call, Throwable error) {
                        super.handleFailure(call, error);
                    }

                    @Override
                    public void onData(ResponseCall call, Object data) {

                        UserBean user= LoginUtil.getUser();
                        user.setAvatar(params.getString("avatar"));
                        SpUtils.put(view.getContext(),"sp_key_login_data",
                                JSON.toJSONString(user));

                        view.showLoading();

                    }
                });

            }
        });
    }

    /**
     * 请求更新用户信息
     */
    public void updateNickName(final JSONObject updateInfo) {
        model.updateBaseInfo(updateInfo, view.getRequestTag(), new ApiCallback(view) {

            @Override
            public void onData(ResponseCall call, Object data) {
                UserBean user= LoginUtil.getUser();
                // The nickname saved locally is the one that was sent, read back from updateInfo,
                // not a value returned by the server.
                user.setNickName(updateInfo.getString("nickName"));
                SpUtils.put(view.getContext(),"sp_key_login_data",
                        JSON.toJSONString(user));
                view.hideLoading();
            }
        });
    }
}
