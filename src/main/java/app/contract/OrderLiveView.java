/*
 * Asynchronous requests behind a live purchase: the LiveInfo, its status and join results as
 * Strings, and the OrderInfo. Each takes a LifecycleOwner and a SendBase and answers through a
 * typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface OrderLiveView extends ModelHost {
	void requestLiveInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveInfo> callback);

	void requestLiveStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

	void requestLiveJoin(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

	void requestOrderInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderInfo> callback);
}
