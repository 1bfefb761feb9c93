/*
 * Opens the page a tapped banner points to, then reports the tap. clickBannerToJump switches on
 * the scene code and either sends a numeric link to JumpUtils.toGoodsDetail with a fixed goods
 * type or starts an activity itself. It then calls uploadClickRecord, and any exception along the
 * way is logged and skips the upload.
 */
package com.th.kjjl.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.ui.common.CommonWebActivity;
import com.th.kjjl.ui.common.model.BannerBean;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;

/**
 * banner跳转
 */
public class JumpBannerUtils {

    public static void clickBannerToJump(Context context, BannerBean bean){
        // Without a banner, a scene code and a link, no page opens and no click is recorded.
        if(bean==null  || TextUtils.isEmpty(bean.getSceneCode()) || TextUtils.isEmpty(bean.getLink())){
            return;
        }
        try {
            switch (bean.getSceneCode()) {
                case "C0110002"://课程详情
                    // Integer.parseInt throws NumberFormatException on a non-numeric link; the
                    // catch below logs it, and the click upload is skipped.
                    JumpUtils.toGoodsDetail(context , Integer.parseInt(bean.getLink()),1);
                    break;
                case "C0110003"://VIP详情
                    JumpUtils.toGoodsDetail(context ,Integer.parseInt(bean.getLink()),6);
                    break;
                case "C0110004"://QB
                    Intent itQB = new Intent(context, QBActivity.class);
                    // The id is the part after the first '-': link "x-42" gives 42. A link with no
                    // '-' throws ArrayIndexOutOfBoundsException, which the catch absorbs.
                    itQB.putExtra("PARAM_ID" , Integer.parseInt(bean.getLink().split("-")[1]));
                    context.startActivity(itQB);
                    break;
                case "C0110005"://试卷详情
                    JumpUtils.toGoodsDetail(context , Integer.parseInt(bean.getLink()),5);
                    break;
                case "C0110006"://H5页面
                    Intent itH5 = new Intent(context, CommonWebActivity.class);
                    itH5.putExtra("PARAM_CONTENT" , bean.getLink());
                    context.startActivity(itH5);
                    break;
                case "C0110007":
                    JumpUtils.toGoodsDetail(context ,Integer.parseInt(bean.getLink()),15);
                    break;
                case "C0110008":
                    Intent itShop = new Intent(context, ShopBookDetailActivity.class);
                    itShop.putExtra("PARAM_ID" , Integer.parseInt(bean.getLink()));
                    context.startActivity(itShop);
                    break;
            }
            // Runs after the switch for every code that did not throw, including codes that match
            // no case, so such taps are still recorded without opening anything.
            uploadClickRecord(context,bean);
        } catch (Exception e) {
            LogUtil.e("banner跳转异常>>"+e.getMessage());
        }
    }

    /**
     * 上传点击记录
     */
    public static void uploadClickRecord(Context context , BannerBean bean) {
        // The request is subscribed and left to finish on its own: both callbacks are empty, so
        // success and failure alike leave the UI unchanged.
        CommonSubscribe.newInstance().CommonAppNavigation(bean)
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void onFailure(int code, String error) {
                    }

                    @Override
                    public void onSuccess(HttpResult httpResult) {
                    }
                });
    }
}
