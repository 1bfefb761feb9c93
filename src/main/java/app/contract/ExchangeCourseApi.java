/*
 * Loads exchange courses and an exchange token asynchronously through typed ApiCallbacks.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface ExchangeCourseApi extends ModelHost {

    /**
     * Both methods take the SendBase request before the LifecycleOwner, the reverse of most other
     * contracts here.
     */
    void loadExchangeCourses(SendBase request, LifecycleOwner source, ApiCallback<ArrayList<ExchangeCourse>> callback);

    void loadExchangeToken(SendBase request, LifecycleOwner source, ApiCallback<String> callback);
}
