/*
 * Shows one news article. onCreate reads the article ID from the "key_data" extra and asks the
 * presenter for it. The presenter calls showNewsInfo, which binds the article to the layout and
 * renders its HTML body into tvContent, with images loaded into that same view.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.NewsInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.education.video.databinding.ActivityNewsInfoBinding;
import app.education.video.mvp.contract.NewsInfoContract;
import app.education.video.mvp.contract.NewsInfoView;
import app.education.video.mvp.presenter.NewsInfoPresenter;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

/**
 * 资讯详情
 */
public class ActivityNewsInfo extends ActivityBase<ActivityNewsInfoBinding, NewsInfoContract> implements NewsInfoView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_info;
    }

    @Override
    public NewsInfoContract createPresenter() {
        return new NewsInfoPresenter(this);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.includeToolbar.tvTitle.setText("资讯详情");

        // Needed so that links inside the rendered HTML respond to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        SendBase<String> entity = new SendBase<>(getIntent().getStringExtra("key_data"));
        // The raw ID string is wrapped in SendBase as the request body.
        presenter.getNewsInfo(entity);
    }

    @Override
    public void showNewsInfo(NewsInfo data) {
        binding.setNewsInfo(data);

        // The image getter is given tvContent so pictures can be placed into that view, and the
        // tag handler covers tags that Html.fromHtml does not render by itself.
        binding.tvContent.setText(Html.fromHtml(data.getContent(), new HtmlImageGetter(binding.tvContent), new HtmlTagHandler(context)));
    }
}
