package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qa.model.QATypeBean;

import java.util.List;

/**
 * View side of QATypePresenter: each request reports back through one of these.
 */
public interface QATypeMvpView extends BaseMvpView {
    void fail(int reqType, String message);

    void getQATypeListSuccess(List<QATypeBean> qaTypeBeans);
}
