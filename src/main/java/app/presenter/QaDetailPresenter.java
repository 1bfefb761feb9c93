/*
 * Handles a question-and-answer page against a QaApi model: praise and cancel praise, loading the
 * detail, and adding or removing a collect. Each method sends its SendBase with the view's request
 * tag and forwards the reply to one QaView method. Only the detail load shows errors on the view,
 * after the base failure handling. The others leave failures to ApiCallback.
 */
package app.presenter;

import android.text.TextUtils;

import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;


import app.base.BasePresenter2;
import app.contract.QaApi;
import app.contract.QaView;
import app.contract.SendIndexView;
import network.ResponseCall;

public class QaDetailPresenter extends BasePresenter2<QaView, QaApi>
		implements SendIndexView {

	public QaDetailPresenter(QaView view) {
		super(view, new app.api.QaApi());
	}

	@Override
	public void praise(final int i, SendBase baseField) {
		model.loadQaAnswer(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.showQaStatus(i,data);
			}
		});
	}

	@Override
	public void cancelPraise(final int i, SendBase baseField) {
		model.loadQaReply(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.showQaResult(i,data);
			}
		});
	}

	@Override
	public void getQaDetail(SendBase baseField) {
		model.loadQaDetail(view.getRequestTag(), baseField,new ApiCallback<QAInfo>(view) {
			@Override
			public void handleFailure(ResponseCall<ApiResponse<QAInfo>> call, Throwable e) {
				super.handleFailure(call, e);
				view.showError(e);
			}

			@Override
			public void onData(ResponseCall<ApiResponse<QAInfo>> call, QAInfo data) {
				view.showQaInfo(data);
			}
		});
	}

	@Override
	public void addCollect(SendBase baseField) {
		model.loadQaList(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				// TextUtils.isEmpty is true for null or "", so an empty reply falls back to the
				// fixed text, while a non-empty reply is shown as sent.
				view.showQaNotice(TextUtils.isEmpty(data) ? "已关注" : data);
			}
		});
	}

	@Override
	public void removeCollect(SendBase baseField) {
		model.loadQaStatus(view.getRequestTag(), baseField,new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.showQaError(TextUtils.isEmpty(data) ? "已取消" : data);
			}
		});
	}
}
