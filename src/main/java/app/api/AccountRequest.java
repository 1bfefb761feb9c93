/*
 * Sends account calls through the shared ApiClient service and hands each typed result to the
 * caller's ApiCallback. The two JSON methods serialize the SendBase with fastjson before building
 * the call. uploadFile instead wraps a local file path in a multipart part. Every call is chained
 * through bindLifecycle(owner) before subscribe(callback).
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.AgreementView;
import base.BaseRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AccountRequest extends BaseRequest implements AgreementView {
    @Override
    public void getAgreementInfo(SendBase base, LifecycleOwner owner, ApiCallback<AgreementInfo> callback) {
        ApiClient.getService()
                .getAgreementInfo(JSON.toJSONString(base))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void sendSmsCode(SendBase base, LifecycleOwner owner, ApiCallback<String> callback) {
        // WriteMapNullValue makes fastjson write null fields as explicit nulls instead of dropping
        // them, so the posted body keeps every SendBase key.
        ApiClient.getService()
                .postJson("Account/SendSmsCode", JSON.toJSONString(base, SerializerFeature.WriteMapNullValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void uploadFile(String paths, LifecycleOwner owner, ApiCallback<String> callback) {
        File file = new File(paths);
        // OkHttp reads the file only when the body is written, so a bad path fails when the upload
        // is sent, not at this line.
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        // The part goes out under the form field "img", with the file's own name as the filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("img", file.getName(), body);
        ApiClient.getService()
                .uploadFile("FileUpload/UpLoadEduFile?uploadType=contract", part)
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
