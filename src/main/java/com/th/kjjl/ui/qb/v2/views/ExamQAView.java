/*
 * Shows a short preview of the Q&A entries for one question with two tabs, type 0 for others'
 * entries and type 1 for the user's own, plus buttons that open the full Q&A list and the asking
 * screen. init with ids must be called before any interaction: it creates the backing list and
 * adapter, wires the buttons and starts the first load with type 0. The content block is revealed
 * only once a load returns entries or a tab is tapped, and hasData reports that.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewExamQaBinding;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.QBAskActivity;
import com.th.kjjl.ui.qb.v2.QBNewQAActivity;
import com.th.kjjl.ui.qb.v2.adapter.QBNewQAAdapter;
import com.th.kjjl.ui.qb.v2.subscribe.QbSubscribeUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ExamQAView extends FrameLayout {

    private ViewExamQaBinding vb;

    public ExamQAView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ExamQAView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ExamQAView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public void init(@Nullable AttributeSet attrs){
        vb = ViewExamQaBinding.inflate(LayoutInflater.from(getContext()), this, true);

    }

    /**
     * list is the adapter's backing data, cleared and refilled in place so notifyDataSetChanged
     * shows each new result; type is the value passed to getAskList, set by the last tab tapped.
     */
    List<QABean> list ;
    QBNewQAAdapter adapter;
    int type = 0;
    int subjectId;
    String examId;
    int questionId;
    public void init(int subjectId, String examId, int questionId){
        this.subjectId = subjectId;
        this.examId = examId;
        this.questionId = questionId;
        list = new ArrayList<>();
        adapter = new QBNewQAAdapter(getContext(), list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        vb.recyclerView.setAdapter(adapter);

        // Each tab restyles both labels, records its type and reloads; the two handlers differ
        // only in which label is highlighted and the type value.
        RxView.clicks(vb.tvOtherQa, view -> {
            vb.tvOtherQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
            vb.tvOtherQa.setTextColor(getContext().getResources().getColor(R.color.white));
            vb.tvMyQa.setBackgroundResource(R.drawable.bg_line_dd_20);
            vb.tvMyQa.setTextColor(getContext().getResources().getColor(R.color.gray_3));
            type = 0;
            getData();
        });
        RxView.clicks(vb.tvMyQa, view -> {
            vb.tvOtherQa.setBackgroundResource(R.drawable.bg_line_dd_20);
            vb.tvOtherQa.setTextColor(getContext().getResources().getColor(R.color.gray_3));
            vb.tvMyQa.setBackgroundResource(R.drawable.bg_solid_00b766_20);
            vb.tvMyQa.setTextColor(getContext().getResources().getColor(R.color.white));
            type = 1;
            getData();
        });
        RxView.clicks(vb.tvAllQa, view -> {
            // Opens the full list and the asking screen with the same three ids as PARAM_ID to
            // PARAM_ID3.
            Intent intent = new Intent(getContext(), QBNewQAActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", questionId);
            getContext().startActivity(intent);
        });
        RxView.clicks(vb.llAsk, view -> {
            Intent intent = new Intent(getContext(), QBAskActivity.class);
            intent.putExtra("PARAM_ID", subjectId);
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_ID3", questionId);
            getContext().startActivity(intent);
        });
        // The first load reveals the content block only when it succeeds with at least one entry;
        // otherwise its visibility is left unchanged.
        QbSubscribeUtils.getAskList(getContext(), type ,subjectId, questionId, 1, 3, (asks, isError) -> {
            if(!isError && asks != null && asks.size() > 0){
                vb.llContent.setVisibility(VISIBLE);
                list.clear();
                list.addAll(asks);
                adapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * True once the first load found entries or a tab tap made the content block visible.
     */
    public boolean hasData(){
        return vb.llContent.getVisibility() == VISIBLE;
    }

    /**
     * Makes the content block visible before the request returns, then replaces the list on any
     * non-error result, so an empty result clears the preview.
     */
    public void getData(){
        vb.llContent.setVisibility(VISIBLE);
        QbSubscribeUtils.getAskList(getContext(), type ,subjectId, questionId, 1, 3, (asks, isError) -> {
            if(!isError){
                list.clear();
                list.addAll(asks);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
