/*
 * Uploads files to the server in two ways. uploadFile builds an image part map and returns an
 * Observable through the inherited compose(). uploadResource sends a multipart "file" part
 * asynchronously through a Retrofit Call. For uploadResource, FileRequestBody counts bytes as
 * OkHttp writes them and reports each step to a RetrofitCallback. That adapter moves every
 * progress, success and failure callback onto the Activity's UI thread before reaching
 * OnUploadResourceListener. The in-flight call is kept in resourceCall so cancelUploadResource can
 * stop it.
 */
package com.th.kjjl.api.subscribe;

import android.app.Activity;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.UploadResResultBean;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileUploadSubscribe extends BaseSubscribe {

    private FileUploadSubscribe() {
    }

    public static FileUploadSubscribe newInstance() {
        return FileUploadSubscribe.SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static FileUploadSubscribe instance = new FileUploadSubscribe();

        private SingletonHolder() {
        }
    }

    /**
     * Holds only the most recent uploadResource call. Starting a second upload overwrites it, so
     * cancelling afterwards stops only the newer one.
     */
    Call<HttpResult<UploadResResultBean>> resourceCall;

    /**
     * After cancel(), Retrofit reports the call through onFailure, so the listener still receives
     * onFail. Because the field is already null by then, the identity check in the adapter leaves
     * it alone.
     */
    public void cancelUploadResource() {
        if (resourceCall != null) {
            resourceCall.cancel();
            resourceCall = null;
        }
    }

    public Observable<HttpResult<String>> uploadFile(String path, int uploadType) {
        File file = new File(path);
        Map<String, RequestBody> fileMap = new LinkedHashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The key carries a closing quote and a filename= fragment. When the map is sent as
        // multipart parts, this key ends up in the part's Content-Disposition header, so the
        // server sees the file's own name.
        fileMap.put("\"; filename=\"" + file.getName(), fileBody);
        // uploadType is sent as a query string on the relative path rather than as a form field.
        // For example, 3 gives FileUpload/UpLoadEduFile?uploadType=3.
        return ApiUtil.getInstance().getApiService().UpLoadFile("FileUpload/UpLoadEduFile" + "?uploadType=" + uploadType, fileMap)
                .compose(compose());
    }

    public void uploadResource(Activity context, String filePath, OnUploadResourceListener RetrofitCallback) {

        // Turns Retrofit's callbacks into OnUploadResourceListener calls. Each one is posted with
        // context.runOnUiThread, so listener code may touch views. The Activity must still be
        // valid for these posts.
        RetrofitCallback<HttpResult<UploadResResultBean>> callbackAdapter = new RetrofitCallback<HttpResult<UploadResResultBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<UploadResResultBean>> call, Response<HttpResult<UploadResResultBean>> res) {
                // The field is cleared only if it still points at this call. That way, an older
                // upload finishing cannot drop a newer upload's handle.
                if (resourceCall == call) resourceCall = null;
                context.runOnUiThread(() -> {
                    // A 2xx response whose body could not be read as HttpResult arrives here as
                    // null and becomes a generic failure message.
                    if (res.body() == null) {
                        RetrofitCallback.onFail("上传失败，请重试");
                        return;
                    }
                    // errorCode 0 is the only success case. Any other code passes the server's
                    // errorMessage to onFail.
                    if (res.body().errorCode == 0) {
                        RetrofitCallback.onSuccess(res.body().result);
                    } else {
                        RetrofitCallback.onFail(res.body().errorMessage);
                    }
                });
            }

            @Override
            public void onLoading(long total, long progress) {
                // This runs for every chunk OkHttp writes, so one runnable is posted to the UI
                // thread per chunk.
                context.runOnUiThread(() -> RetrofitCallback.progress(total, progress));
            }

            @Override
            public void onFailure(Call<HttpResult<UploadResResultBean>> call, Throwable t) {
                if (resourceCall == call) resourceCall = null;
                // t.getMessage() can be null. For HTTP errors it is the status message set in
                // RetrofitCallback.onResponse.
                context.runOnUiThread(() -> RetrofitCallback.onFail(t.getMessage()));
            }
        };

        File file = new File(filePath);
        // Wraps the raw file first. FileRequestBody then wraps that body, so the progress total is
        // the file length, not the whole multipart body with its headers.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        FileRequestBody fileRequestBody = new FileRequestBody(requestBody, callbackAdapter);
        // The file goes under the form field name "file", with the file's own name as the
        // filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), fileRequestBody);

        // The upload type is fixed at 20 for this endpoint.
        resourceCall = ApiUtil.getInstance().getApiService().UploadResource("FileUpload/UpLoadResource?uploadType=20", body);
        // enqueue returns at once. The result arrives later through callbackAdapter.
        resourceCall.enqueue(callbackAdapter);

    }

    public interface OnUploadResourceListener {
        void progress(long total, long progress);

        void onSuccess(UploadResResultBean url);

        void onFail(String message);
    }

    /**
     * Splits Retrofit's onResponse by HTTP status. isSuccessful() is true for codes 200–299 and
     * calls onSuccess; any other code becomes onFailure with the status message. For example, a
     * 404 "Not Found" reaches onFailure as Throwable("Not Found").
     */
    public static abstract class RetrofitCallback<T> implements Callback<T> {

        @Override
        public abstract void onFailure(Call<T> call, Throwable t);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            if (response.isSuccessful()) {
                onSuccess(call, response);
            } else {
                onFailure(call, new Throwable(response.message()));
            }
        }

        public abstract void onSuccess(Call<T> call, Response<T> response);

        public abstract void onLoading(long total, long progress);

    }

    /**
     * A pass-through RequestBody that reports upload progress. Content type and length come from
     * the wrapped body, and only writing is intercepted.
     */
    public class FileRequestBody<T> extends RequestBody {
        //实际的待包装请求体
        private RequestBody requestBody;
        //进度回调接口
        private RetrofitCallback<T> callback;
        //包装完成的BufferedSink
        private BufferedSink bufferedSink;

        /**
         * 构造函数，赋值
         *
         * @param requestBody 待包装的请求体
         * @param callback    回调接口
         */
        public FileRequestBody(RequestBody requestBody, RetrofitCallback<T> callback) {
            this.requestBody = requestBody;
            this.callback = callback;
        }

        /**
         * 重写调用实际的请求体的contentType
         *
         * @return MediaType
         */
        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        /**
         * 重写调用实际的请求体的contentLength
         *
         * @return contentLength
         * @throws IOException 异常
         */
        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        /**
         * 重写进行写入
         *
         * @param sink BufferedSink
         * @throws IOException 异常
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Each writeTo builds a new counting sink, so the byte count starts again at zero if
            // the body is written more than once.
            bufferedSink = Okio.buffer(sink(sink));
            //写入
            requestBody.writeTo(bufferedSink);
            //必须调用flush，否则最后一部分数据可能不会被写入
            bufferedSink.flush();
        }

        /**
         * 写入，回调进度接口
         *
         * @param sink Sink
         * @return Sink
         */
        private Sink sink(Sink sink) {
            // The counters are per sink instance and belong to one write pass. They are updated on
            // OkHttp's writing thread.
            return new ForwardingSink(sink) {
                //当前写入字节数
                long bytesWritten = 0L;
                //总字节长度，避免多次调用contentLength()方法
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    // The length is fetched on the first write and then cached. If contentLength()
                    // returns 0, it is asked again on every write. A -1 (unknown length) is cached
                    // and passed on as the total.
                    if (contentLength == 0) {
                        //获得contentLength的值，后续不再调用
                        contentLength = contentLength();
                    }
                    //增加当前写入的字节数
                    bytesWritten += byteCount;

                    // 回调
                    callback.onLoading(contentLength, bytesWritten);

                }
            };
        }
    }
}
