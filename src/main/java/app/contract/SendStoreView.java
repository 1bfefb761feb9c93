/*
 * Extends BasePresenter2 with one callback that receives the stored SendBase request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendStoreView extends BasePresenter2 {

    void onSendStored(SendBase request);
}
