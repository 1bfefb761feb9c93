/*
 * Binds each circle of the full list to one row with its cover, name, introduction and member
 * count. Only the first row shows the section header. Tapping the row starts CircleDetailActivity
 * with the whole CircleBean as PARAM_CONTENT. The join button reports the circle id to
 * onAddCircleListener.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemCircleBinding;
import com.quaberio.kjjl.ui.qa.CircleDetailActivity;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * All circles: cover, name, introduction and member count. A tap opens the circle; "加入" asks the
 * listener to join it, and a circle already joined shows no button.
 */
public class CircleAdapter extends BaseAdapter<ItemCircleBinding, CircleBean> {

    public interface OnAddCircleListener {
        void onAddCircle(int id);
    }

    /**
     * May stay null; a tap on the join button then does nothing.
     */
    public OnAddCircleListener onAddCircleListener;

    public CircleAdapter(Context context, List<CircleBean> list) {
        super(context, list);
    }

    public void setOnAddCircleListener(OnAddCircleListener onAddCircleListener) {
        this.onAddCircleListener = onAddCircleListener;
    }

    @Override
    public void convert(ItemCircleBinding binding, CircleBean item, int position) {
        // The section header sits above the first circle only.
        binding.llTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivMyCircleCover);
        binding.tvTitle.setText(item.getCircleName());
        binding.tvContent.setText(item.getIntro());
        // Turns a member count of 12 into "12位成员".
        binding.tvMemberCounts.setText(item.getMemberNum() + "位成员");
        // Recycled rows need both cases set, so a joined circle never keeps a visible button from
        // an earlier bind.
        binding.bvAdd.setVisibility(item.isIsJoin() ? View.GONE : View.VISIBLE);
        RxView.clicks(binding.bvAdd, v -> {
            // Passes the circle id, not the row position, so the listener stays correct even if
            // the list shifts before the tap.
            if (onAddCircleListener != null) {
                onAddCircleListener.onAddCircle(item.getId());
            }
        });
        RxView.clicks(binding.llCircle, v -> {
            Intent intent = new Intent(mContext, CircleDetailActivity.class);
            // Putting the whole bean in the intent compiles only because CircleBean is
            // Serializable or Parcelable.
            intent.putExtra("PARAM_CONTENT", item);
            mContext.startActivity(intent);
        });
    }
}
