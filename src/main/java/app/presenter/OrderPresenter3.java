/*
 * Loads order data for an OrderInfoView through four separate requests: an order preview, the
 * address list, a single order's info and a newly created preview. Unlike the other presenters
 * here, the api object is passed in by the caller instead of being created, so the caller chooses
 * the implementation. Every request uses the view both as the callback argument and as the request
 * owner.
 */
package app.presenter;

import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.SingleOrderInfo;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.OrderInfoView;
import app.contract.OrderPreviewView;
import app.contract.SendBaseCallbackView;

import java.util.List;

public class OrderPresenter3 extends BasePresenter2<OrderInfoView, OrderPreviewView> implements SendBaseCallbackView {

    public OrderPresenter3(OrderInfoView view, OrderPreviewView api) {
        super(view, api);
    }

    @Override
    public void loadOrderPreview(SendBase sendBase) {
        api.loadOrderPreview(view.getRequestOwner(), sendBase, new ApiCallback<OrderPreview>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderPreview>> call, OrderPreview data) {
                view.showOrderPreview(data);
            }
        });
    }

    @Override
    public void loadAddresses(SendBase sendBase) {
        // The address list is typed as List rather than ArrayList as elsewhere, and it is passed
        // on unchanged.
        api.loadAddressList(view.getRequestOwner(), sendBase, new ApiCallback<List<AddressBean>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<List<AddressBean>>> call, List<AddressBean> data) {
                view.showAddresses(data);
            }
        });
    }

    @Override
    public void loadOrderInfo(SendBase sendBase) {
        api.loadSingleOrderInfo(view.getRequestOwner(), sendBase, new ApiCallback<SingleOrderInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<SingleOrderInfo>> call, SingleOrderInfo data) {
                view.showSingleOrderInfo(data);
            }
        });
    }

    @Override
    public void loadPreview(SendBase sendBase) {
        // This calls createOrderPreview rather than loadOrderPreview, but the result goes to the
        // same showOrderPreview, so the view cannot tell which request produced a given preview.
        api.createOrderPreview(view.getRequestOwner(), sendBase, new ApiCallback<OrderPreview>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderPreview>> call, OrderPreview data) {
                view.showOrderPreview(data);
            }
        });
    }
}
