/*
 * Uploads a file at a given path and reports the outcome to an attached FileUploadMvpView, using
 * the same observer and null-check pattern as the banner queries.
 */
package com.th.kjjl.ui.common.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.presenter.BasePresenter.ViewRef;
import com.th.kjjl.api.subscribe.FileUploadSubscribe;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;

public class FileUploadPresenter extends BasePresenter<FileUploadMvpView> {
    /**
     * filePath and fileType go unchanged to FileUploadSubscribe.newInstance().uploadFile; no check
     * on the path or the type's range is made here.
     */
    public void uploadFile( String filePath,  int fileType) {
        FileUploadSubscribe.newInstance()
                .uploadFile(filePath, fileType)
                .subscribe(new BaseObserver<HttpResult<String>>(disposables) {
                    @Override
                    public void onFailure( int code,  String msg) {
                         ViewRef<FileUploadMvpView> mvpView = getMvpView();
                         // With no view reference the failure is dropped silently.
                         if (mvpView == null) {
                             return;
                         }
                         mvpView.safeExecute(view -> view.uploadFileFail(code, msg));
                    }

                    @Override
                    public void onSuccess( HttpResult<String> result) {
                        ViewRef<FileUploadMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        // Only the string in result.result is handed to uploadFileSuccess.
                        mvpView.safeExecute(view -> view.uploadFileSuccess(result.result));
                    }
                });
    }


}
