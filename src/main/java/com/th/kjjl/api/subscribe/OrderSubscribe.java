/*
 * Builds the request parameters for cart, order, settlement and invoice calls, hands them to the
 * shared API service, and returns each call as an RxJava Observable. Every method follows the same
 * path: it fills a LinkedHashMap or takes a bare value, runs it through handleParams, calls the
 * service method of the same name, then applies the transformer from compose(). Three settlement
 * methods, OrderSettleAction, OrderSettleFromGoods and OrderSettleSubmit, each choose among a
 * plain, a team-buy and a combo endpoint from flags or from the bean's contents. Callers reach the
 * one instance through newInstance.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.ui.order.model.InvoiceBean;
import com.th.kjjl.ui.order.model.OrderBean;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.quaberio.kjjl.ui.order.model.SettleGoodsBean;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class OrderSubscribe extends BaseSubscribe {

    /**
     * The JVM initialises this holder only when newInstance first reads instance, so the object is
     * created lazily and exactly once, with no explicit locking.
     */
    public static class SingletonHolder {
        public static OrderSubscribe instance = new OrderSubscribe();

        private SingletonHolder() {
        }
    }

    /**
     * Despite its name, this returns the same shared instance on every call rather than building a
     * new one.
     */
    public static OrderSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private so that only the holder can construct the instance.
     */
    private OrderSubscribe() {
    }

    /*订单*/

    public Observable<HttpResult<OrderResult>> OrderAdd(String goodsId, int goodsType, int couponAccountId, int deliverId) {
        // Optional ids are sent only when positive. With couponAccountId 0 and deliverId 7, the
        // map holds goodsId, goodsType and deliverId, and has no couponAccountId key.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsType", goodsType);
        if (couponAccountId > 0)
            map.put("couponAccountId", couponAccountId);
        if(deliverId>0)
            map.put("deliverId", deliverId);
        return ApiUtil.getInstance().getApiService()
                .OrderAdd(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<GoodsBean>> OrderAddCart(String proId, int proType) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("proId", proId);
        map.put("proType", proType);
        // Quantity is fixed at 1 on every add. OrderUpdateCart is the method in this class that
        // sends a caller-chosen proCount.
        map.put("proCount", 1);
        return ApiUtil.getInstance().getApiService()
                .OrderAddCart(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<OrderResult>> OrderAddCartOrder(int couponAccountId, List<GoodsBean> goods) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The coupon key is omitted when the id is zero or negative, and goods is always added
        // last.
        if (couponAccountId > 0)
            map.put("couponAccountId", couponAccountId);
        map.put("goods", goods);
        return ApiUtil.getInstance().getApiService()
                .OrderAddCartOrder(handleParams(map))
                .compose(compose());
    }

    /**
     * teamBuyJoinId and couponAccountId are omitted when zero or negative, while teamBuyId and
     * createType are always sent. For example, arguments (12, 0, 0, 1) yield only teamBuyId 12 and
     * createType 1.
     */
    public Observable<HttpResult<OrderResult>> OrderAddTeamBuyOrder(int teamBuyId, int teamBuyJoinId, int couponAccountId, int createType) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("teamBuyId", teamBuyId);
        if (teamBuyJoinId > 0)
            map.put("teamBuyJoinId", teamBuyJoinId);
        if (couponAccountId > 0)
            map.put("couponAccountId", couponAccountId);
        map.put("createType", createType);
        return ApiUtil.getInstance().getApiService()
                .OrderAddTeamBuyOrder(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult> OrderCancelCartProduct(List<Integer> proIds) {
        // The id list itself goes to handleParams, not wrapped in a map.
        return ApiUtil.getInstance().getApiService()
                .OrderCancelCartProduct(handleParams(proIds))
                .compose(compose());
    }

    public Observable<HttpResult> OrderClearCart() {
        // null is passed because this call has no arguments of its own. OrderQueryCart does the
        // same.
        return ApiUtil.getInstance().getApiService()
                .OrderClearCart(handleParams(null))
                .compose(compose());
    }

    public Observable<HttpResult> OrderDeleteCart(int proId) {
        // Unlike OrderDeleteCarts, this takes one product id as a bare int rather than a list.
        return ApiUtil.getInstance().getApiService()
                .OrderDeleteCart(handleParams(proId))
                .compose(compose());
    }

    public Observable<HttpResult> OrderDeleteCarts(List<Integer> proIds) {
        return ApiUtil.getInstance().getApiService()
                .OrderDeleteCarts(handleParams(proIds))
                .compose(compose());
    }

    public Observable<HttpResult<OrderBean>> OrderGet(int orderID) {
        // orderID is handed to handleParams bare. OrderGetTeambuyOrderInfo uses the same form.
        return ApiUtil.getInstance().getApiService()
                .OrderGet(handleParams(orderID))
                .compose(compose());
    }

    public Observable<HttpResult<TeamBuyOrderBean>> OrderGetTeambuyOrderInfo(int orderID) {
        return ApiUtil.getInstance().getApiService()
                .OrderGetTeambuyOrderInfo(handleParams(orderID))
                .compose(compose());
    }

    public Observable<HttpResult<List<OrderBean>>> OrderQuery(int payState, int pageNo, int pageSize) {
        // All three values are always sent as given, with no range check on pageNo or pageSize.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("payState", payState);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService()
                .OrderQuery(handleParams(map))
                .compose(compose());
    }

    public Observable<HttpResult<List<GoodsBean>>> OrderQueryCart() {
        return ApiUtil.getInstance().getApiService()
                .OrderQueryCart(handleParams(null))
                .compose(compose());
    }

    public Observable<HttpResult<GoodsBean>> OrderSelecteCartProduct(int proId) {
        return ApiUtil.getInstance().getApiService()
                .OrderSelecteCartProduct(handleParams(proId))
                .compose(compose());
    }

    public Observable<HttpResult> OrderSetCartProduct(List<Integer> proIds) {
        // This sends the id list bare, like OrderCancelCartProduct, but to the set endpoint.
        return ApiUtil.getInstance().getApiService()
                .OrderSetCartProduct(handleParams(proIds))
                .compose(compose());
    }

    public Observable<HttpResult<SettlementBean>> OrderSettleAction(String data, String settlementJson, String settlementVerify, boolean isTeambuy, boolean isComboSubject) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("action", "coupon");//计算优惠券方式
        map.put("data", data);
        map.put("settlementJson", settlementJson);
        map.put("settlementVerify", settlementVerify);
        // isComboSubject is tested first, so when both flags are true the combo endpoint is used
        // and isTeambuy is ignored. Only when both flags are false does the plain endpoint run.
        if (isComboSubject)
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleComboSubjectAction(handleParams(map))
                    .compose(compose());
        else if(isTeambuy)
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleTeambuyAction(handleParams(map))
                    .compose(compose());
        else
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleAction(handleParams(map))
                    .compose(compose());
    }

    public Observable<HttpResult<SettlementBean>> OrderSettleFromCart(int settleType) {
        // settleType is passed bare, without a key.
        return ApiUtil.getInstance().getApiService()
                .OrderSettleFromCart(handleParams(settleType))
                .compose(compose());
    }

    public Observable<HttpResult<SettlementBean>> OrderSettleFromGoods(SettleGoodsBean settleGoodsBean, boolean isTeambuy) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The endpoint depends on the bean as well as the flag. A non-null sku item list always
        // makes this a combo settle, even when isTeambuy is true. settleGoodsBean must be
        // non-null, because its getters are called before any branch.
        if (settleGoodsBean.getSkuItemLists() != null) {
            map.put("itemList", settleGoodsBean.getSkuItemLists());
            if (settleGoodsBean.getCouponId() > 0)
                map.put("usedCouponId", settleGoodsBean.getCouponId());
            map.put("comboId", settleGoodsBean.getId());
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleFromComboSubject(handleParams(map))
                    .compose(compose());
        } else if(isTeambuy){
            // The team-buy branch sends the whole bean under goods. teambuyId and teambuyJoinId
            // are always put, even when zero, unlike the coupon id, which is sent only when
            // positive.
            map.put("goods", settleGoodsBean);
            if (settleGoodsBean.getCouponId() > 0)
                map.put("usedCouponId", settleGoodsBean.getCouponId());
            map.put("teambuyId", settleGoodsBean.getTeamBuyId());
            map.put("teambuyJoinId", settleGoodsBean.getTeamBuyJoinId());

            return ApiUtil.getInstance().getApiService()
                    .OrderSettleFromTeambuy(handleParams(map))
                    .compose(compose());
        }else {
            // The plain branch wraps the single bean in a one-element list, so itemList holds a
            // list here as it does in the combo branch.
            List<SettleGoodsBean> list = new ArrayList<>();
            list.add(settleGoodsBean);
            map.put("itemList", list);
            if (settleGoodsBean.getCouponId() > 0)
                map.put("usedCouponId", settleGoodsBean.getCouponId());
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleFromGoods(handleParams(map))
                    .compose(compose());
        }
    }

    public Observable<HttpResult<OrderResult>> OrderSettleSubmit(int addressId, String settlementJson, String settlementVerify, boolean isTeambuy, boolean isComboSubject) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The flag priority matches OrderSettleAction, combo before team-buy, but no action key is
        // sent. addressId is left out when zero or negative.
        if (addressId > 0)
            map.put("addressId", addressId);
        map.put("settlementJson", settlementJson);
        map.put("settlementVerify", settlementVerify);

        if (isComboSubject)
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleComboSubjectSubmit(handleParams(map))
                    .compose(compose());
        else if(isTeambuy)
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleTeambuySubmit(handleParams(map))
                    .compose(compose());
        else
            return ApiUtil.getInstance().getApiService()
                    .OrderSettleSubmit(handleParams(map))
                    .compose(compose());
    }

    public Observable<HttpResult<GoodsBean>> OrderUpdateCart(GoodsBean param) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Only these four fields are copied from the bean, so no other GoodsBean field is sent.
        // All four are put even when zero or null.
        map.put("id", param.getId());
        map.put("proId", param.getProId());
        map.put("proType", param.getProType());
        map.put("proCount", param.getProCount());
        return ApiUtil.getInstance().getApiService()
                .OrderUpdateCart(handleParams(map))
                .compose(compose());
    }

    /*发票申请选项*/
    public Observable<HttpResult<List<InvoiceBean>>> InvoiceQuery(String orderID) {
        // The order id is taken as a String, unlike the int ids of the order calls, and is passed
        // bare.
        return ApiUtil.getInstance().getApiService()
                .InvoiceQuery(handleParams(orderID))
                .compose(compose());
    }

    /*发票开票申请*/
    public Observable<HttpResult> InvoiceApply(InvoiceBean invoiceBean) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Keys are sent exactly as spelled: orderId and invoiceType start lower case while the
        // Invoice keys start upper case, so changing a key's case changes the request. Every field
        // is put even when the bean returns null for it.
        map.put("orderId", invoiceBean.getOrderID());
        map.put("invoiceType", invoiceBean.getInvoiceType());
        map.put("InvoiceUserType", invoiceBean.getInvoiceUserType());
        map.put("InvoiceUserName", invoiceBean.getInvoiceUserName());
        map.put("InvoiceSendTo", invoiceBean.getInvoiceSendTo());
        map.put("InvoiceTaxNo", invoiceBean.getInvoiceTaxNo());
        map.put("InvoiceBankName", invoiceBean.getInvoiceBankName());
        map.put("InvoiceBankNo", invoiceBean.getInvoiceBankNo());
        map.put("InvoiceDepartAddress", invoiceBean.getInvoiceDepartAddress());
        map.put("InvoiceDepartTel", invoiceBean.getInvoiceDepartTel());
        return ApiUtil.getInstance().getApiService()
                .InvoiceApply(handleParams(map))
                .compose(compose());
    }

}
