package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendIndexView extends BasePresenter2 {

    void onSendGrouped(SendBase request);

    void onSendIndexed(SendBase request);

    void onSendOrdered(SendBase request);

    /**
     * The slot index comes first, and setting and clearing take the same argument order.
     */
    void onSendSlotCleared(int slot, SendBase request);

    void onSendSlotSet(int slot, SendBase request);
}
