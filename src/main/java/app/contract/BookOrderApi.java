/*
 * Supplies book and order data asynchronously: each method takes a LifecycleOwner, a SendBase
 * request and an ApiCallback typed with its result, and returns nothing itself.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface BookOrderApi extends ModelHost {

    void loadBookDetail(LifecycleOwner source, SendBase request, ApiCallback<Book> callback);

    void loadOrderPreview(LifecycleOwner source, SendBase request, ApiCallback<OrderPreview> callback);

    /**
     * The token comes back as a plain String.
     */
    void requestOrderToken(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
