/*
 * Single header row with two entry points. A quick-ask area opens AskQuestionActivity with no
 * extras, and an ask-a-teacher area opens the teacher list. Both click handlers are attached on
 * each bind and start their activity from the adapter's context.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.AskQuestionActivity;
import com.quaberio.kjjl.ui.qa.TeacherListActivity;
import com.quaberio.kjjl.widget.RxView;

public class QuestionTopDelegateAdapter extends BaseSingleDelegateAdapter {

    public QuestionTopDelegateAdapter(Context context) {
        super(context);
    }

    @Override
    public int createView() {
        return R.layout.item_qa_delegate_top;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        LinearLayout llAskFast = (LinearLayout) holder.getView(R.id.ll_ask_fast);
        LinearLayout llAskTecTher = (LinearLayout) holder.getView(R.id.ll_ask_teacher);

        // The handlers are attached in convert, so they are set again whenever the header is
        // rebound.
        RxView.clicks(llAskFast, v -> startAskQuestion(v));

        RxView.clicks(llAskTecTher, v -> startTeacherList(v));
    }

    private void startAskQuestion(View view) {
        // No extras are passed here, unlike TeacherAdapter, which passes a teacher id and name to
        // the same screen.
        Intent intent = new Intent(mContext, AskQuestionActivity.class);
        mContext.startActivity(intent);
    }

    private void startTeacherList(View view) {
        // Opens the teacher list, where TeacherAdapter offers per-teacher asking.
        Intent intent = new Intent(mContext, TeacherListActivity.class);
        mContext.startActivity(intent);
    }
}
