/*
 * Generic loader whose result type T is fixed by the extending interface; ExamPagerView fixes it
 * to ExamPager. loadPager reports through ApiCallback<T>.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface ExamPagerCallbackView<T> extends ModelHost {
    void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<T> callback);
}
