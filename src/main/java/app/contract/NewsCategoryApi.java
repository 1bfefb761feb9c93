/*
 * Loads news categories and news detail through typed ApiCallbacks, and registers for news
 * updates.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;
import app.presenter.HomePresenter;

public interface NewsCategoryApi extends ModelHost {

    void loadNewsCategories(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<NewsCategory>> callback);

    void loadNewsDetail(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    /**
     * Unlike the loaders, takes no SendBase request and reports through HomePresenter's
     * HomeDataListener instead of an ApiCallback.
     */
    void subscribeNewsUpdates(LifecycleOwner source, HomePresenter.HomeDataListener listener);
}
