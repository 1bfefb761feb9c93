/*
 * Serves an order screen with three independent requests, each sent with the view's host and
 * answered on one view method: an order preview, a book's details, and an order string shown
 * together with the progress value the caller passed.
 */
package app.presenter;

import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.MarketingRequest;
import app.base.BasePresenter2;
import app.contract.BookOrderApi;
import app.contract.OrderView;
import app.contract.SendProgressView;
import network.ResponseCall;

public class OrderPresenter2 extends BasePresenter2<OrderView,BookOrderApi> implements SendProgressView {

    public OrderPresenter2(OrderView view){
        super(view,new MarketingRequest());
    }

    @Override
    public void onSendCancelled(SendBase data) {
        // This callback loads the order preview.
        model.loadOrderPreview(view.getModelHost(), data, new ApiCallback<OrderPreview>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderPreview>> call, OrderPreview value) {
                view.showOrderPreview(value);
            }
        });
    }

    @Override
    public void onSendRetry(SendBase data) {
        // This callback loads the book's details.
        model.loadBookDetail(view.getModelHost(), data, new ApiCallback<Book>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<Book>> call, Book value) {
                view.showBook(value);
            }
        });
    }

    @Override
    public void onSendProgress(int progress, SendBase data) {
        // progress is not sent with the request; it is only echoed back to the view with the
        // answer.
        model.requestOrderToken(view.getModelHost(), data, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                view.showOrderStatus(progress,value);
            }
        });
    }
}
