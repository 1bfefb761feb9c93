/*
 * Purchase-page actions started from a SendBase: fetch the live, collect it or cancel the collect,
 * and fetch the order.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseStatusView extends BasePresenter2 {
	void fetchLive(SendBase sendBase);

	void cancelCollect(SendBase sendBase);

	void collect(SendBase sendBase);

	void fetchOrder(SendBase sendBase);
}
