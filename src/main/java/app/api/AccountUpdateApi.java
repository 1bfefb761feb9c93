/*
 * Sends account changes to the server: profile fields as a JSON body and an avatar image as a
 * multipart upload. Each request is bound to the caller's lifecycle owner and reports through the
 * given callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.JsonStringCallbackView;
import base.BaseRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class AccountUpdateApi extends BaseRequest implements JsonStringCallbackView {

    @Override
    public void updateBaseInfo(JSONObject paramsData, LifecycleOwner lifecycleOwner, ApiCallback<String> callback) {
        // The params are wrapped in SendBase, and WriteMapNullValue writes null fields as explicit
        // nulls instead of dropping them as fastjson does by default.
        String json = JSON.toJSONString(new SendBase(paramsData), SerializerFeature.WriteMapNullValue);
        ApiClient.getService().postJson("Account/UpdateBaseInfo", json).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void uploadAvatar(JSONObject uploadParams, LifecycleOwner lifecycleOwner, ApiCallback<String> callback) {
        // A missing "avatar" key yields null here, and new File(null) then throws
        // NullPointerException before any request is built.
        String avatar = uploadParams.getString("avatar");
        File avatarFile = new File(avatar);
        RequestBody requestAvatarFile = RequestBody.create(MediaType.parse("image/*"), avatarFile);
        // The image goes in form part "img" under its own file name; the path is not checked here,
        // so a missing file only fails once OkHttp reads the body.
        MultipartBody.Part avatarMultipartBody = MultipartBody.Part.createFormData("img", avatarFile.getName(), requestAvatarFile);
        ApiClient.getService().uploadFile("FileUpload/UpLoadEduFile?uploadType=avatar", avatarMultipartBody).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
