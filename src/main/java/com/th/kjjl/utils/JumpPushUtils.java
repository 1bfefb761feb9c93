/*
 * Opens the page a push message refers to. clickPushToJump maps the message type to a goods type
 * for toPage or opens an order directly, and toPage routes by goods type.
 */
package com.th.kjjl.utils;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.ui.common.model.PushBean;
import com.th.kjjl.ui.order.OrderDetailActivity;
import com.quaberio.kjjl.ui.qb.QBActivity;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;

/**
 * 推送消息跳转到指定页面的工具类
 */
public class JumpPushUtils {

    public static void clickPushToJump(Context context , PushBean bean){
        if(bean==null){
            return;
        }
        LogUtil.e("clickPushToJump>>");
        // Type 1, and any type not listed below, opens nothing.
        if(bean.getMessageType()==1){//客服的聊天消息

        }else if(bean.getMessageType()==2){//消息推送
            toPage(context,bean.getRelationId(),6);
        }else if(bean.getMessageType()==5){//考试通知
            // toPage acts only on goods types 1, 2, 5, 6 and 7, so the 15 passed here opens
            // nothing.
            toPage(context,bean.getRelationId(),15);
        }else if(bean.getMessageType()==6){//课程
            toPage(context,bean.getRelationId(),bean.getSpreadType());
        }else if(bean.getMessageType()==7){//订单详情
            Intent it = new Intent(context, OrderDetailActivity.class);
            it.putExtra("PARAM_ID" , bean.getRelationId());
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }

    public static void toPage(Context context , int goodsId , int goodsType){
        LogUtil.e("toPage>>id="+goodsId+",type="+goodsType);
        // These three types go through JumpUtils.toGoodsDetail, which posts an event instead of
        // starting an activity.
        if(goodsType==1||goodsType==5||goodsType==6){//课程、试卷、VIP
            JumpUtils.toGoodsDetail(context , goodsId,goodsType);
        }else if(goodsType==2){//QB
            Intent it = new Intent(context, QBActivity.class);
            it.putExtra("PARAM_ID" , goodsId);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }else if(goodsType==7){//资料
            Intent it = new Intent(context, ShopBookDetailActivity.class);
            it.putExtra("PARAM_ID" , goodsId);
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
    }
}
