/*
 * Implements ShortVideoApi with three calls; each serializes the SendBase without default-valued
 * fields, binds the call to the lifecycle owner and subscribes the callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.ShortVideoApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class ShortVideoRequest extends BaseRequest implements ShortVideoApi {
    /**
     * Loads a single ShortVideo through getShortVideo.
     */
    @Override
    public void getShortVideo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ShortVideo> callback) {
        ApiClient.getService().getShortVideo(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Posts to the ShortVideo/VideoPraise path through postToUrl and hands back its String result.
     */
    @Override
    public void getShortVideoUrl(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().postToUrl("ShortVideo/VideoPraise",JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Loads a list of ShortVideo items through queryShortVideos.
     */
    @Override
    public void getShortVideoList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ShortVideo>> callback) {
        ApiClient.getService().queryShortVideos(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
