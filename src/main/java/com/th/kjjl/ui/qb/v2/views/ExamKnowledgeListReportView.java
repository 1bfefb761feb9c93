/*
 * Lists knowledge points in a report, marks each as mastered or not, and opens its detail screen
 * on tap. It reuses the chapter layout for its RecyclerView, and init binds a vertical adapter to
 * a list that setData refills in place. The nested adapter binds each row: level 1 gets the tick
 * icon and the first label, any other level gets the cross icon and the other label. Each row's
 * click launches QBKnowledgeDetailActivity with that point's id and name.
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
import com.th.kjjl.databinding.ItemQbKnowledgeReportBinding;
import com.th.kjjl.databinding.ViewExamChapterBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.v2.QBKnowledgeDetailActivity;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ExamKnowledgeListReportView extends FrameLayout {
    MyAdapter adapter;
    Context mContext;
    List<QBNewKnowledgePointBean> list;

    private ViewExamChapterBinding vb;
    public ExamKnowledgeListReportView(@NonNull Context context) {
        super(context);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);


    }

    public void init(Context context){
        this.mContext=context;
        list=new ArrayList<>();
        adapter=new MyAdapter(mContext,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the elements of result into the shared list, so later changes to the caller's list do
     * not reach the adapter until setData runs again. A null result throws from addAll after the
     * list has already been cleared.
     */
    public void setData(List<QBNewKnowledgePointBean> result){
        this.list.clear();
        list.addAll(result);
        adapter.notifyDataSetChanged();
    }
    public ExamKnowledgeListReportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

    public ExamKnowledgeListReportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(context);
    }

   public static class MyAdapter extends BaseAdapter<ItemQbKnowledgeReportBinding, QBNewKnowledgePointBean> {

        public MyAdapter(Context mContext, List<QBNewKnowledgePointBean> data) {
            super(mContext, data);
        }

        @Override
        public void convert(ItemQbKnowledgeReportBinding itemVb, QBNewKnowledgePointBean bean, int position) {
            itemVb.tvKd.setText(bean.getName());
            // Only the exact value 1 counts as mastered; 0, 2 or negative values all take the else
            // branch. Both branches set the icon and both labels, so a reused row does not keep
            // state from an earlier bind.
            if(bean.getLevel()==1){
                itemVb.iv.setImageResource(R.mipmap.icon_qb_gou);
                itemVb.tvLevel1.setVisibility(VISIBLE);
                itemVb.tvLevel0.setVisibility(GONE);
            }else {
                itemVb.iv.setImageResource(R.mipmap.icon_qb_cha);
                itemVb.tvLevel1.setVisibility(GONE);
                itemVb.tvLevel0.setVisibility(VISIBLE);

            }
            // The handler is attached on every bind and captures this row's bean, so a reused row
            // opens the point it currently shows.
            RxView.clicks(itemVb.getRoot(), view -> {
                mContext.startActivity(new Intent(mContext, QBKnowledgeDetailActivity.class)
                        .putExtra("PARAM_ID", bean.getId())
                        .putExtra("PARAM_TITLE", bean.getName())
                );
            });
        }


    }
}
