/*
 * Loads categories asynchronously through ApiCallbacks, each call bound to a LifecycleOwner.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface CategoryApi extends ModelHost {

    void loadCategories(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<Category>> callback);

    /**
     * Takes the name itself rather than a SendBase request.
     */
    void loadCategoryByName(LifecycleOwner source, String name, ApiCallback<String> callback);

    /**
     * Uses a raw ApiCallback, so the compiler does not check its result type.
     */
    void loadCategoryPage(LifecycleOwner source, SendBase request, ApiCallback callback);
}
