/*
 * Runs two user-profile requests on a user service and hands the resulting UserBean to the view.
 * One request loads the user. The other binds the user and stamps the login type, taken from the
 * request, onto the result.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import app.api.UserService;
import app.contract.UserProfileApi;
import app.contract.UserView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class UserPresenter extends BasePresenter2<UserView, UserProfileApi> {

    public UserPresenter(UserView userView) {
        super(userView, new UserService());
    }

    public void loadUserInfo(final SendBase param) {
        model.updateUserProfile(param, viewContext.getRequestContext(), new ApiCallback<UserBean>(viewContext) {

            // Unlike the other failure overrides here, this one does not call super, so only the
            // view handles the failure.
            @Override
            public void handleFailure(ResponseCall<ApiResponse<UserBean>> call, Throwable t) {
                UserPresenter.this.viewContext.showError(t);

            }

            @Override
            public void onData(ResponseCall<ApiResponse<UserBean>> call, UserBean data) {
                UserPresenter.this.viewContext.onUserLoggedIn(data);
            }
        });
    }

    public void updateLoginType(final SendBase param) {
        model.loadUserProfile(param, viewContext.getRequestContext(), new ApiCallback<UserBean>(viewContext) {

            @Override
            public void onData(ResponseCall<ApiResponse<UserBean>> call, UserBean data) {
            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<UserBean>> call, UserBean data, Page page) {
                // A null body is replaced with an empty UserBean, so the login type can still be
                // set and the view still receives a bean.
                if (data == null) {
                    data = new UserBean();
                }
                // param.getParam() must hold a JSONObject, or the cast throws ClassCastException;
                // the type key is read from the request, not from the response.
                data.setLoginType(((JSONObject) param.getParam()).getInteger("type"));
                UserPresenter.this.viewContext.onUserBound(data);
            }
        });
    }
}
