package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

/**
 * View side of QACollectPresenter: each request reports back through one of these.
 */
public interface QACollectMvpView extends BaseMvpView {
    void fail(int errCode, String msg);

    void getCollectListSuccess(Page page, List<QABean> listBean);

    void collectSuccess();

    void cancelCollectSuccess();
}
