/*
 * Loads one page of chapter practice items for a SendBase and hands the list, together with its
 * Page, to a generic paged-result view.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.ChapterPracticeApi;
import app.contract.ExamPagerCallbackView;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class ChapterPracticePresenter2 extends BasePresenter2<PagedResultView<ArrayList<ChapterPractice>>, ExamPagerCallbackView> implements SendBaseNoticeView {

    public ChapterPracticePresenter2(PagedResultView<ArrayList<ChapterPractice>> view) {
        super(view, new ChapterPracticeApi());
    }

    @Override
    public void onSendBaseNotice(SendBase sendBase) {
        // Unlike most presenters here, this callback is built without the view argument.
        model.loadPager(viewContext.getRequestContext(), sendBase, new ApiCallback<ArrayList<ChapterPractice>>() {
            // This is empty; the list is shown only from onDataSuccess, the override that also
            // receives the Page.
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data, Page page) {
                // No paging state is kept here; the data and page go straight to the view.
                ChapterPracticePresenter2.this.viewContext.showPagedResult(data, page);
            }
        });
    }
}
