/*
 * Two SendBase-driven actions: submitting an action, and fetching a status.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseStateView extends BasePresenter2 {
    void submitAction(SendBase sendBase);

    void fetchStatus(SendBase sendBase);

}
