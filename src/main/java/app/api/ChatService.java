/*
 * Handles assistant-teacher chat by loading the history, posting a new message and uploading an
 * image as multipart form data, each bound to the given owner's lifecycle. History and messages
 * travel as a JSON SendBase, while the upload reads a file path from a JSONObject.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.io.File;
import java.util.ArrayList;

import base.BaseRequest;
import app.contract.ChatHistoryApi;

public class ChatService extends BaseRequest implements ChatHistoryApi {

    @Override
    public void getChatHistory(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<AssistantTeacherChatHistory>> callback) {
        // Set before subscribing so the history fetch runs with the loading flag already off.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().getChatHistory(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void sendChatMessage(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback callback) {
        // With a raw ApiCallback, the reply type is not checked at compile time.
        ApiClient.getApi().post("Live/AddTeacherChat", JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void sendChatJson(JSONObject jsonObject, LifecycleOwner lifecycleOwner, ApiCallback<String> callback) {
        // Only the "path" key is read, and it must name a local file to upload.
        String path = jsonObject.getString("path");
        File file = new File(path);
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/*"), file);
        okhttp3.MultipartBody.Part image = okhttp3.MultipartBody.Part.createFormData("img", file.getName(), requestFile);

        ApiClient.getApi().upload("FileUpload/UpLoadEduFile?uploadType=question", image)
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);

    }
}
