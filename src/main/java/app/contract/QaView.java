/*
 * Activity callbacks for question-and-answer data. Results and statuses arrive as an int with a
 * message; errors and notices arrive as Strings.
 */
package app.contract;

import com.zx.zxjy.bean.QAInfo;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface QaView extends ViewContext<ActivityEvent> {

    void showQaError(String message);

    void showQaInfo(QAInfo info);

    void showQaNotice(String notice);

    void showQaResult(int result, String message);

    void showQaStatus(int status, String message);
}
