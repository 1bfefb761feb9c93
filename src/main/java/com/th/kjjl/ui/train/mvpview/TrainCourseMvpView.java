/*
 * Callbacks a view implements to receive a training course's video or article, or a failure code
 * and message.
 */
package com.th.kjjl.ui.train.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;

public interface TrainCourseMvpView extends BaseMvpView {

    void getVideoSuccess(VideoBean data);

    void getArticleSuccess(TrainArticleBean data);

    void fail(int code, String msg);

}
