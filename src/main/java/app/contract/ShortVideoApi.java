/*
 * Model contract for short videos. It fetches one ShortVideo, a video URL as a String, or a list
 * of ShortVideo items, each from a SendBase through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface ShortVideoApi extends ModelHost {
    void getShortVideo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ShortVideo> apiCallback);

    void getShortVideoUrl(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getShortVideoList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ShortVideo>> apiCallback);
}
