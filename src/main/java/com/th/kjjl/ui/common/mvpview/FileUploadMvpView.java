/*
 * Callbacks reporting an upload's result string or its failure code and message.
 */
package com.th.kjjl.ui.common.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

public interface FileUploadMvpView extends BaseMvpView {

    void uploadFileSuccess( String url);

    void uploadFileFail( int code,  String msg);

}
