/*
 * Shows a training task's pre-class guide or article as HTML in a web view inside a nested scroll
 * view. The factory stores the task in the arguments, and initView reads it back before
 * lazyLoadData uses it. For bean type 1 the task's own pre-content is rendered directly. Otherwise
 * the course presenter is asked for the article, and getArticleSuccess renders it.
 */
package com.th.kjjl.ui.train.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentVideoDetailBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainCourseMvpView;
import com.th.kjjl.ui.train.presenter.TrainCoursePresenter;

/**
 * 说明: 课前导学和文章
 */
public class TrainPrepareFragment extends BaseFragment<FragmentVideoDetailBinding> implements TrainCourseMvpView {

    TrainTaskBean trainTaskBean;

    @InjectPresenter
    TrainCoursePresenter trainCoursePresenter;

    /**
     * The task is stored under "PARAM_CONTENT", the same key initView reads.
     */
    public static TrainPrepareFragment getInstance(TrainTaskBean trainTaskBean){
        TrainPrepareFragment trainPrepareFragment=new TrainPrepareFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_CONTENT", trainTaskBean);
        trainPrepareFragment.setArguments(bundle);
        return trainPrepareFragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        trainTaskBean=(TrainTaskBean) getArguments().getSerializable("PARAM_CONTENT");
    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        // The outer scroll view does the scrolling and the web view's nested scrolling is turned
        // off, so the two views do not both handle the same gesture.
        vb.mNestedScrollView.setNestedScrollingEnabled(true);
        vb.mHtmlFormWebView.setNestedScrollingEnabled(false);
        // Type 1 carries its guide inline, and a null or empty pre-content leaves the web view
        // untouched. Every other type fetches the article by its id, turned into a string by
        // concatenation.
        if (trainTaskBean.getBeanType()==1){
            if (!TextUtils.isEmpty(trainTaskBean.getPreContent())){
                vb.mHtmlFormWebView.setHtml(trainTaskBean.getPreContent());
            }
        }else{
            trainCoursePresenter.getArticle(""+trainTaskBean.getLessonArticleId());
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getVideoSuccess(VideoBean videoBean) {

    }

    @Override
    public void getArticleSuccess(TrainArticleBean trainArticleBean) {
        // A null article is ignored, so whatever the web view already shows stays.
        if (trainArticleBean==null)return;
        vb.mHtmlFormWebView.setHtml(trainArticleBean.getDetail());
    }
}
