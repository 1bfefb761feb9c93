/*
 * Drives an exam view by loading a paper, loading a note string and submitting answers, each
 * through an ExamRequest and back to an ExamCommitView. fetchExamPager and fetchExamPagerAlt use
 * different model requests but identical handling. Both send the paper to onExamLoaded and errors
 * to showError, so the view cannot tell which one produced a result. commitExam returns the commit
 * result to onCommitResult.
 */
package app.presenter;

import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ExamRequest;
import app.contract.ExamApi;
import app.contract.ExamCommitView;
import app.contract.SendBaseView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class ExamPaperPresenter extends BasePresenter2<ExamCommitView, ExamApi> implements SendBaseView{
    public ExamPaperPresenter(ExamCommitView baseView) {
        super(baseView, new ExamRequest());
    }

    @Override
    public void fetchExamPager(SendBase sendBase) {
        model.getExamPager(viewContext.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(viewContext){
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ExamPager>> call, Throwable t) {
                viewContext.showError(t);
            }
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager examPager) {
                viewContext.onExamLoaded(examPager);
            }
        });
    }

    @Override
    public void commitExam(SendBase sendBase) {
        model.commitExamPaper(viewContext.getRequestOwner(), sendBase, new ApiCallback<ExamTestPagerCommitResult>(viewContext){
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ExamTestPagerCommitResult>> call, Throwable t) {
                super.handleFailure(call, t);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ExamTestPagerCommitResult>> call, ExamTestPagerCommitResult examTestPagerCommitResult) {
                viewContext.onCommitResult(examTestPagerCommitResult);
            }
        });
    }

    @Override
    public void fetchExamNote(SendBase sendBase) {
        // The string from getExamInfo is handed to onTitleChanged unchanged.
        model.getExamInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.onTitleChanged(s);
            }
        });
    }

    @Override
    public void fetchExamPagerAlt(SendBase sendBase) {
        model.getExamPagerDetail(viewContext.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(viewContext){
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ExamPager>> call, Throwable t) {
                viewContext.showError(t);
            }
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager examPager) {
                viewContext.onExamLoaded(examPager);
            }
        });
    }
}
