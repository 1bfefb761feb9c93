/*
 * Shows one news item. The id passed as key_data is sent to the presenter, and showNewsDetail
 * binds the returned NewsInfo and renders its HTML content, with images and custom tags handled by
 * HtmlImageGetter and HtmlTagHandler.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;

import binding.NewsInfoBinding;
import app.contract.NewsView;
import app.contract.SendBaseAckCallback;
import app.presenter.NewsPresenter;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

public class ActivityNewsInfo extends ActivityBase<NewsInfoBinding, SendBaseAckCallback> implements NewsView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mBinding.titleBar.tvTitle.setText("资讯详情");
        // Needed for links in the rendered HTML to respond to taps; without it the TextView shows
        // them but ignores clicks.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mPresenter.getNewsInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    @Override
    public void showNewsDetail(NewsInfo info) {
        // The data-binding layout receives info, while tvContent is set explicitly because its
        // text must first be parsed from HTML.
        mBinding.setInfo(info);
        mBinding.tvContent.setText(Html.fromHtml(info.getContent(),
                new HtmlImageGetter(mBinding.tvContent), new HtmlTagHandler(mActivity)));
    }

    @Override
    public SendBaseAckCallback createPresenter() {
        return new NewsPresenter(this);
    }
}
