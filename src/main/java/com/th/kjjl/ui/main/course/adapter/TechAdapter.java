/*
 * Renders an expandable list of chapters whose open or closed state is stored in each ResBean's
 * select flag rather than in the view. An open chapter shows a nested RecyclerView that lists its
 * children through TechItemAdapter. Tapping the chapter header flips the flag and rebinds only
 * that row. The click listener stored here is handed to every nested adapter, so it has to be set
 * before rows are bound for file taps to reach it.
 */
package com.th.kjjl.ui.main.course.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemVideoTechBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.main.course.listener.OnClickTechItemListener;
import com.th.kjjl.ui.main.course.model.ResBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class TechAdapter extends BaseAdapter<ItemVideoTechBinding, ResBean> {


    OnClickTechItemListener onClickTechItemListener;

    public TechAdapter(Context context, List<ResBean> datas) {
        super(context,datas);
    }

    public void setOnClickTechItemListener(OnClickTechItemListener onClickTechItemListener) {
        this.onClickTechItemListener = onClickTechItemListener;
    }

    @Override
    public void convert(ItemVideoTechBinding binding, final ResBean item, final int position) {

        binding.tvTitle.setText(item.getTitle());
        if (item.isSelect()) {
            binding.ivIcon.setImageResource(R.mipmap.icon_video_tech_file_open);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (item.getChildren() != null && item.getChildren().size()>0) {
                // A fresh nested adapter is built on each bind of an open chapter, so it always
                // shows the current children and the current listener.
                TechItemAdapter adapter = new TechItemAdapter(mContext, item.getChildren());
                adapter.setOnClickTechItemListener(onClickTechItemListener);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                binding.recyclerView.setAdapter(adapter);
            } else {
                // Clearing the adapter stops a recycled row from showing another chapter's
                // children when this chapter has none.
                binding.recyclerView.setAdapter(null);
            }
        } else {
            binding.ivIcon.setImageResource(R.mipmap.icon_video_tech_file_close);
            binding.recyclerView.setVisibility(View.GONE);
        }


        RxView.clicks(binding.llChapter, view -> {
            // Because the toggle is kept in the bean, the open state survives scrolling and view
            // recycling.
            item.setSelect(!item.isSelect());
            notifyItemChanged(position);
        });


    }
}
