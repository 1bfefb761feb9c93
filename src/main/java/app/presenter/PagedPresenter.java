/*
 * Generic paged loader: any model exposing loadPager can be supplied, and each request's result of
 * type T is handed to the view together with its Page.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import app.contract.ExamPagerCallbackView;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import network.ResponseCall;

public class PagedPresenter<T,M extends ExamPagerCallbackView> extends BasePresenter2<PagedResultView<T>,M> implements SendBaseNoticeView {

    /**
     * The model is injected here rather than built inside the presenter.
     */
    public PagedPresenter(PagedResultView<T> view,M model){
        super(view,model);
    }

    @Override
    public void onSendBaseNotice(SendBase data) {
        model.loadPager(view.getModelHost(), data, new ApiCallback<T>(view) {
            // Ignored; only onDataSuccess, which has the Page, reaches the view.
            @Override
            public void onData(ResponseCall<ApiResponse<T>> call, T value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<T>> call, T value, Page page) {
                view.showPagedResult(value,page);
            }
        });
    }
}
