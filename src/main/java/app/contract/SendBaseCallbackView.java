/*
 * Order-page actions: a preview, addresses, order info and a second preview load, each started
 * from a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseCallbackView extends BasePresenter2 {
  void loadOrderPreview(SendBase sendBase);
  void loadAddresses(SendBase sendBase);
  void loadOrderInfo(SendBase sendBase);
  void loadPreview(SendBase sendBase);
}
