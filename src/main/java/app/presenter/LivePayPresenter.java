/*
 * Handles payment and live-page requests for a LiveOrderView through an OrderService, exposed as
 * the JsonSendView callbacks. Methods that receive a JSONObject wrap it in a new SendBase before
 * calling the model, while the rest pass their SendBase through. Each sends one request tagged
 * with the view's request owner and forwards the result to one view method. The methods share no
 * state, and none depends on another's result.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;
import com.zx.zxjy.pay.wxpay.WXPayData;

import java.util.ArrayList;

import app.api.OrderService;
import app.contract.JsonSendView;
import app.contract.LiveOrderApi;
import app.contract.LiveOrderView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class LivePayPresenter extends BasePresenter2<LiveOrderView, LiveOrderApi> implements JsonSendView{
    public LivePayPresenter(LiveOrderView view) {
        super(view, new OrderService());
    }

    @Override
    public void onDetailJson(JSONObject jsonObject) {
        // Wraps the given JSON object in a fresh SendBase on every call, so nothing carries over
        // between calls.
        model.loadWxPayParams(viewContext.getRequestOwner(), new SendBase<>(jsonObject), new ApiCallback<WXPayData>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<WXPayData>> call, WXPayData wxPayData) {
                viewContext.showWxPayParams(wxPayData);
            }
        });
    }

    @Override
    public void onInfoJson(JSONObject jsonObject) {
        // Same wrapping as onDetailJson; the LiveRewardOrder result goes to showRewardOrder.
        model.loadRewardOrder(viewContext.getRequestOwner(), new SendBase<>(jsonObject), new ApiCallback<LiveRewardOrder>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<LiveRewardOrder>> call, LiveRewardOrder course_order) {
                viewContext.showRewardOrder(course_order);
            }
        });
    }

    @Override
    public void onCompleted() {
        // Builds the request from a fresh JSON object holding only status=1, together with a fixed
        // Page. Nothing from the caller is used, so every call sends the same request.
        JSONObject json=new JSONObject();
        json.put("status",1);
        // loadCouponList takes the SendBase before the request owner, the reverse of every other
        // model call here, and its callback is built without the view.
        model.loadCouponList(new SendBase<>(json, new Page(1, 999)), viewContext.getRequestOwner(), new ApiCallback<ArrayList<Coupon>>(){
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Coupon>>> call, ArrayList<Coupon> list) {
                viewContext.showCouponList(list);
            }
        });
    }

    @Override
    public void uncollect(SendBase sendBase) {
        // The returned string is unused; showLiveTitle always gets the fixed "已取消收藏" text.
        model.loadPayInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showLiveTitle("已取消收藏");
            }
        });
    }

    @Override
    public void onJsonBody(JSONObject jsonObject) {
        // Same wrapping as onDetailJson, with the string result forwarded to showLiveToken
        // unchanged.
        model.loadRewardInfo(viewContext.getRequestOwner(), new SendBase<>(jsonObject), new ApiCallback<String>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showLiveToken(s);
            }
        });
    }

    @Override
    public void onSendUpdate(SendBase updateData) {
        // The returned string is not read; whenever loadPayResult returns data, showLiveError
        // receives the fixed text "收藏成功".
        model.loadPayResult(viewContext.getRequestOwner(), updateData, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showLiveError("收藏成功");
            }
        });
    }

    @Override
    public void onSendHold(SendBase sendBase) {
        // No method here overrides handleFailure, so every request's failures use ApiCallback's
        // default handling.
        model.loadOrderDetail(viewContext.getRequestOwner(), sendBase, new ApiCallback<OrderInfo>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderInfo>> call, OrderInfo order_pay) {
                viewContext.showOrderInfo(order_pay);
            }
        });
    }

    @Override
    public void onSendRemoved(SendBase sendBase) {
        // The Boolean result is forwarded to showLiveFlag as the boxed object, without unboxing
        // here.
        model.checkPaymentFlag(viewContext.getRequestOwner(), sendBase, new ApiCallback<Boolean>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean aBoolean) {
                viewContext.showLiveFlag(aBoolean);
            }
        });
    }

    @Override
    public void onSendTimeout(SendBase sendBase) {
        model.loadLiveConfig(viewContext.getRequestOwner(), sendBase, new ApiCallback<LiveVideoConfig>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveVideoConfig>> call, LiveVideoConfig liveVideoConfig) {
                viewContext.showLiveConfig(liveVideoConfig);
            }
        });
    }

    @Override
    public void onSendQueued(SendBase sendBase) {
        model.loadPayStatus(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showLiveMessage(s);
            }
        });
    }

    @Override
    public void onSendAborted(SendBase sendBase) {
        // Despite its name, onSendAborted sends a normal loadLiveInfo request with the given
        // SendBase and hands the LiveInfo to showLiveInfo.
        model.loadLiveInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<LiveInfo>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveInfo>> call, LiveInfo liveInfo) {
                viewContext.showLiveInfo(liveInfo);
            }
        });
    }
}
