/*
 * Serves a category tree screen through a QuestionApi model with three entry points. Each sends
 * its input and the view's request tag and hands the result to one CategoryTreeView method. No
 * callback overrides failure, so errors get only ApiCallback's base handling.
 */
package app.presenter;

import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.MyQAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.QuestionApi;
import app.base.BasePresenter2;
import app.contract.CategoryApi;
import app.contract.CategoryTreeView;
import app.contract.SendStatusView;
import network.ResponseCall;

import java.util.ArrayList;

public class QaPresenter extends BasePresenter2<CategoryTreeView, CategoryApi>
		implements SendStatusView {

	public QaPresenter(CategoryTreeView view) {
		super(view, new QuestionApi());
	}

	@Override
	public void onSendUnlocked(SendBase baseField) {
		model.loadCategoryPage(view.getRequestTag(),baseField, new ApiCallback<MyQAInfo>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<MyQAInfo>> call, MyQAInfo data) {
				view.showCategoryError("已发送");
			}
		});
	}

	@Override
	public void onSendLocked(SendBase baseField) {
		model.loadCategories(view.getRequestTag(),baseField, new ApiCallback<ArrayList<Category>>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
				view.showCategoryTree(data);
			}
		});
	}

	@Override
	public void onStatusText(String s) {
		// Unlike the other two methods, this call sends the raw string s rather than a SendBase.
		model.loadCategoryByName(view.getRequestTag(),s, new ApiCallback<String>(view) {
			@Override
			public void onData(ResponseCall<ApiResponse<String>> call, String data) {
				view.showCategoryTitle(data);
			}
		});
	}
}
