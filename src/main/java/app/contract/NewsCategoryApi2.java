/*
 * Model contract with one request, which loads the list of news categories and takes a lifecycle
 * owner and a SendBase.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface NewsCategoryApi2 extends ModelHost {
    void getNewsCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<NewsCategory>> apiCallback);
}
