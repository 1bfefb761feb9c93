/*
 * Shows a titled answer card: a six-column grid of exam entries, where a tap is reported back as
 * the tapped ExamBean. Every constructor inflates the binding before calling init, because init
 * wires up the RecyclerView that the binding holds. setData then refills the one list the adapter
 * was built on, so the grid refreshes in place.
 */
package com.th.kjjl.ui.qb.v2.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.th.kjjl.databinding.ViewQbAnswerCardBinding;
import com.quaberio.kjjl.ui.qb.adapter.QBCardAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;

import java.util.ArrayList;
import java.util.List;

public class ExamAnswerCardView extends FrameLayout {
    QBCardAdapter adapter;
    Context mContext;

    /**
     * This is the same list instance handed to the adapter in init. setData changes its contents
     * rather than replacing it, so the adapter keeps seeing the current data.
     */
    List<ExamBean> list;
    int subjectId;

    private ViewQbAnswerCardBinding vb;
    public ExamAnswerCardView(@NonNull Context context) {
        super(context);
        vb=ViewQbAnswerCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);


    }

    public void init(Context context){
        this.mContext=context;
        list=new ArrayList<>();
        adapter=new QBCardAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new GridLayoutManager(mContext,6));
        vb.recyclerView.setAdapter(adapter);
        // The adapter reports a position, which is mapped back to the entry in list. A tap before
        // setData gives no callback, because onClickListener is still null.
        adapter.setOnItemClickListener(position -> {
            if(onClickListener!=null){
                onClickListener.onClick(list.get(position));
            }
        });
    }
    OnClickListener onClickListener;
    public interface OnClickListener{
        void onClick(ExamBean bean);
    }
    public void setData(List<ExamBean> list, int type, OnClickListener onClickListener){
        adapter.setType(type);
        this.onClickListener=onClickListener;
        // The title comes from the first entry: its alias when non-empty, otherwise its type name.
        // The list must therefore hold at least one entry, or get(0) throws.
        vb.tvTitle.setText(TextUtils.isEmpty(list.get(0).getQuestionTypeAlias())?list.get(0).getTypeName():list.get(0).getQuestionTypeAlias());
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public ExamAnswerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb=ViewQbAnswerCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ExamAnswerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb=ViewQbAnswerCardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }
}
