/*
 * Runs the course query and the live query together and feeds both results into one ListCallback.
 * The merged stream does its work on the io scheduler and delivers on the main thread. Each
 * response goes through handleBatchResponse, errors go to handleBatchError and completion goes to
 * handleBatchFinish. The resulting subscription is passed with the owner to the inherited
 * bindLifecycle.
 */
package app.api;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import base.BaseRequest;
import app.contract.CallbackApi;
import app.contract.ListCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.ApiException;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;


public class BatchRequest extends BaseRequest implements CallbackApi {
    /**
     * A successful response is unwrapped into the list callback. A failed one becomes an
     * ApiException thrown from onNext, which RxJava routes to the error handler; that ends the
     * merged stream, so onFinish is not called for that run.
     */
    public static void handleBatchResponse(ListCallback listCallback,ApiResponse apiResponse) throws Exception {
        if(apiResponse.success()) {
            listCallback.onListResult((ArrayList)apiResponse.getResult());
        } else {
            throw new ApiException(apiResponse.getErrorCode(),apiResponse.getErrorMessage());
        }
    }

    public static void handleBatchError(ListCallback listCallback,Throwable throwable) throws Exception {
        listCallback.onError(throwable);
    }

    /**
     * Reached only when both merged queries complete without error.
     */
    public static void handleBatchFinish(ListCallback listCallback) throws Exception {
        listCallback.onFinish();
    }

    // Both requests share the same body; each response is delivered as it arrives
    @Override
    public void requestWithListCallback(LifecycleOwner lifecycleOwner, SendBase sendBase, ListCallback listCallback) {
        // NotWriteDefaultValue leaves out fields holding default values such as 0 or false. The
        // body is serialized twice, once for each query.
        bindLifecycle(lifecycleOwner, Observable.merge(ApiClient.getService().queryCoursesObservable(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)),ApiClient.getService().queryLivesObservable(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ApiResponse apiResponse) -> handleBatchResponse(listCallback,apiResponse),
                        (Throwable throwable) -> handleBatchError(listCallback,throwable),
                        () -> handleBatchFinish(listCallback)));
    }
}
