/*
 * Updates the user's profile. uploadIcon sends an avatar image as a multipart form, and uploadInfo
 * posts the edited fields as JSON. Both read their input from a JSONObject, bind the call to the
 * lifecycle provider before enqueueing it, and pass the server's reply string to the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityPerson;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModelActivityPerson extends BaseContract.BaseModel<ApiService> implements ContractActivityPerson.Model {
    @Override
    public void uploadIcon(JSONObject param, LifecycleProvider provider, ApiCallback<String> callback) {
        // The image path comes from the "avatar" key. If that key is missing, getString returns
        // null and new File throws NullPointerException before any request is built.
        String file = param.getString("avatar");
        File file1 = new File(file);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file1);
        // The multipart field is named "img" and keeps the file's own name, so for example
        // /sdcard/a.jpg is sent as img with filename a.jpg.
        MultipartBody.Part iconPart = MultipartBody.Part.createFormData("img", file1.getName(), requestFile);
        mRestClient.getRectService().uploadFiles("FileUpload/UpLoadEduFile?uploadType=avatar", iconPart)
                .bindUntilDestroy(provider).enqueue(callback);
    }

    @Override
    public void uploadInfo(JSONObject param, LifecycleProvider provider, ApiCallback<String> callback) {
        // WriteMapNullValue keeps null fields in the body, so a field cleared to null is sent
        // explicitly instead of being dropped.
        mRestClient.getRectService().post("Account/UpdateBaseInfo",
                JSON.toJSONString(new SendBase(param), SerializerFeature.WriteMapNullValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
