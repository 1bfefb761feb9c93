package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.shop.model.IntegralBean;

import java.util.List;

/**
 * View side of IntegralRecordPresenter: each request reports back through one of these.
 */
public interface IntegralRecordMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getRecordListSuccess(Page page, List<IntegralBean> listBean);
}
