/*
 * Asynchronous question-and-answer loaders. Only loadQaDetail returns a typed QAInfo; the answer,
 * list, reply and status results arrive through their ApiCallbacks as plain Strings.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface QaApi extends ModelHost {

    void loadQaAnswer(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadQaDetail(LifecycleOwner source, SendBase request, ApiCallback<QAInfo> callback);

    void loadQaList(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadQaReply(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadQaStatus(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
