/*
 * Feeds the live-course screen from a LiveRequest3 model. Live categories, the live list, teachers
 * and replay videos each come from one request and land on one CategoryLiveView method. The live
 * list and the videos are paged, so their callbacks forward the data with its Page from
 * onDataSuccess, leave onData empty, and show errors after the base failure handling. Categories
 * and teachers only override onData. Each request carries the view's request tag.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.LiveRequest3;
import app.base.BasePresenter2;
import app.contract.CategoryLiveView;
import app.contract.LiveListView;
import app.contract.SendBaseActionView;
import network.ResponseCall;

import java.util.ArrayList;

public class LiveListPresenter2 extends
        BasePresenter2<CategoryLiveView, LiveListView>
        implements SendBaseActionView {

    public LiveListPresenter2(CategoryLiveView view) {
        super(view, new LiveRequest3());
    }

    @Override
    public void loadLiveCategories(SendBase baseField) {
        model.loadCategories(view.getRequestTag(),baseField, new ApiCallback<ArrayList<Category>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
                view.showCategories(data);
            }
        });
    }

    @Override
    public void loadLiveList(SendBase baseField) {
        model.loadLives(view.getRequestTag(),baseField, new ApiCallback<ArrayList<LiveInfo>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveInfo>>> call, Throwable error) {
                // Base handling runs first, and the view's error display is added on top of it.
                super.handleFailure(call, error);
                view.showError(error);
            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<LiveInfo>>> call, ArrayList<LiveInfo> data, Page page) {
                view.showLives(data,page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveInfo>>> call, ArrayList<LiveInfo> data) {

            }
        });
    }



    @Override
    public void loadTeachers(SendBase baseField) {
        //获取教师列表
        model.loadTeachers(view.getRequestTag(),baseField, new ApiCallback<ArrayList<TeacherInfo>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> call, ArrayList<TeacherInfo> data) {
                view.showTeachers(data);
            }
        });
    }

    @Override
    public void loadLiveVideos(SendBase baseField) {
        //获取直播回放列表
        model.loadLiveVideos(view.getRequestTag(),baseField, new ApiCallback<ArrayList<LiveVideoInfo>>() {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, Throwable error) {
                // Same order as for the live list: base handling first, then the view's showError.
                super.handleFailure(call, error);
                view.showError(error);
            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, ArrayList<LiveVideoInfo> data, Page page) {
                view.showLiveVideos(data,page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveVideoInfo>>> call, ArrayList<LiveVideoInfo> data) {

            }
        });
    }
}
