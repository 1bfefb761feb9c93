/*
 * Shows the HTML stored in shared preferences under "intro" as scrollable text, with custom
 * handlers for images and tags, and uses no presenter.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;

import base.BaseFragment2;

import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.utils.SharedPreferenceUtils;

import downloadui.BasePresenter2;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import app.binding.SimpleTextBinding;

public class SimpleTextFragment extends BaseFragment2<SimpleTextBinding, BasePresenter2> {

    public static SimpleTextFragment newInstance(Bundle bundle) {
        SimpleTextFragment fragment = new SimpleTextFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_text;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter; this fragment only renders stored text.
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }



    @Override
    public void initData(Bundle savedState) {
        // ScrollingMovementMethod lets the TextView scroll its own content when the text is taller
        // than the view.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // HtmlImageGetter resolves img sources into the text view, and HtmlTagHandler handles tags
        // that Html does not support itself.
        binding.tvContent.setText(Html.fromHtml(SharedPreferenceUtils.getString(activity, "intro"),
        new HtmlImageGetter(binding.tvContent, true),
                new HtmlTagHandler(activity)));
    }

    @Override
    public void initView(Bundle savedState) {
    }
}
