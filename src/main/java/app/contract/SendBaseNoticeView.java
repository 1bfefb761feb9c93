/*
 * A single SendBase notification hook; ExamSubmitView extends it with list and detail requests.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendBaseNoticeView extends BasePresenter2 {
  void onSendBaseNotice(SendBase sendBase);
}
