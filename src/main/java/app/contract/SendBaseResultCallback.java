package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseResultCallback extends BasePresenter2 {
    void onSendBaseResult2(SendBase sendBase);
    /**
     * The int code comes after the SendBase it belongs to.
     */
    void onSendBaseCodeReceived(SendBase sendBase, int code);
}
