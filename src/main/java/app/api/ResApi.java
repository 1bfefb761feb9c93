/*
 * Loads a page of ResBean resources for the exam pager contract. SendBase is serialized with
 * NotWriteDefaultValue, so fields left at 0 or false are omitted, and the result is bound to the
 * caller's lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.th.kjjl.ui.myclass.model.ResBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

public class ResApi extends BaseRequest implements ExamPagerCallbackView<ArrayList<ResBean>> {
    @Override
    public void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ResBean>> callback) {
        ApiClient.getService().getResources(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
