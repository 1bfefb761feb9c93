package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import app.contract.GenericApi;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import network.ResponseCall;

/**
 * Generic loader of the fragments that show one request's result: it sends the request through
 * any GenericApi and hands the result, with its Page, to the view's showItems.
 */
public class PagedDataPresenter<T, M extends GenericApi<T>> extends BasePresenter2<PageItemView<T>, M> implements SendStoreView {

    public PagedDataPresenter(PageItemView<T> view, M model) {
        super(view, model);
    }

    @Override
    public void onSendStored(SendBase request) {
        // A failure goes to the view's showError, which shows its message and lets the screen
        // stop its spinner.
        model.loadGeneric(view.getModelHost(), request, new ApiCallback<T>(view, false) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<T>> call, Throwable t) {
                super.handleFailure(call, t);
                view.showError(t);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<T>> call, T value) {

            }

            // As in PagedPresenter, the view receives the data only here, together with its Page.
            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<T>> call, T value, Page page) {
                view.showItems(value, page);
            }
        });
    }
}
