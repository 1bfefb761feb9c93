/*
 * Loads one question's details and toggles follow and like state for it, forwarding each server
 * reply to the view. Each action is a single request through the model with the view's lifecycle
 * provider. Follow and unfollow replies fall back to fixed text when the server sends nothing. The
 * like actions carry the caller's list position through the async callback so the view can update
 * that row when the reply arrives.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import android.text.TextUtils;

import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityQAInfo;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityQAInfo;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterActivityQAInfo extends BaseContract.BasePresenter<ContractActivityQAInfo.View, ContractActivityQAInfo.Model> implements ContractActivityQAInfo.Presenter {
    public PresenterActivityQAInfo(ContractActivityQAInfo.View mView) {
        super(mView, new ModelActivityQAInfo());
    }

    @Override
    public void getQAInfo(SendBase sendBase) {
        mModel.getQAInfo(mView.getLifecycleProvider(), sendBase, new ApiCallback<QAInfo>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<QAInfo>> call, QAInfo data) {
                mView.getQAInfo(data);
            }

            @Override
            protected void onFailure(Call<ApiResponse<QAInfo>> call, Throwable e) {
                // The base failure handling runs first, and then the view also gets the error, so
                // this screen can react to a failed detail load; no other request in this class
                // passes failures to the view.
                super.onFailure(call, e);
                mView.onFail(e);
            }
        });
    }


    /**
     * 添加关注
     */
    @Override
    public void addAttention(SendBase sendBase) {
        mModel.addAttention(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                // TextUtils.isEmpty is true for both null and "", so either reply shows the
                // default "已关注" text; any non-empty reply is shown as sent.
                mView.addAttention(TextUtils.isEmpty(data) ? "已关注" : data);
            }
        });
    }

    /**
     * 取消关注
     */
    @Override
    public void cancelAttention(SendBase sendBase) {
        mModel.cancelAttention(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                mView.cancelAttention(TextUtils.isEmpty(data) ? "已取消" : data);
            }
        });
    }

    @Override
    public void addPraise(final int position, SendBase sendBase) {
        mModel.addPraise(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                // position is captured as final and returned untouched; for example, a tap on item
                // 3 reports back as addPraise(3, reply).
                mView.addPraise(position, data);
            }
        });
    }

    @Override
    public void cancelPraise(final int position, SendBase sendBase) {
        mModel.cancelPraise(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                mView.cancelPraise(position, data);
            }
        });
    }
}
