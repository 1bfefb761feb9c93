package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Four operations that each take only a SendBase.
 */
public interface SendBaseView extends BasePresenter2 {
	void loadSendBase(SendBase sendBase);

	void loadSendBaseList(SendBase sendBase);

	void cancelSendBase(SendBase sendBase);

	void confirmSendBase(SendBase sendBase);
}
