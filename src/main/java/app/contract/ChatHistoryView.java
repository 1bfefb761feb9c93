/*
 * Fragment-bound view contract for chat that shows the loaded history, confirms a sent message and
 * reports an error as text.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface ChatHistoryView extends ViewContext<FragmentEvent> {
    void showChatHistory(ArrayList<AssistantTeacherChatHistory> arrayList);

    void showChatSent(String message);

    void showChatError(String error);
}
