/*
 * Binds InkBean items to rows that show an icon, a title and an optional tag image. An optional
 * bottom margin, shared by all rows, can be set on each row's root view.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.databinding.ItemInkBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.common.model.InkBean;

import java.util.List;

public class InkAdapter extends BaseAdapter<ItemInkBinding, InkBean> {
    public int marginBottom;
    public InkAdapter(Context context, List<InkBean> list) {
        super(context, list);
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    @Override
    public void convert(ItemInkBinding binding, final InkBean item, final int position) {

        // Only a positive margin is applied; at 0 the row keeps the margin from its layout. The
        // cast requires the row root to be a direct child of a RecyclerView.
        if (marginBottom>0) {
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.bottomMargin=marginBottom;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        binding.ivIcon.setImageResource(item.getRes());
        binding.tvContent.setText(item.getTitle());
        // A tagRes above 0 is shown as a drawable id. Otherwise the tag is hidden, which also
        // clears a tag left over on a recycled row.
        if (item.getTagRes()>0) {
            binding.ivTag.setImageResource(item.getTagRes());
            binding.ivTag.setVisibility(View.VISIBLE);

        }else {
            binding.ivTag.setVisibility(View.GONE);
        }
    }


}
