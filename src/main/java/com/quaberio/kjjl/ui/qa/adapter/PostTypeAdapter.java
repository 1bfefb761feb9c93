/*
 * Shows each PostTypeBean as a tag whose look follows its selected flag, and reports taps by
 * position to an outside listener. Selection state lives in the beans; the adapter only renders
 * it, so the listener has to change the flags and rebind.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemPostTypeBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class PostTypeAdapter extends BaseAdapter<ItemPostTypeBinding, PostTypeBean> {
    public OnSelectListener onSelectListener;

    public PostTypeAdapter(Context context, List<PostTypeBean> datas) {
        super(context, datas);
    }

    @Override
    public void convert(ItemPostTypeBinding binding, PostTypeBean item, final int position) {
        reLayoutItemWrap(binding.getRoot());
        binding.tag.setTitle(item.getTypeName());
        // Both branches set the state explicitly, so a recycled tag does not keep the previous
        // item's look.
        if (item.isSelected()) {
            binding.tag.select();
        } else {
            binding.tag.unSelect();
        }
        RxView.clicks(binding.tag, v -> dispatchSelect(position, v));
    }

    private void dispatchSelect(int position, View v) {
        // onSelectListener is called without a null check, so it must be set before any tag is
        // tapped.
        onSelectListener.onSelect(position);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
