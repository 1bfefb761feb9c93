package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;

import java.util.List;

/**
 * View side of QBPresenter: each request reports back through one of these.
 */
public interface QBMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getQBTypeListSuccess(List<QBTypeBean> list);

    void getChapterListSuccess(List<QBChapterBean> list);

    void getJuniorLevelChapterListSuccess(List<QBChapterBean> list);

    void getMockListSuccess(List<QBMockBean> list);
}
