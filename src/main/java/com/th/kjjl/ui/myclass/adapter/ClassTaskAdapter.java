/*
 * Shows class tasks as rows, each with the task's remarks and a nested vertical list of its items
 * built by ClassTaskChildAdapter.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ItemClassTask2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.myclass.model.MyClassTaskBean;

import java.util.List;

public class ClassTaskAdapter extends BaseAdapter<ItemClassTask2Binding, MyClassTaskBean> {


    public ClassTaskAdapter(Context context, List<MyClassTaskBean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassTask2Binding binding, MyClassTaskBean item, int position) {

        binding.tvContent.setText(item.getRemarks());

        // The child adapter and layout manager are rebuilt on every bind, so a recycled row shows
        // only this task's items.
        ClassTaskChildAdapter adapter=new ClassTaskChildAdapter(mContext,item.getItemList());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecyclerView.setAdapter(adapter);
    }

}
