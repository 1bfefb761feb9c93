/*
 * Drives one exam paper through a TestService model. onSendStored loads the paper, which arrives
 * with a Page through onDataSuccess. The two answer methods forward the server's string reply to
 * the TestAnswerView. All three calls are tagged with the view's request tag, and failures get
 * only ApiCallback's base handling.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.TestService;
import app.base.BasePresenter2;
import app.contract.SendStoreView;
import app.contract.TestAnswerApi;
import app.contract.TestAnswerView;
import network.ResponseCall;

public class ExamPresenter3 extends
		BasePresenter2<TestAnswerView, TestAnswerApi> implements SendStoreView {

	public ExamPresenter3(TestAnswerView view) {
		super(view, new TestService());
	}

	@Override
	public void onSendStored(SendBase baseField) {
		//获取试卷
		model.loadGeneric(view.getRequestTag(),baseField, new ApiCallback<TestAnswer>(view) {
			@Override
			public void onDataSuccess(ResponseCall<ApiResponse<TestAnswer>> call, TestAnswer data, Page page) {
				view.showItems(data,page);
			}

			@Override
			public void onData(ResponseCall<ApiResponse<TestAnswer>> call, TestAnswer data) {

			}
		});
	}

	/**
	 *暂存答卷
	 * @param baseField 用户答题
	 */
	public void saveDraft(SendBase baseField) {

		model.submitAnswer(view.getRequestTag(),baseField, new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.onAnswerError(data);
			}
		});
	}

	/**
	 * 提交考试
	 * @param baseField 用户答题
	 */
	public void submitAnswer(SendBase baseField) {

		model.loadAnswerDetail(view.getRequestTag(),baseField, new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.onAnswerSaved(data);
			}
		});
	}
}
