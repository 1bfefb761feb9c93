/*
 * Handles a tap on a banner: it picks a destination from the banner's scene code, opens it with
 * the banner link as the "key_data" extra, then reports the click to the server by the banner's
 * material code. Four scene codes go through ARouter paths and one opens ActivityWeb with a plain
 * Intent. Any other code, or an empty link, opens nothing. The report is sent in every case, on an
 * IO thread, with results observed on the main thread.
 */
package com.quaberio.kjjl.listener;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.quaberio.kjjl.ui.common.model.BannerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.LogUtils;

public class OnBannerADItemClickListener implements android.view.View.OnClickListener {

    public Context mContext;
    public BannerBean mBanner;

    // 由于本类中构造方法已有参数，这里将默认构造方法覆盖
    public OnBannerADItemClickListener() {
        // The no-argument constructor always throws, so every instance carries the context and
        // banner that onClick reads.
        throw new RuntimeException("请使用带有上下文参数的构造方法.");
    }
    public OnBannerADItemClickListener(Context context,BannerBean banner) {
        mContext = context;
        mBanner  = banner;
    }

    @Override
    public void onClick(View v) {
        // Each branch needs both a matching scene code and a non-empty link; an empty link fails
        // every branch, so nothing opens.
        if (mBanner.getSceneCode().equals("C0110002") && !TextUtils.isEmpty(mBanner.getLink())){
            ARouter.getInstance().build("/app/activitcourseplayer")
                    .withString("key_data",mBanner.getLink())
                    .navigation();
        }
        else if (mBanner.getSceneCode().equals("C0110003") && !TextUtils.isEmpty(mBanner.getLink())){
            ARouter.getInstance().build("/app/activitliveinfo")
                    .withString("key_data",mBanner.getLink())
                    .navigation();
        }
        else if (mBanner.getSceneCode().equals("C0110005") && !TextUtils.isEmpty(mBanner.getLink())){
            ARouter.getInstance().build("/app/activitComboCourseInfo")
                    .withString("key_data",mBanner.getLink())
                    .navigation();
        }else if (mBanner.getSceneCode().equals("C0110007") && !TextUtils.isEmpty(mBanner.getLink())){

            // This route also passes the fully qualified name of a fragment class as "key_type",
            // alongside the link.
            ARouter.getInstance().build("/app/activityCamp")
                    .withString("key_type","com.renvenia.zhongxinvideo.fragment.FragmentCampInfo")
                    .withString("key_data",mBanner.getLink())
                    .navigation();
        }else if (mBanner.getSceneCode().equals("C0110006") && !TextUtils.isEmpty(mBanner.getLink())){
            // Unlike the other branches, this one starts the activity through mContext rather than
            // through the router.
            mContext.startActivity(new Intent(mContext, ActivityWeb.class).putExtra("key_data",mBanner.getLink()));
        }

        // 上传Banner的点击事件到后台
        CommonSubscribe.newInstance().bannerClick(mBanner.getMaterialCode(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HttpResult<Object>>() {
                    // A successful report needs no follow-up, so the result is ignored.
                    @Override
                    public void accept(HttpResult<Object> result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload is only logged; the navigation above has already
                        // happened and is not affected.
                        throwable.printStackTrace();
                        LogUtils.e("banner_ad 点击事件上传失败");
                    }
                });

    }
}
