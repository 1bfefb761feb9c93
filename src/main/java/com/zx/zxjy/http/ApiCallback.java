/*
 * Callback for ApiResponse envelopes. It shows a loading view on start and dismisses it when an
 * answer or error arrives. Successful results go to onData. Failed ones become a reported error
 * and an optional toast. Subclasses supply onData and can override onDataSuccess to also get the
 * page. One loadingView serves both the start hook and the end hooks.
 */
package com.zx.zxjy.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonSyntaxException;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.http.ApiException;
import com.fenterex.app.librarycore.http.Page;

import db.BaseCallback;
import db.CallErrors;
import db.RequestException;
import network.ResponseCall;

import app.event.RxBus;

import downloadui.LoginUtils;
import downloadui.SpUtils;
import downloadui.ViewContext;

import app.account.ToastUtil2;

import java.io.IOException;

import okio.Buffer;

/**
 * 自定义回调类
 */
public abstract class ApiCallback<T> extends BaseCallback<ApiResponse<T>> {
    /**
     * A toast also needs loadingView, because handleFailure takes the toast's context from it.
     */
    public boolean showErrorToast = true;
    public ViewContext loadingView;
    /**
     * This flag only controls showing. Dismissal in the end hooks still runs when it is false.
     */
    public boolean loadingEnabled = true;

    public ApiCallback() {
    }

    public ApiCallback(ViewContext view) {
        loadingView = view;
    }

    public ApiCallback(ViewContext view, boolean showToast) {
        loadingView = view;
        showErrorToast = showToast;
    }

    public abstract void onData(ResponseCall<ApiResponse<T>> call, T data);

    @Override
    public RequestException convertError(ResponseCall<ApiResponse<T>> call, Throwable t) {
        // A Gson parse error becomes a RequestException with a parse-error message. Any other
        // error goes to the base conversion.
        if (t instanceof JsonSyntaxException) {
            return new RequestException("解析异常", t);
        }
        return super.convertError(call, t);
    }

    @Override
    public void onFailure(ResponseCall<ApiResponse<T>> call, Throwable t) {
        super.onFailure(call, t);
        // Failures that CallErrors marks as ignorable return before the loading view is dismissed.
        if (CallErrors.shouldIgnore(t)) {
            return;
        }
        if (loadingView != null) {
            loadingView.dismissLoading();
        }
    }

    @Override
    public void onStart(ResponseCall<ApiResponse<T>> call) {
        if (loadingView != null && loadingEnabled) {
            loadingView.showLoading();
        }
    }

    @Override
    public void onResponse(ResponseCall<ApiResponse<T>> call, ApiResponse<T> response) {
        // The answer is in: the loading view shown in onStart goes, whatever the answer says.
        if (loadingView != null) {
            loadingView.dismissLoading();
        }
        try {
            if (response.success()) {
                onDataSuccess(call, response.getResult(), response.getPage());
            } else {
                // Error code -2 skips handleFailure. If the user was logged in, the stored login
                // flag is set to false and the server's message is posted on RxBus with code 2. No
                // report or toast follows.
                if (response.getErrorCode() == -2) {
                    if (LoginUtils.isLoggedIn(BaseApplication.getApplication().getApplicationContext())) {
                        SpUtils.put(BaseApplication.getApplication().getApplicationContext(), "sp_key_islogin", Boolean.FALSE);
                        RxBus.getInstance().post(2, response.getErrorMessage());
                    }

                } else {
                    // A blank server message is replaced by the fixed failure text, so the
                    // exception always carries a message.
                    handleFailure(call, new ApiException(response.getErrorCode(), !TextUtils.isEmpty(response.getErrorMessage()) ? response.getErrorMessage() : "数据请求失败"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This also catches exceptions thrown in a subclass's onData, which are then handled
            // as request failures.
            handleFailure(call, e);
        }
    }

    public void onDataSuccess(ResponseCall<ApiResponse<T>> call, T data, Page page) {
        onData(call, data);
    }

    @Override
    public void onError(ResponseCall<ApiResponse<T>> call, RequestException e) {
        if (loadingView != null) {
            loadingView.dismissLoading();
        }
        e.printStackTrace();
        handleFailure(call, e);
    }

    public void handleFailure(ResponseCall<ApiResponse<T>> call, Throwable e) {

        // The report holds the URL, the request body as UTF-8 text and the exception message. With
        // no body, the buffer stays empty.
        String request = call.request().url().toString();
        Buffer buffer = new Buffer();
        try {
            if (call.request().body() != null) {
                call.request().body().writeTo(buffer);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Reading from a clone leaves the original buffer's bytes in place.
        String param = buffer.clone().readUtf8();
        JSONObject errorJsonObject = new JSONObject();
        errorJsonObject.put("request", request);
        errorJsonObject.put("param", param);
        errorJsonObject.put("Exception", e.getMessage());

        LoginUtils.reportError(new ApiException(1, "接口请求失败:" + JSON.toJSONString(errorJsonObject)));
        // Without a loading view there is no toast, even when showErrorToast is true.
        if (showErrorToast && loadingView != null) {
            ToastUtil2.showToast(loadingView.getHostContext(),e.getMessage());
        }

    }

    public void setLoadingEnabled(boolean enabled) {
        loadingEnabled = enabled;
    }
}
