package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Four outcome callbacks, each carrying the SendBase involved.
 */
public interface SendBaseCallbackView extends BasePresenter2 {
  void onSendBaseSuccess(SendBase sendBase);
  void onSendBaseFailure(SendBase sendBase);
  void onSendBaseCancel(SendBase sendBase);
  void onSendBaseChange(SendBase sendBase);
}
