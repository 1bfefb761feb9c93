/*
 * Shows a live course's introduction and its teacher introduction. Nothing is loaded in initView
 * or initData, so the owner must call showLiveInfo or showTeacherIntro after the view binding
 * exists and pass a non-null object.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;

import downloadui.BasePresenter2;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import app.binding.LiveInfoBinding;

/**
 * 直播课的介绍
 */
public class LiveIntroFragment extends BaseFragment2<LiveInfoBinding, BasePresenter2> {
    public static LiveIntroFragment newInstance(Bundle bundle) {
        LiveIntroFragment fragment = new LiveIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_intro;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    public void showLiveInfo(LiveInfo dat) {
        binding.setLiveInfo(dat);
        // The intro HTML is turned into styled text, with embedded images passed to an
        // HtmlImageGetter bound to the target TextView and unsupported tags passed to
        // HtmlTagHandler.
        binding.tvIntro.setText(Html.fromHtml(dat.getIntro(),new HtmlImageGetter(binding.tvIntro,true), new HtmlTagHandler(activity)));
        binding.tvTeacherIntro.setText(Html.fromHtml(dat.getTeacherIntro(),new HtmlImageGetter(binding.tvTeacherIntro,true), new HtmlTagHandler(activity)));
    }
    public void showTeacherIntro(LiveVideoInfo lectureTeacherInfo) {
        binding.setLiveVideoInfo(lectureTeacherInfo);
        // Only the teacher text is replaced here, and tvIntro keeps whatever showLiveInfo last
        // set.
        binding.tvTeacherIntro.setText(Html.fromHtml(lectureTeacherInfo.getTeacherIntro(),new HtmlImageGetter(binding.tvTeacherIntro,true), new HtmlTagHandler(activity)));
    }
}
