/*
 * Implements the SendBaseStatusView calls for a course page by sending each SendBase through a
 * LiveOrderRequest and reporting back to an OrderInfoPayView. The four methods are independent of
 * each other. Each one issues a single request tagged with the view's request owner and forwards
 * the result to its own view callback. None of them overrides handleFailure, so failures follow
 * ApiCallback's default handling.
 */
package app.presenter;

import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.LiveOrderRequest;
import app.contract.SendBaseStatusView;
import app.contract.OrderInfoPayView;
import app.contract.OrderLiveView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class CourseDetailPresenter3 extends BasePresenter2<OrderInfoPayView,OrderLiveView> implements SendBaseStatusView {

    /**
     * The payView becomes viewContext, the target of every callback below.
     */
    public CourseDetailPresenter3(OrderInfoPayView payView) {
        super(payView,new LiveOrderRequest());
    }

    @Override
    public void cancelCollect(SendBase sendBase) {
        // The response string is not read: once requestLiveStatus returns data, the view always
        // gets the fixed "已取消收藏" message.
        model.requestLiveStatus(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.onCollectCanceled("已取消收藏");
            }
        });
    }

    @Override
    public void collect(SendBase sendBase) {
        model.requestLiveJoin(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.onCollected("收藏成功");
            }
        });
    }

    @Override
    public void fetchOrder(SendBase sendBase) {
        model.requestOrderInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<OrderInfo>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderInfo>> call, OrderInfo orderInfo) {
                viewContext.onOrderCreated(orderInfo);
            }
        });
    }

    @Override
    public void fetchLive(SendBase sendBase) {
        model.requestLiveInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<LiveInfo>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveInfo>> call, LiveInfo liveInfo) {
                viewContext.onLiveInfoLoaded(liveInfo);
            }
        });
    }
}
