package com.quaberio.kjjl.ui.shop.fragment;

import android.text.Html;

import com.quaberio.kjjl.databinding.FragmentShopCourseDetailInfoBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.shop.ShopCourseDetailActivity;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

/**
 * Shows the intro as HTML. The host must be a ShopCourseDetailActivity whose course detail is
 * loaded, because the detail is dereferenced without a check.
 */
public class ShopBookDetailInfoFragment extends BaseFragment<FragmentShopCourseDetailInfoBinding> {

    public static ShopBookDetailInfoFragment getInstance() {
        return new ShopBookDetailInfoFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoadData() {
        ShopCourseDetailActivity mActivity = (ShopCourseDetailActivity) getActivity();
        String content = mActivity.getCourseDetailBean().getIntro();
        // The image getter and tag handler cover the images and tags in the intro markup.
        vb.tvContent.setText(Html.fromHtml(content,
                new HtmlImageGetter(vb.tvContent, true), new HtmlTagHandler(getActivity())));
    }
}
