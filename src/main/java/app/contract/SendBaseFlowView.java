package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Callbacks for the flow's start, running, done and failed stages.
 */
public interface SendBaseFlowView extends BasePresenter2 {
  void onFlowStart(SendBase sendBase);
  void onFlowRunning(SendBase sendBase);
  void onFlowDone(SendBase sendBase);
  void onFlowFailed(SendBase sendBase);
}
