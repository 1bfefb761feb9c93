/*
 * Extends GenericApi bound to TestAnswer, so its loadGeneric delivers a TestAnswer. Adds detail
 * and submit calls whose results are plain Strings.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;
import com.zx.zxjy.http.ApiCallback;

public interface TestAnswerApi extends GenericApi<TestAnswer> {

    void loadAnswerDetail(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void submitAnswer(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
