/*
 * Starts the order settlement screen for several kinds of purchase: a single item, the cart, a
 * team-buy item, or an item with chosen SKUs. It also shows a buy prompt for a paper that has not
 * been bought. Each settle method first needs a login; if there is none, it starts one-key login
 * and returns. Otherwise it fills a SettleGoodsBean with a count of one and the coupon id and
 * passes it as "PARAM_CONTENT" to OrderSettleActivity. The cart path sends only a boolean extra
 * instead.
 */
package com.quaberio.kjjl.ui.order.util;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import downloadui.LoginUtils;
import com.th.kjjl.ui.main.course.SkuBean;
import com.quaberio.kjjl.ui.order.OrderSettleActivity;
import com.quaberio.kjjl.ui.order.model.SettleGoodsBean;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.widget.BuyDialog;

import java.util.ArrayList;
import java.util.List;

public class SettleUtils {

    /**
     * The intent is built before the type check so the dialog's listener can start that same
     * intent later. For type 2 nothing opens until the user taps the dialog's action; any other
     * type opens the settle screen at once.
     */
    public static void settle(Context context, String goodsId, int type, int commonID) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(context);
            return;
        }

        SettleGoodsBean settleGoodsBean = new SettleGoodsBean();
        settleGoodsBean.setId(goodsId);
        settleGoodsBean.setGoodsType(type);
        settleGoodsBean.setGoodsCount(1);
        settleGoodsBean.setCouponId(commonID);
        Intent intent = new Intent(context,
                OrderSettleActivity.class);
        intent.putExtra("PARAM_CONTENT", settleGoodsBean);

        if (type == 2) {
            BuyDialog buyDialog = new BuyDialog(context);
            buyDialog.setTipsText("您还没有购买该试卷，请购买后使用");
            buyDialog.setOnClickActionListener(() -> {
                context.startActivity(intent);
            });
            buyDialog.show();
        } else {
            context.startActivity(intent);
        }
    }

    public static void settleCart(Context context) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(context);
            return;
        }
        Intent intent = new Intent(context,
                OrderSettleActivity.class);
        // No goods bean is attached here; PARAM_BOOLEAN set to true is the only extra.
        intent.putExtra("PARAM_BOOLEAN", true);
        context.startActivity(intent);
    }

    /**
     * Works like settle but also stores the team-buy id and the join id, and never shows the buy
     * dialog, whatever the type.
     */
    public static void settleTeamBuy(Context context, String goodsId, int type, int teamBuyID, int JoinID, int commonID) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(context);
            return;
        }

        SettleGoodsBean settleGoodsBean = new SettleGoodsBean();
        settleGoodsBean.setId(goodsId);
        settleGoodsBean.setGoodsType(type);
        settleGoodsBean.setGoodsCount(1);
        settleGoodsBean.setCouponId(commonID);
        settleGoodsBean.setTeamBuyId(teamBuyID);
        settleGoodsBean.setTeamBuyJoinId(JoinID);
        Intent intent = new Intent(context,
                OrderSettleActivity.class);
        intent.putExtra("PARAM_CONTENT", settleGoodsBean);
        context.startActivity(intent);
    }

    public static void settleSku(Context context, String id, int type, List<SkuBean.SkuListBean> skuSelectedList, int commonID) {
        if (!LoginUtils.isLogin()) {
            OneKeyLoginUtils.login(context);
            return;
        }

        SettleGoodsBean settleGoodsBean = new SettleGoodsBean();
        settleGoodsBean.setId(id);
        settleGoodsBean.setGoodsType(type);
        settleGoodsBean.setGoodsCount(1);
        settleGoodsBean.setCouponId(commonID);
        // A null list leaves the bean without SKU items, while an empty list sets an empty one.
        // Each selected SKU becomes its own item that repeats the goods id and type with a count
        // of one, so two selected SKUs give two items that differ only in SKU id.
        if (skuSelectedList != null) {
            List<SettleGoodsBean.SkuItemList> skuList = new ArrayList<>();
            for (int i = 0; i < skuSelectedList.size(); i++) {
                SettleGoodsBean.SkuItemList skuItemList = new SettleGoodsBean.SkuItemList();
                skuItemList.setId(id);
                skuItemList.setGoodsType(type);
                skuItemList.setGoodsCount(1);
                skuItemList.setSkuId(skuSelectedList.get(i).getId());
                skuList.add(skuItemList);
            }
            settleGoodsBean.setSkuItemLists(skuList);
        }
        Intent intent = new Intent(context,
                OrderSettleActivity.class);
        intent.putExtra("PARAM_CONTENT", settleGoodsBean);
        context.startActivity(intent);
    }

    /**
     * A paper or chapter that is neither bought nor a trial: the buy dialog, whose action opens
     * the course list (where the paper's course is bought).
     */
    public static void showBuyDialog(Context context) {
        BuyDialog buyDialog = new BuyDialog(context);
        buyDialog.setTipsText("您还没有购买该试卷，请购买后使用");
        // Unlike the settle methods, this checks no login and builds no explicit intent; it
        // navigates by route path with key_obj set to 0.
        buyDialog.setOnClickActionListener(() ->
                ARouter.getInstance().build("/app/activityCourse").withInt("key_obj", 0).navigation());
        buyDialog.show();
    }
}
