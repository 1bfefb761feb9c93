/*
 * A plain list of knowledge points that opens a point's detail screen on tap, without the mastery
 * marks of the report list. init ties a vertical adapter to a list that setData clears and
 * refills, after logging the incoming size. Each row shows the point's name and, on click, starts
 * QBKnowledgeDetailActivity with the point's id and name as extras.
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

import com.th.kjjl.databinding.ItemQbKnowledgeExamBinding;
import com.th.kjjl.databinding.ViewExamChapterBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.v2.QBKnowledgeDetailActivity;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.quaberio.kjjl.widget.RxView;

import downloadui.Logger;

import java.util.ArrayList;
import java.util.List;

public class ExamKnowledgeListView extends FrameLayout {
    /**
     * Shared with the adapter, which reads it by reference. setData must change its contents, not
     * reassign it.
     */
    List<QBNewKnowledgePointBean> list;
    MyAdapter adapter;
    Context mContext;
    private ViewExamChapterBinding vb;
    public ExamKnowledgeListView(@NonNull Context context) {
        super(context);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }
    public void init(Context context){
        this.mContext=context;
         list=new ArrayList<>();
         adapter=new MyAdapter(context,list);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    public void setData(List<QBNewKnowledgePointBean> result){
         // result.size() is read before the list is touched, so a null result throws here rather
         // than leaving the list cleared.
         Logger.log("list>>"+result.size());
        list.clear();
        list.addAll(result);
        adapter.notifyDataSetChanged();
    }
    public ExamKnowledgeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

    public ExamKnowledgeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vb=ViewExamChapterBinding.inflate(LayoutInflater.from(context), this, true);
        init(context);
    }

   public static class MyAdapter extends BaseAdapter<ItemQbKnowledgeExamBinding,QBNewKnowledgePointBean>{
        public MyAdapter(Context mContext, List<QBNewKnowledgePointBean> data) {
            super(mContext, data);
        }

        @Override
        public void convert(ItemQbKnowledgeExamBinding itemVb, QBNewKnowledgePointBean bean, int position) {
            itemVb.tvKd.setText(bean.getName());
            // Registered on every bind with this row's bean, so the launched screen matches the
            // row being shown even after the row is reused.
            RxView.clicks(itemVb.getRoot(), view -> {
                mContext.startActivity(new Intent(mContext, QBKnowledgeDetailActivity.class)
                        .putExtra("PARAM_ID", bean.getId())
                        .putExtra("PARAM_TITLE", bean.getName())
                );
            });
        }
    }
}
