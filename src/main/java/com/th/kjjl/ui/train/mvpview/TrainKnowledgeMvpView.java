/*
 * Callbacks for a view showing knowledge lists and single knowledge points.
 * TrainKnowledgePresenter sends both camp-level and class-term lists to getKnowledgeSuccess.
 */
package com.th.kjjl.ui.train.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;

import java.util.List;

public interface TrainKnowledgeMvpView extends BaseMvpView {

    void getKnowledgeSuccess(List<TrainKnowledgeBean> data);

    void getKnowledgePointSuccess(TrainKnowledgePointBean data);

    void fail(int code, String msg);
}
