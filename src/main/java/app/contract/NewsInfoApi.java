/*
 * A single asynchronous loader that passes an ArrayList of NewsInfo to the callback, scoped by a
 * LifecycleOwner and described by a SendBase request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface NewsInfoApi extends ModelHost {

    void loadNewsInfoList(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<NewsInfo>> callback);
}
