/*
 * Shows course stages as rows, each with its own nested vertical list of course records built by
 * ClassCourseChildAdapter.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ItemClassCourse2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.model.MyClassCourseBean;

import java.util.List;

public class ClassCourseAdapter extends BaseAdapter<ItemClassCourse2Binding, MyClassCourseBean> {


    public ClassCourseAdapter(Context context, List<MyClassCourseBean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassCourse2Binding binding, MyClassCourseBean item, int position) {

        binding.tvTitle.setText(item.getStageName());
        binding.tvDate.setText(item.getStageRemrk());

        // A new child adapter and layout manager are created on every bind, so a recycled row
        // drops the previous stage's records and shows only this item's.
        ClassCourseChildAdapter adapter=new ClassCourseChildAdapter(mContext,item.getCourseRecords());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecyclerView.setAdapter(adapter);

    }

}
