/*
 * Shows a collapsible chapter list; each row shows the chapter name and learned percentage and
 * nests a ClassVideoChildAdapter over the chapter's videos, visible only while the chapter's
 * select flag is true.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.databinding.ItemClassVideo2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.ChapterBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassVideoAdapter extends BaseAdapter<ItemClassVideo2Binding, ChapterBean> {

    public ClassVideoAdapter(Context context, List<ChapterBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemClassVideo2Binding binding, ChapterBean item, int position) {
        if (item.isSelect()) {
            binding.mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.mRecyclerView.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(item.getName());
        binding.tvStudyDuration.setText("已学" + item.getLearnPercent() + "%");

        ClassVideoChildAdapter adapter = new ClassVideoChildAdapter(mContext, item.getVideoList());
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecyclerView.setAdapter(adapter);

        // Tapping the title flips the select flag in the list data and rebinds only this row,
        // which shows or hides the nested list; a new child adapter is built on every bind.
        RxView.clicks(binding.llTitle, v -> {
            listData.get(position).setSelect(!item.isSelect());
            notifyItemChanged(position);
        });
    }
}
