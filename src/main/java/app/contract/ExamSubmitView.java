/*
 * Adds list and detail requests to SendBaseNoticeView's single SendBase notification.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

public interface ExamSubmitView extends SendBaseNoticeView {
    void requestList(SendBase sendBase);

    void requestDetail(SendBase sendBase);
}
