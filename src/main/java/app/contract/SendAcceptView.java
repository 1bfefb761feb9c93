/*
 * Extends BasePresenter2 with one callback that receives an accepted SendBase request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendAcceptView extends BasePresenter2 {

    void onSendAccepted(SendBase request);
}
