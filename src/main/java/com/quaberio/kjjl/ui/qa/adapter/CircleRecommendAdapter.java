/*
 * Binds circle cards for a horizontal strip in one of two modes set by type. With type 1 each card
 * shows its name below the cover and a frame when the bean is selected. A tap hands the position
 * to onSelectListener, which must mark the choice and rebind. With any other type each card shows
 * name and member count and opens CircleDetailActivity.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemCircleRecommendBinding;
import com.quaberio.kjjl.ui.qa.CircleDetailActivity;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * A horizontal strip of circle cards. Type 0 (recommended circles): a tap opens the circle. Type
 * 1 (the user's circles): a tap selects the circle, marked by its frame, and tells the listener.
 */
public class CircleRecommendAdapter extends BaseAdapter<ItemCircleRecommendBinding, CircleBean> {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    /**
     * Defaults to 0. Only the value 1 switches to selection mode, and 2 or any other value behaves
     * like 0.
     */
    public int type;
    public OnSelectListener onSelectListener;

    public CircleRecommendAdapter(Context context, List<CircleBean> list) {
        super(context, list);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void convert(ItemCircleRecommendBinding binding, CircleBean item, int position) {
        // Calls the base class on the root before anything is filled in.
        reLayoutItemWrap(binding.getRoot());
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getCircleName());
        binding.tvTitleBottom.setText(item.getCircleName());
        binding.tvMemberCounts.setText(item.getMemberNum() + "位成员");
        // Each branch sets the visibility of all three text views, so a recycled card never keeps
        // the layout of the other mode.
        if (type == 1) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvMemberCounts.setVisibility(View.GONE);
            binding.tvTitleBottom.setVisibility(View.VISIBLE);
            // The frame follows only the bean's selected flag. Tapping does not change it here, so
            // the listener has to update the beans and refresh the strip.
            if (item.isSelected()) {
                binding.flContent.setBackgroundResource(R.drawable.bg_line_def_5);
            } else {
                binding.flContent.setBackground(null);
            }
            RxView.clicks(binding.getRoot(), v -> {
                if (onSelectListener != null) {
                    // Passes the position captured at bind time.
                    onSelectListener.onSelect(position);
                }
            });
        } else {
            // The default mode keeps the name and member count on top of the cover and hides the
            // bottom name.
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvMemberCounts.setVisibility(View.VISIBLE);
            binding.tvTitleBottom.setVisibility(View.GONE);
            RxView.clicks(binding.getRoot(), v -> {
                Intent intent = new Intent(mContext, CircleDetailActivity.class);
                intent.putExtra("PARAM_CONTENT", item);
                mContext.startActivity(intent);
            });
        }
    }
}
