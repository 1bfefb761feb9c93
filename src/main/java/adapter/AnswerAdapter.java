/*
 * Renders the three row kinds of an AnswerItem list, choosing a layout from each item's type. A
 * type-1 row builds a nested reply list from the question's answers and moves the one shared
 * footer view into it. A type-2 row shows how many related questions there are. A type-3 row shows
 * one related question and routes taps on item_child to the adapter's child-click listener.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;

import java.util.List;

import app.adapter.ReplyAdapter;

/**
 * The question details list: the answers (in their own list, whose footer is the given view and
 * shows when a signed-out user sees only the first three), the related-questions heading, and one
 * row per related question, whose item_child opens it.
 */
public class AnswerAdapter extends BaseMultiItemQuickAdapter<AnswerItem, BaseViewHolder> {

    /**
     * One view shared by every type-1 binding; it can sit in only one parent at a time.
     */
    private final View answersFooter;

    public AnswerAdapter(List<AnswerItem> data, View answersFooter) {
        super(data);
        this.answersFooter = answersFooter;
        addItemType(1, R.layout.item_aqdetails_answers);
        addItemType(2, R.layout.item_aqdetails_relevant_title);
        addItemType(3, R.layout.item_aqdetails_relevant);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerItem item) {
        switch (item.getItemType()) {
            case 1:
                RecyclerView answers = helper.getView(R.id.list);
                answers.setLayoutManager(new LinearLayoutManager(mContext));
                ReplyAdapter replies = new ReplyAdapter(R.layout.item_fragmenta_aq, item.getData().getList());
                // Android lets a view have only one parent, so a footer still held by an earlier
                // reply list is detached first. On its very first attach it is hidden instead, and
                // later binds keep whatever visibility it has by then.
                if (answersFooter.getParent() == null) {
                    answersFooter.setVisibility(View.GONE);
                } else {
                    ((ViewGroup) answersFooter.getParent()).removeView(answersFooter);
                }
                replies.addFooterView(answersFooter);
                replies.bindToRecyclerView(answers);
                break;
            case 2:
                // Shows the size of the related list, e.g. three related questions give "相关问题(3)".
                helper.setText(R.id.content, String.format("相关问题(%d)", item.getData().getRelevant().size()));
                break;
            case 3:
                helper.setText(R.id.content, item.getBean().getA_Content())
                        .setText(R.id.name, item.getBean().getA_NickName())
                        .addOnClickListener(R.id.item_child);
                break;
        }
    }
}
