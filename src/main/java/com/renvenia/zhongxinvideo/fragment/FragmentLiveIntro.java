/*
 * Shows the description of a live session. Content arrives only through setData or
 * setLiveVideoInfo, which push it into the data binding and render HTML fields into text views
 * using URLImageGetter and URLTagHandler. Both setters use mBinding, so the view must already be
 * created; initView and initData do nothing.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.Html;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import app.binding.FragmentLiveIntroBinding;
import com.renvenia.zhongxinvideo.widget.URLImageGetter;
import com.renvenia.zhongxinvideo.widget.URLTagHandler;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;

public class FragmentLiveIntro extends FragmentBase<FragmentLiveIntroBinding, BaseContract.Presenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_intro;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    public static FragmentLiveIntro getInstance(Bundle bundle) {
        FragmentLiveIntro fragmentLiveIntro = new FragmentLiveIntro();
        fragmentLiveIntro.setArguments(bundle);
        return fragmentLiveIntro;
    }

    /**
     * Both the course and teacher intros are parsed as HTML. A separate image getter is built for
     * each, since each getter is given the TextView it fills.
     */
    public void setData(LiveInfo liveInfo) {
        mBinding.setLiveInfo(liveInfo);
        mBinding.tvCourseIntro.setText(Html.fromHtml(liveInfo.getIntro(), new URLImageGetter(mActivity, mBinding.tvCourseIntro, true), new URLTagHandler(mActivity)));
        mBinding.tvTeacherIntro.setText(Html.fromHtml(liveInfo.getTeacherIntro(), new URLImageGetter(mActivity, mBinding.tvTeacherIntro, true), new URLTagHandler(mActivity)));
    }

    /**
     * Only the teacher intro is rendered from HTML here; tvCourseIntro is left untouched.
     */
    public void setLiveVideoInfo(LiveVideoInfo videoInfo) {
        mBinding.setLiveVideoInfo(videoInfo);
        mBinding.tvTeacherIntro.setText(Html.fromHtml(videoInfo.getTeacherIntro(), new URLImageGetter(mActivity, mBinding.tvTeacherIntro, true), new URLTagHandler(mActivity)));
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
