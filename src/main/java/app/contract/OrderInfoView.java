/*
 * Activity-bound callbacks that show an order preview, a single order and a List of AddressBean.
 * The addresses use List rather than ArrayList.
 */
package app.contract;

import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SingleOrderInfo;

import java.util.List;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface OrderInfoView extends ViewContext<ActivityEvent> {
	void showOrderPreview(OrderPreview orderPreview);

	void showSingleOrderInfo(SingleOrderInfo singleOrderInfo);

	void showAddresses(List<AddressBean> addressBeanList);

}
