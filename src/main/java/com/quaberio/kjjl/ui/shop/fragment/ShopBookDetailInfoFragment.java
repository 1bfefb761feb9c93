package com.quaberio.kjjl.ui.shop.fragment;

import android.text.Html;

import com.quaberio.kjjl.databinding.FragmentShopCourseDetailInfoBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;
import com.quaberio.kjjl.ui.shop.ShopCourseDetailActivity;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

/**
 * Shows the intro as HTML of the goods its host shows: a ShopCourseDetailActivity whose course
 * detail is loaded, or a ShopBookDetailActivity whose book is loaded.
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
        String content = getActivity() instanceof ShopBookDetailActivity
                ? ((ShopBookDetailActivity) getActivity()).bookBean.getIntro()
                : ((ShopCourseDetailActivity) getActivity()).getCourseDetailBean().getIntro();
        // The image getter and tag handler cover the images and tags in the intro markup.
        vb.tvContent.setText(Html.fromHtml(content,
                new HtmlImageGetter(vb.tvContent, true), new HtmlTagHandler(getActivity())));
    }
}
