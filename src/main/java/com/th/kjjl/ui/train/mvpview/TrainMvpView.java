/*
 * Callbacks for training camp screens: the class list, paged term lists, one term's detail, and
 * confirmation of a free join, plus a failure path.
 */
package com.th.kjjl.ui.train.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;

import java.util.List;

public interface TrainMvpView extends BaseMvpView {

    void getTrainClassListSuccess(List<TrainClassBean> data);

    /**
     * page is HttpResult.page as returned by the server. Both paged queries in TrainPresenter
     * deliver here.
     */
    void getTrainListSuccess(Page page, List<TrainBean> data);

    void getTrainDetailSuccess(TrainBean data);

    void freeJoinSuccess();

    void fail(int code, String msg);
}
