package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface ChatHistoryView extends ViewContext<FragmentLifecycleState> {
    void showChatHistory(ArrayList<AssistantTeacherChatHistory> arrayList);

    /**
     * The sent and error hooks carry only strings, not history entries.
     */
    void showChatSent(String message);

    void showChatError(String error);
}
