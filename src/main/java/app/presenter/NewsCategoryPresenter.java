/*
 * Requests news categories for the given SendBase through a NewsCategoryRequest and shows the
 * returned list on the NewsCategoryView. The callback is built with the view. Only onData is
 * overridden, so failures are left to the ApiCallback defaults.
 */
package app.presenter;

import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.NewsCategoryApi2;
import app.contract.NewsCategoryView;
import app.contract.SendBaseFinishCallback;

import app.api.NewsCategoryRequest;

import java.util.ArrayList;

public class NewsCategoryPresenter extends BasePresenter2<NewsCategoryView, NewsCategoryApi2> implements SendBaseFinishCallback {

    public NewsCategoryPresenter(NewsCategoryView view) {
        super(view, new NewsCategoryRequest());
    }

    @Override
    public void getNewsCategories(SendBase sendBase) {
        api.getNewsCategories(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<NewsCategory>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<NewsCategory>>> call, ArrayList<NewsCategory> data) {
                // The list is passed on exactly as received, with no paging or filtering.
                view.showNewsCategories(data);
            }
        });
    }
}
