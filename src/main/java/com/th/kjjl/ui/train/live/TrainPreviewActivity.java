/*
 * Loads one training article by id and shows its HTML body in a web view. initView takes the id
 * from the intent, initData asks the presenter, and the presenter answers through the
 * TrainCourseMvpView callbacks.
 */
package com.th.kjjl.ui.train.live;

import android.text.TextUtils;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityTrainPreviewBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.mvpview.TrainCourseMvpView;
import com.th.kjjl.ui.train.presenter.TrainCoursePresenter;
import com.th.kjjl.utils.ToastUtil;

public class TrainPreviewActivity extends BaseActivity<ActivityTrainPreviewBinding> implements TrainCourseMvpView {

    @InjectPresenter
    TrainCoursePresenter trainPresenter;

    int id;

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // The int is sent as text, e.g. 42 becomes "42", and a missing extra sends "0".
        trainPresenter.getArticle(""+id);
    }

    @Override
    public void initView() {
        id = getIntent().getIntExtra("PARAM_CONTENT", 0);
    }

    /**
     * Required by the view interface, and this screen only requests articles.
     */
    @Override
    public void getVideoSuccess(VideoBean data) {

    }

    @Override
    public void getArticleSuccess(TrainArticleBean data) {
        // A null article or blank detail shows a toast instead of loading the web view.
        if(data != null && !TextUtils.isEmpty(data.getDetail())) {
            vb.mHtmlFormWebView.setHtml(data.getDetail());
        } else {
            ToastUtil.showToast(mContext, "暂无内容");
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }
}
