/*
 * Builds the home screen's data. News categories and the exam countdown go through callback-based
 * service calls. subscribeNewsUpdates reads the stored subject through SpUtils, builds filters for
 * banners, free courses, top combo courses and course categories, and merges the four observables
 * into one stream. That stream works on the io scheduler, delivers on the Android main thread and
 * is bound to the owner's lifecycle. The static handlers forward each response, any error and
 * completion to a HomeDataListener.
 */
package app.api;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.http.ApiException;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.contract.NewsCategoryApi;
import app.presenter.HomePresenter;
import base.BaseRequest;
import downloadui.SpUtils;

import java.util.ArrayList;

public class HomeDataRequest extends BaseRequest implements NewsCategoryApi {

    /**
     * Runs once for each response the merged stream emits. Results from all four queries arrive
     * through the same onLoaded as a raw ArrayList, so the listener has to tell them apart. A
     * failed response throws an ApiException carrying the server's error code and message.
     */
    public static void onHomeDataSuccess(HomePresenter.HomeDataListener listener, ApiResponse response) throws Exception{
        if (response.success()){
            listener.onLoaded((ArrayList) response.getResult());
        }else {
            // Throwing from the onNext handler makes RxJava dispose the subscription and pass the
            // exception to the error handler, so one failed query ends the merged stream and later
            // responses are not delivered.
            throw new ApiException(response.getErrorCode(),response.getErrorMessage());
        }
    }



    /**
     * Receives both transport errors and the ApiException thrown above. An Rx stream ends with
     * either an error or completion, so onHomeDataFinish does not run after this.
     */
    public static void onHomeDataError(HomePresenter.HomeDataListener listener,Throwable e) throws Exception{
        listener.onError(e);
    }

    /**
     * Runs only after all four merged sources have completed without an error.
     */
    public static void onHomeDataFinish(HomePresenter.HomeDataListener listener) throws Exception{
        listener.onFinish();
    }





    @Override
    public void loadNewsCategories(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<NewsCategory>> callback) {
        // The loading flag is turned off before the request is sent, as in the other home list
        // loads.
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryNewsCategories(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    /**
     * Takes a listener instead of an ApiCallback because the results arrive as one merged stream.
     * The method returns nothing, and the subscription is tied to owner through bindLifecycle.
     */
    @Override
    public void subscribeNewsUpdates(LifecycleOwner owner, HomePresenter.HomeDataListener listener) {

        JSONObject subjectParams = new JSONObject();
        // The subject id and name are read from storage each time this runs, so a subject change
        // takes effect at the next subscription without any copy cached in this class.
        Object subjectId  = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "");
        subjectParams.put("baseClassID", subjectId.toString());
        Integer tag = 1;
        subjectParams.put("clientType", tag);
        subjectParams.put("plateType", tag);

        JSONObject bannerFilter = new JSONObject();
        Object subjectName  = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_name", "");
        // The banner filter uses the stored subject name as its keyword and app_home as its space
        // code. ByRegion and ByTime are sent as the string "1", not as numbers.
        bannerFilter.put("KeyWord", subjectName.toString());
        bannerFilter.put("VGSpaceCode", "app_home");
        bannerFilter.put("ByRegion", "1");
        bannerFilter.put("ByTime", "1");


        SendBase bannerRequest = new SendBase(subjectParams);
        // Banners use page 1 with ten items. setParam runs after the constructor, so bannerFilter is
        // the param applied last.
        bannerRequest.setPage(new Page(1, 10));
        bannerRequest.setParam(bannerFilter);





        SendBase sendBase = new SendBase(subjectParams);
        sendBase.setPage(new Page(1, 3));
        JSONObject categoryFilter = new JSONObject();
        // The category, free course and top combo filters each get their own JSONObject, so the
        // flag added to one (isFreeCourse or isTop) does not leak into the others.
        categoryFilter.put("baseClassID", SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString());

        JSONObject freeCourseFilter = new JSONObject();
        freeCourseFilter.put("baseClassID", SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString());
        Boolean bool = Boolean.TRUE;
        freeCourseFilter.put("isFreeCourse", bool);

        JSONObject topComboCourseFilter = new JSONObject();
        topComboCourseFilter.put("baseClassID", SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString());
        // Free courses are requested as page 1 with three items and top combo courses as page 1
        // with five items, set where those requests are built in the merge below.
        topComboCourseFilter.put("isTop", bool);



        // Runs four queries together in this order: banners, free courses, top combo courses, then
        // course categories (page 1, ten items). The handlers only forward results to the listener.
        bindLifecycle(owner, Observable.merge(
                ApiClient.getService().queryBannerAds(JSON.toJSONString(bannerRequest,SerializerFeature.NotWriteDefaultValue)),
                ApiClient.getService().queryCoursesObservable(JSON.toJSONString(new SendBase(freeCourseFilter,new Page(1,3)),SerializerFeature.NotWriteDefaultValue)),
                ApiClient.getService().queryComboCoursesObservable(JSON.toJSONString(new SendBase(topComboCourseFilter,new Page(1,5)),SerializerFeature.NotWriteDefaultValue)),
                ApiClient.getService().queryCourseCategoriesObservable(JSON.toJSONString(new SendBase(categoryFilter,new Page(1,10)),SerializerFeature.NotWriteDefaultValue))
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> onHomeDataSuccess(listener,responses),
                        e -> onHomeDataError(listener,e),
                        () -> onHomeDataFinish(listener)
                        ));
    }

    @Override
    public void loadNewsDetail(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        callback.setLoadingEnabled(false);
        // Uses the generic postToUrl call with a relative path, and the reply reaches the callback
        // as a String.
        ApiClient.getService().postToUrl("Common/GetExamCountDown", JSON.toJSONString(data,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
