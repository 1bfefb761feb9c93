/*
 * Backs a camp screen with two calls: one fetches a Camp through getCampTerm, and the other posts
 * the same kind of SendBase to freeJoinCamp. Both serialize with fastjson defaults and are bound
 * to the owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CampView;
import base.BaseRequest;

public class CampRequest2 extends BaseRequest implements CampView {
    @Override
    public void requestCampDetail(LifecycleOwner owner, SendBase data, ApiCallback<Camp> callback) {
        ApiClient.getService().getCampTerm(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }

    /**
     * The callback receives the freeJoinCamp reply as a String rather than a typed bean.
     */
    @Override
    public void requestCampText(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        ApiClient.getService().freeJoinCamp(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
