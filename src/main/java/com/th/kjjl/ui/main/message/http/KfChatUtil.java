package com.th.kjjl.ui.main.message.http;

import android.content.Context;

import com.pelveno.app.common.bean.UserBean;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.KfSubscribe;
import com.th.kjjl.utils.LogUtil;

/**
 * The customer-service chat's connection details: kefu/RefreshToken hands out the websocket
 * token and addresses of the signed-in user.
 */
public class KfChatUtil {

    public interface OnRefreshTokenListener {
        void onRefreshToken(UserBean.KeFuConfig keFuConfig);
    }

    /**
     * Fetches fresh details and hands them to the listener; a failure is only logged, and the
     * chat stays unconnected until the next try.
     */
    public static void refreshToken(Context context, OnRefreshTokenListener listener) {
        KfSubscribe.newInstance().refreshToken()
                .subscribe(new BaseObserver<HttpResult<UserBean.KeFuConfig>>(new Disposables()) {
                    @Override
                    public void onSuccess(HttpResult<UserBean.KeFuConfig> response) {
                        if (response.result != null) {
                            listener.onRefreshToken(response.result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        LogUtil.e("kefu/RefreshToken>>" + code + "," + errorMsg);
                    }
                });
    }
}
