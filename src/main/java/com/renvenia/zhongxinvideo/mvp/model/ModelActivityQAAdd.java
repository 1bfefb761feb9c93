/*
 * Backs the question-posting screen: it loads course categories, uploads a picture for a question
 * and submits the new question. The upload and the submit are separate requests. Nothing in this
 * class carries an upload's result into commit, so the caller must place it in the SendBase it
 * passes. Every call binds to the lifecycle provider and reports through the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityQAAdd;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ModelActivityQAAdd extends BaseContract.BaseModel<ApiService> implements ContractActivityQAAdd.Model {

    @Override
    public void getCategory(LifecycleProvider provider, SendBase sendBase, ApiCallback<ArrayList<Category>> callback) {
        mRestClient.getRectService().getCourseCategory(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void commit(LifecycleProvider provider, SendBase sendBase, ApiCallback callback) {
        mRestClient.getRectService().createQA(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void uploadIcon(LifecycleProvider provider, String path, ApiCallback<String> callback) {
        File file = new File(path);
        // OkHttp reads the file only when it writes the body, so a missing or unreadable path
        // fails when the request is sent, not at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part iconPart = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        // This is the same upload endpoint as the avatar upload, but the uploadType query value is
        // "question" instead of "avatar".
        mRestClient.getRectService().uploadFiles("FileUpload/UpLoadEduFile?uploadType=question", iconPart)
                .bindUntilDestroy(provider).enqueue(callback);
    }

}
