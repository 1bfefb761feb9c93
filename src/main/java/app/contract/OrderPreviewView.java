/*
 * Asynchronous order requests: load a preview, load one order, list addresses, and create a
 * preview. Each takes a LifecycleOwner and a SendBase and answers through ApiCallback. The result
 * types match what OrderInfoView shows, and createOrderPreview also yields an OrderPreview.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.SingleOrderInfo;
import com.zx.zxjy.http.ApiCallback;

import java.util.List;

import downloadui.ModelHost;

public interface OrderPreviewView extends ModelHost {
	void loadOrderPreview(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderPreview> callback);

	void loadSingleOrderInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<SingleOrderInfo> callback);

	void loadAddressList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<List<AddressBean>> callback);

	void createOrderPreview(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderPreview> callback);
}
