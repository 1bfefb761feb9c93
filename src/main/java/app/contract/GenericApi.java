/*
 * A data source with a single load call, parameterised by its result type T.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

/**
 * TestAnswerApi binds T to TestAnswer, so its loadGeneric delivers a TestAnswer.
 */
public interface GenericApi<T> extends ModelHost {

    /** 加载数据并通过回调返回。 */
    void loadGeneric(LifecycleOwner source, SendBase request, ApiCallback<T> callback);
}
