/*
 * Loads teacher, category and paged live-video lists for a CategoryListView through a LiveService,
 * exposed as the three SendStateView callbacks. Each callback sends its SendBase as one request:
 * onSendStarted fetches teachers, onSendSucceeded fetches categories and onSendFailed fetches live
 * videos. Results go to showTeacherList, showCategoryList and showLiveVideos, and none of the
 * calls depends on another.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.LiveService;
import app.contract.CategoryListView;
import app.contract.LiveTeacherView;
import app.contract.SendStateView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class HomeListPresenter extends BasePresenter2<CategoryListView, LiveTeacherView> implements SendStateView {
    public HomeListPresenter(CategoryListView view) {
        super(view, new LiveService());
    }

    @Override
    public void onSendStarted(SendBase sendBase) {//getTeacherList
        // Apart from the request and result type, this works like onSendSucceeded; failures use
        // ApiCallback's default handling.
        model.getTeacherList(viewContext.getRequestOwner(),sendBase,new ApiCallback<ArrayList<TeacherInfo>>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> call, ArrayList<TeacherInfo> list) {
                viewContext.showTeacherList(list);
            }
        });
    }

    @Override
    public void onSendSucceeded(SendBase sendBase) {
        model.getCategoryList(viewContext.getRequestOwner(),sendBase,new ApiCallback<ArrayList<Category>>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> list) {
                viewContext.showCategoryList(list);
            }
        });
    }

    @Override
    public void onSendFailed(SendBase sendBase) {//getLiveVideoList
        model.getLiveVideoList(viewContext.getRequestOwner(),sendBase,new ApiCallback<ArrayList<LiveVideoInfo>>(viewContext){
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, Throwable t) {
                super.handleFailure(call, t);
                viewContext.showError(t);
            }
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, ArrayList<LiveVideoInfo> arm) {}

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, ArrayList<LiveVideoInfo> list, Page page) {
                viewContext.showLiveVideos(list,page);
            }
        });
    }
}
