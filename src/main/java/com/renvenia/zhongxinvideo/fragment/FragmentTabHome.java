package com.renvenia.zhongxinvideo.fragment;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import base.BaseFragment2;

/**
 * Homefragment
 */

public class FragmentTabHome extends BaseFragment2 implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {
    /**
     * These three views are assigned by FragmentTabHome_ViewBinding and are null outside the bound
     * lifetime.
     */
    @BindView(2131296946)
    public RecyclerView listview;
    @BindView(2131297325)
    public QMUIPullRefreshLayout pull_to_refresh;
    @BindView(2131297874)
    public QMUITopBarLayout mTopBar;

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        Glide.with(itemView.getContext()).load(model).into(itemView);
    }

    /**
     * A page's model is only its picture's address, with no link, so a tap opens nothing (as
     * BannerClickListener does for an ad without a link).
     */
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
    }
}
