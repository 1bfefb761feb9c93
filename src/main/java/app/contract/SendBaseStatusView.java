package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * One callback for each status: pending, running, done and failed.
 */
public interface SendBaseStatusView extends BasePresenter2 {
	void onStatusPending(SendBase sendBase);

	void onStatusRunning(SendBase sendBase);

	void onStatusDone(SendBase sendBase);

	void onStatusFailed(SendBase sendBase);
}
