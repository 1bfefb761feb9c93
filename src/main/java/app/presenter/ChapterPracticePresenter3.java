/*
 * Loads one page of chapter practice items when a SendBase notice arrives and passes the list with
 * its Page to the view. The view given to the constructor both receives the results and supplies
 * the request owner. The api is a ChapterPracticeListRequest created in the constructor, so each
 * presenter gets its own request object.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.ExamPagerCallbackView;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;

import app.api.ChapterPracticeListRequest;

import java.util.ArrayList;

public class ChapterPracticePresenter3 extends BasePresenter2<PagedResultView<ArrayList<ChapterPractice>>, ExamPagerCallbackView> implements SendBaseNoticeView {

    public ChapterPracticePresenter3(PagedResultView<ArrayList<ChapterPractice>> view) {
        super(view, new ChapterPracticeListRequest());
    }

    @Override
    public void onSendBaseNotice(SendBase sendBase) {
        api.loadPager(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<ChapterPractice>>(view) {
            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data, Page page) {
                view.showPagedResult(data, page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data) {
            }
        });
    }
}
