package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.KnowledgeInfo;
import downloadui.ViewContext;

/**
 * A knowledge point of a camp: its explanation, and the answer of marking it mastered.
 */
public interface KnowledgeInfoView extends ViewContext<FragmentEvent> {

    void showKnowledgeInfo(KnowledgeInfo data);

    void onKnowledgeMastered(String description);
}
