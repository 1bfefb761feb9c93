/*
 * Opens a screen chosen by a banner's scene code and passes the banner's link to it as an intent
 * extra. openBanner keeps no state and builds a new intent on each call.
 */
package com.zx.zxjy.common;

import app.fragment.CampInfoFragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.th.kjjl.ui.common.CommonWebActivity;
import com.th.kjjl.ui.common.model.BannerBean;
import com.renvenia.zhongxinvideo.activity.ActivityBookDetail;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;

public class BannerRouter {

    public static void openBanner(Context context, BannerBean bannerBean){
        // Every branch needs both the scene code and the link, so a null bean or an empty value of
        // either opens nothing.
        if(bannerBean==null||TextUtils.isEmpty(bannerBean.getSceneCode())||TextUtils.isEmpty(bannerBean.getLink())){
            return;
        }
        // Codes must match exactly. A code with no case leaves the switch and nothing opens.
        switch (bannerBean.getSceneCode()){
            case "C0110002":
                // No FLAG_ACTIVITY_NEW_TASK is added, so the context should be an activity.
                Intent intent=new Intent(context, ActivityCoursePlayer.class);
                intent.putExtra("key_data", bannerBean.getLink());
                context.startActivity(intent);
                break;
            case "C0110003":
                intent=new Intent(context, ActivityLivePlayer.class);
                intent.putExtra("key_data", bannerBean.getLink());
                context.startActivity(intent);
                break;
            case "C0110005":
                intent=new Intent(context, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", bannerBean.getLink());
                context.startActivity(intent);
                break;
            case "C0110006":
                intent=new Intent(context, CommonWebActivity.class);
                // Unlike the other branches, this target reads the link under PARAM_CONTENT
                // instead of key_data.
                intent.putExtra("PARAM_CONTENT",bannerBean.getLink());
                context.startActivity(intent);
                break;
            case "C0110007":
                intent=new Intent(context, ActivityCamp.class);
                // The camp screen gets the canonical class name of CampInfoFragment under
                // key_type, as well as the link.
                intent.putExtra("key_type", CampInfoFragment.class.getCanonicalName());
                intent.putExtra("key_data", bannerBean.getLink());
                context.startActivity(intent);
                break;
            case "C0110008":
                intent=new Intent(context, ActivityBookDetail.class);
                intent.putExtra("key_data", bannerBean.getLink());
                context.startActivity(intent);
                break;
        }
    }
}
