/*
 * Turns a tap on a banner into navigation and a click report. onClick picks a target from the
 * banner's scene code: four codes open ARouter routes and one opens ActivityWeb. In each case the
 * banner link goes in as "key_data", and nothing opens when the link is empty. After the switch,
 * every click also reports the banner's material code through CommonSubscribe, on an IO thread,
 * with the result observed on the main thread.
 */
package com.th.kjjl.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.ui.common.model.BannerBean;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds one banner per listener, so each banner view needs its own instance.
 */
public class OnBannerADItemClickListener implements View.OnClickListener {
    Context mContext;
    BannerBean mBanner;

    public OnBannerADItemClickListener(Context context, BannerBean banner) {
        mContext = context;
        mBanner = banner;
    }

    @Override
    public void onClick(View v) {
        // getSceneCode() must not be null, because equals is called on it; an unknown code skips
        // navigation but still reports the click.
        if(mBanner.getSceneCode().equals("C0110002")){
            if(!TextUtils.isEmpty(mBanner.getLink())){
                ARouter.getInstance().build("/app/activitcourseplayer").withString("key_data", mBanner.getLink()).navigation();
            }
        }else if(mBanner.getSceneCode().equals("C0110003")){
            if(!TextUtils.isEmpty(mBanner.getLink())){
                ARouter.getInstance().build("/app/activitliveinfo").withString("key_data", mBanner.getLink()).navigation();
            }
        }else if(mBanner.getSceneCode().equals("C0110005")){
            if(!TextUtils.isEmpty(mBanner.getLink())){
                ARouter.getInstance().build("/app/activitComboCourseInfo").withString("key_data", mBanner.getLink()).navigation();
            }
        }else if(mBanner.getSceneCode().equals("C0110007")){
            if(!TextUtils.isEmpty(mBanner.getLink())){
                // This route carries an extra "key_type" with a fixed class name, next to the
                // link.
                ARouter.getInstance().build("/app/activityCamp")
                        .withString("key_type", "com.renvenia.zhongxinvideo.fragment.FragmentCampInfo")
                        .withString("key_data", mBanner.getLink()).navigation();
            }
        }else if(mBanner.getSceneCode().equals("C0110006")){
            if(!TextUtils.isEmpty(mBanner.getLink())) {
                // Starts the web screen straight from mContext rather than through ARouter.
                mContext.startActivity(new Intent(mContext, ActivityWeb.class)
                        .putExtra("key_data", mBanner.getLink()));
            }
        }
        // Sent on every click, whichever branch matched. A failure is printed and passed to LogUtils.e,
        // and is never retried.
        CommonSubscribe.newInstance().bannerClick(mBanner.getMaterialCode(),null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                },e->{
                    e.printStackTrace();
                    LogUtils.e("banner_ad 点击事件上传失败");
                });
    }

    /**
     * Always throws, so the only usable way to build one is with a context and a banner.
     */
    public OnBannerADItemClickListener() {
        throw new RuntimeException("请使用带有上下文参数的构造方法.");
    }
}
