package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Callbacks spanning an action's start through success, failure or cancel.
 */
public interface SendBaseActionView extends BasePresenter2 {
  void onActionStart(SendBase sendBase);
  void onActionSuccess(SendBase sendBase);
  void onActionFailure(SendBase sendBase);
  void onActionCancel(SendBase sendBase);
}
