/*
 * Extends BasePresenter2 with collect, detail and praise calls, each acting on a SendBase request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendIndexView extends BasePresenter2 {

    void addCollect(SendBase request);

    void getQaDetail(SendBase request);

    void removeCollect(SendBase request);

    /**
     * The praise calls take an int slot before the request.
     */
    void cancelPraise(int slot, SendBase request);

    void praise(int slot, SendBase request);
}
