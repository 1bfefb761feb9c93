/*
 * Shows up to three home-page ad images, one large image on the left and two stacked on the right,
 * and keeps the whole view hidden until an ad request returns something to show. Construction
 * inflates the layout and then sizes the three image views from the screen width. initData then
 * fetches ads for three fixed slot keys, loads the first entry of each filled slot into its image
 * view, and attaches a click that opens that banner's target. The view becomes visible if any slot
 * has an entry and is hidden again when all three are empty.
 */
package com.th.kjjl.ui.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.th.kjjl.databinding.ViewAdAreaBinding;
import com.th.kjjl.ui.common.model.BannerListBean;
import com.th.kjjl.utils.JumpBannerUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;

import downloadui.Logger;

/**
 * 广告区
 */
public class AdAreaView extends FrameLayout {
    /**
     * 视图绑定
     */
    ViewAdAreaBinding vb;

    public AdAreaView(Context context) {
        super(context);
        // The binding has to exist before initAttributeSet runs, because init writes layout params
        // onto its image views. The attrs argument is passed along but not read.
        vb = ViewAdAreaBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(null);
    }

    public AdAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = ViewAdAreaBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    public AdAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb = ViewAdAreaBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    /**
     * 初始化 广告图尺寸，按屏幕宽度等比缩放
     */
    private void init() {
        // Starts hidden, so an empty ad area takes no space until initData finds at least one ad.
        setVisibility(View.GONE);
        int width = SysUtils.getScreenWidth(getContext());
        int width1 = 140;
        int height1 = 182;
        // Width is 140/375 of the screen and height keeps a 140:182 ratio, with integer division
        // truncating each step. On a 1080 px screen: 1080*140/375 = 403, then 403*182/140 = 523.
        width1 = width * width1 / 375;
        height1 = width1 * height1 / 140;
        vb.ivLeft.setLayoutParams(new LinearLayout.LayoutParams(width1, height1));

        int width2 = 200;
        int height2 = 87;
        width2 = width * width2 / 375;
        // Both right images share one size: 200/375 of the screen width, with a 200:87 ratio. On a
        // 1080 px screen: 1080*200/375 = 576, then 576*87/200 = 250.
        height2 = width2 * height2 / 200;
        vb.ivRight1.setLayoutParams(new LinearLayout.LayoutParams(width2, height2));
        vb.ivRight2.setLayoutParams(new LinearLayout.LayoutParams(width2, height2));
    }

    /**
     * 初始化 属性集
     *
     * @param attrs 从布局里获得属性集
     */
    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    /**
     * 初始化 数据
     *
     * @param adPosition 广告所属位置
     */
    public void initData(String adPosition) {
        String[] arg = new String[]{"app_home_recommend_left","app_home_recommend_right1","app_home_recommend_right2"};
        // The callback's isEnd flag is ignored. A null bean leaves the visibility as it was, so
        // the view stays hidden if nothing was shown before.
        CommonSubscribeUtil.getAds(getContext(), adPosition, arg, (BannerListBean bean, boolean isEnd) -> {
            if(bean!=null){
                // Only the first entry of each slot list is used. The click lambda reads get(0)
                // from the same bean when the tap happens.
                if(bean.app_home_recommend_left!=null&&!bean.app_home_recommend_left.isEmpty()){
                    setVisibility(View.VISIBLE);
                    Logger.debug(">"+bean.app_home_recommend_left.get(0).getImgUrl());
                    ImageUtils.showImage(getContext(),bean.app_home_recommend_left.get(0).getImgUrl(),vb.ivLeft);
                    RxView.clicks(vb.ivLeft,v-> JumpBannerUtils.clickBannerToJump(getContext(),bean.app_home_recommend_left.get(0)));
                }
                if(bean.app_home_recommend_right1!=null&&!bean.app_home_recommend_right1.isEmpty()){
                    setVisibility(View.VISIBLE);
                    Logger.debug(">"+bean.app_home_recommend_right1.get(0).getImgUrl());
                    ImageUtils.showImage(getContext(),bean.app_home_recommend_right1.get(0).getImgUrl(),vb.ivRight1);
                    RxView.clicks(vb.ivRight1,v-> JumpBannerUtils.clickBannerToJump(getContext(),bean.app_home_recommend_right1.get(0)));
                }
                if(bean.app_home_recommend_right2!=null&&!bean.app_home_recommend_right2.isEmpty()){
                    setVisibility(View.VISIBLE);
                    Logger.debug(">"+bean.app_home_recommend_right2.get(0).getImgUrl());
                    ImageUtils.showImage(getContext(),bean.app_home_recommend_right2.get(0).getImgUrl(),vb.ivRight2);
                    RxView.clicks(vb.ivRight2,v-> JumpBannerUtils.clickBannerToJump(getContext(),bean.app_home_recommend_right2.get(0)));
                }

                // Each filled slot above has already made the view visible. The view goes back to
                // GONE only when all three slots are null or empty.
                if(((bean.app_home_recommend_left==null||bean.app_home_recommend_left.isEmpty()))
                        &&((bean.app_home_recommend_right1==null||bean.app_home_recommend_right1.isEmpty()))
                        &&((bean.app_home_recommend_right2==null||bean.app_home_recommend_right2.isEmpty()))
                ){
                    setVisibility(View.GONE);
                }
            }
        });
    }
}
