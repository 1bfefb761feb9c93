/*
 * Renders a package's HTML description, passed under "key_data", into a TextView that scrolls on
 * its own. Images go through URLImageGetter and custom tags through URLTagHandler. All the work
 * happens in initView, with no presenter and an empty initData.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;

import com.renvenia.zhongxinvideo.R;
import app.binding.SimpleTextBinding;
import com.renvenia.zhongxinvideo.widget.URLImageGetter;
import com.renvenia.zhongxinvideo.widget.URLTagHandler;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;

/**
 * 套餐的描述
 */
public class FragmentComboDesc extends FragmentBase<SimpleTextBinding, BaseContract.Presenter> {

    public static FragmentComboDesc getInstance(Bundle bundle) {
        FragmentComboDesc dialog = new FragmentComboDesc();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_text;
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without this movement method, a plain TextView would not scroll long descriptions.
        mBinding.tvText.setMovementMethod(ScrollingMovementMethod.getInstance());
        String data = getArguments().getString("key_data");
        mBinding.tvText.setText(Html.fromHtml(data, new URLImageGetter(mActivity, mBinding.tvText, true), new URLTagHandler(mActivity)));
    }

    @Override
    protected void initData(Bundle bundle) {


    }
}
