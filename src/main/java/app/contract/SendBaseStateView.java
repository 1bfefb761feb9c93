package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Separate callbacks for a changed state and for a refresh.
 */
public interface SendBaseStateView extends BasePresenter2 {
    void onStateChanged(SendBase sendBase);

    void onStateRefresh(SendBase sendBase);

}
