/*
 * Serves the category contract: a paged category request, an image upload tagged as a question,
 * and a category list. The JSON calls use NotWriteDefaultValue. The upload builds an "img"
 * multipart part from a local file path.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CategoryApi;
import base.BaseRequest;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;

public class QuestionApi extends BaseRequest implements CategoryApi {
    @Override
    public void loadCategoryPage(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback callback) {

        ApiClient.getService().getCategoryPage(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCategoryByName(LifecycleOwner lifecycleOwner, String filePath, ApiCallback<String> callback) {
        // The filePath is not validated; a null path throws NullPointerException, and a missing
        // file only fails when OkHttp reads the body.
        File imgFile = new File(filePath);
        RequestBody requestImgFile = RequestBody.create(MediaType.parse("image/*"), imgFile);
        MultipartBody.Part imgMultipartBody = MultipartBody.Part.createFormData("img", imgFile.getName(), requestImgFile);
        // The upload type is fixed as "question" in the query string, separate from the "avatar"
        // upload in AccountUpdateApi.
        ApiClient.getService().uploadFile("FileUpload/UpLoadEduFile?uploadType=question", imgMultipartBody).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback) {
        // The getCategories service method is the same one TeacherCourseApi.getCategoryList uses,
        // with the same serialization.
        ApiClient.getService().getCategories(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
