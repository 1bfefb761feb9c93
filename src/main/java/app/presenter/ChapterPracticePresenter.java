/*
 * Loads one page of chapter practice items for the given request and passes the list with its
 * paging info to the view.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ChapterPracticeRequest2;
import app.base.BasePresenter2;
import app.contract.ExamPagerCallbackView;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import network.ResponseCall;

import java.util.ArrayList;

public class ChapterPracticePresenter extends BasePresenter2<PagedResultView<ArrayList<ChapterPractice>>,ExamPagerCallbackView> implements SendBaseNoticeView {

    public ChapterPracticePresenter(PagedResultView<ArrayList<ChapterPractice>> view) {
        // The model is a new ChapterPracticeRequest2 for each presenter.
        super(view,new ChapterPracticeRequest2());
    }

    @Override
    public void onSendBaseNotice(SendBase data) {
        model.loadPager(view.getModelHost(), data, new ApiCallback<ArrayList<ChapterPractice>>(view) {
            // Does nothing; the list reaches the view only from onDataSuccess, which also receives
            // the Page.
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> value, Page page) {
                // The list and its Page are passed on unchanged.
                view.showPagedResult(value,page);
            }
        });
    }

}
