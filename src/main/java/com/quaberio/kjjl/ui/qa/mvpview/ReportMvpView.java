package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;

import java.util.List;

/**
 * View side of ReportPresenter: each request reports back through one of these.
 */
public interface ReportMvpView extends BaseMvpView {
    void fail(int type, String message);

    void getReportTypeSuccess(List<ReportTypeBean> result);

    void reportSuccess();
}
