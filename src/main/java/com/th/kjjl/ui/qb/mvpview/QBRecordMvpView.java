package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qb.model.QBRecordBean;

import java.util.List;

/**
 * View side of QBRecordPresenter: each request reports back through one of these.
 */
public interface QBRecordMvpView extends BaseMvpView {
    void fail(int code, String message);

    void getRecordListSuccess(Page page, List<QBRecordBean> list);
}
