/*
 * Static navigation helpers. openFile chooses an image preview or a document viewer from the URL's
 * ending, and toGoodsDetail sends goods types to an event, an activity or a toast. toShare opens
 * the invite card only for logged-in users. Course, paper and VIP goods are not started here
 * directly; they are posted as TO_COURSE_DETAIL events through App.post.
 */
package com.th.kjjl.utils;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.App;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.quaberio.kjjl.ui.common.ImagePreviewActivity;
import com.quaberio.kjjl.ui.shop.InviteCardActivity;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.LoginUtils;

public class JumpUtils {

    /**
     * 打开文件
     */
    public static void openFile(Context context, String title, String url ,String localUrl) {
        LogUtil.e("localPath>>"+localUrl);
        // The URL is lowercased first and its ending is compared without a dot, so "A.PNG" opens
        // as an image. url must not be null, and localUrl is used only by the document branch.
        if (url.toLowerCase().endsWith("png") || url.toLowerCase().endsWith("jpg")
                || url.toLowerCase().endsWith("jpeg")) {
            Intent it = new Intent(context, ImagePreviewActivity.class);
            it.putExtra("url", url);
            context.startActivity(it);
            return;
        }
        Intent it = new Intent(context, OfficeWebActivity.class);
        it.putExtra("PARAM_TITLE", title);
        it.putExtra("PARAM_CONTENT", url);
        it.putExtra("PARAM_CONTENT2", localUrl);
        context.startActivity(it);
    }

    /**
     * ---goodsType,跳转到商品详情
     */
    public static void toGoodsDetail(Context context ,int goodsId,int goodsType) {
        LogUtil.e("toGoodsDetail>>"+goodsId+","+goodsType);
        switch (goodsType){
            case 1:
            case 5:
            case 6:
                // Types 1, 5 and 6 share one path: an EventMsg carrying the id and type, posted
                // through App.post, so context is not needed for them.
                App.post(new EventMsg(MsgCode.TO_COURSE_DETAIL , goodsId,goodsType));
                break;
            case 7://实物
                Intent itShop = new Intent(context, ShopBookDetailActivity.class);
                itShop.putExtra("PARAM_ID", goodsId);
                context.startActivity(itShop);
                break;
            default:
                // Any other type, for example 15, only shows a toast.
                ToastUtil.showToast(context,"手机端未支持该操作");
                break;
        }
    }

    //goodsId,goodsType,videoId 跳转到商品详情
    public static void toGoodsDetailWithVideoId(Context context ,int goodsId ,int goodsType,int videoId) {
        App.post(new EventMsg(MsgCode.TO_COURSE_DETAIL , goodsId,goodsType));
    }


    /**
     * 分享
     */
    public static void toShare(Context context, int id, int type) {
        // When the user is not logged in, the login flow is requested and the share page is not
        // opened; the user must start the share again afterwards.
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(context);
            return;
        }
        Intent it = new Intent(context, InviteCardActivity.class);
        it.putExtra("PARAM_ID", id);
        it.putExtra("PARAM_TYPE", type);
        context.startActivity(it);
    }
}
