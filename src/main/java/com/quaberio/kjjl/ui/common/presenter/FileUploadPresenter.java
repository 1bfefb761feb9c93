/*
 * Uploads one file through the FileUploadSubscribe singleton and reports the outcome to the
 * attached FileUploadMvpView. On success the view receives the string result of the response, and
 * on failure it receives the code and message.
 */
package com.quaberio.kjjl.ui.common.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.FileUploadSubscribe;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;

public class FileUploadPresenter extends BasePresenter<FileUploadMvpView> {

    public void uploadFile(String path, int type) {
        // Path and type are passed on unchanged; the presenter neither checks that the file exists
        // nor validates the type.
        FileUploadSubscribe.newInstance().uploadFile(path, type)
            .subscribe(new BaseObserver<HttpResult<String>>(disposables) {
                @Override
                public void onFailure(int code, String message) {
                    // Skips the callback when the view has already detached, since the upload can
                    // finish after the screen is gone.
                    if (getMvpView() == null) return;
                    getMvpView().safeExecute(iMvpView ->
                        iMvpView.uploadFileFail(code, message));
                }

                @Override
                public void onSuccess(HttpResult<String> data) {
                    if (getMvpView() == null) return;
                    getMvpView().safeExecute(iMvpView ->
                        iMvpView.uploadFileSuccess(data.result));
                }
            });
    }

}
