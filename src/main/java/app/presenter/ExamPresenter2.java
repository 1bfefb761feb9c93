/*
 * Presenter for the exam screen that loads a paper in one of three ways through ExamPagerRequest.
 * A paper loaded by id reaches the view only through onDataSuccess, together with its Page. The
 * two other loads pass the paper through onData, to onExamPagerLoaded or to onExamPagerReceived.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ExamPagerRequest;
import app.base.BasePresenter2;
import app.contract.ExamPagerResultView;
import app.contract.ExamPagerView;
import app.contract.ExamSubmitView;
import network.ResponseCall;

/**
 * Starts the paper of the exam screen: a paper by its id (onSendBaseNotice), the user's favourite
 * questions (requestList) or the error book (requestDetail), and hands the paper to the screen.
 */
public class ExamPresenter2 extends BasePresenter2<ExamPagerResultView, ExamPagerView> implements ExamSubmitView {

    public ExamPresenter2(ExamPagerResultView view) {
        super(view, new ExamPagerRequest());
    }

    @Override
    public void onSendBaseNotice(SendBase sendBase) {
        // onData does nothing here; the view gets the paper only through onDataSuccess below.
        model.loadPager(view.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ExamPager>> call, ExamPager value, Page page) {
                // showPagedResult receives both the paper and the Page that ApiCallback supplies.
                view.showPagedResult(value, page);
            }
        });
    }

    @Override
    public void requestList(SendBase sendBase) {
        // The favourite-questions load goes through requestExamPagerByCourse, and its result goes
        // to onExamPagerLoaded.
        model.requestExamPagerByCourse(view.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager value) {
                view.onExamPagerLoaded(value);
            }
        });
    }

    @Override
    public void requestDetail(SendBase sendBase) {
        // The error-book load uses requestExamPagerByPaper and a view method of its own, so the
        // screen can tell the two sources apart.
        model.requestExamPagerByPaper(view.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager value) {
                view.onExamPagerReceived(value);
            }
        });
    }
}
