/*
 * Drives a course exchange screen with two requests on an exchange API. activateCourse sends a
 * SendBase and passes the returned string to the view. loadExchangeCourses fetches a list of
 * exchange courses for display.
 */
package app.presenter;

import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.ExchangeApi;
import app.contract.CourseExchangeView;
import app.contract.ExchangeCourseApi;
import app.contract.SendBaseHandler;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class ExchangeCoursePresenter extends BasePresenter2<CourseExchangeView, ExchangeCourseApi> implements SendBaseHandler {


    public ExchangeCoursePresenter(CourseExchangeView view) {
        super(view, new ExchangeApi());
    }


    @Override
    public void activateCourse(SendBase base) {
        // This API takes the SendBase before the request context, which is the reverse of the
        // argument order the other presenters' models use.
        model.loadExchangeToken(base, viewContext.getRequestContext(), new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                ExchangeCoursePresenter.this.viewContext.showExchangeError(data);
            }
        });
    }

    @Override
    public void loadExchangeCourses(SendBase base) {
        model.loadExchangeCourses(base, viewContext.getRequestContext(), new ApiCallback<ArrayList<ExchangeCourse>>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ExchangeCourse>>> call, ArrayList<ExchangeCourse> data) {
                // The list goes to the view unchanged, and no Page is involved here.
                ExchangeCoursePresenter.this.viewContext.showExchangeCourses(data);
            }
        });
    }
}
