/*
 * Binds each member of a circle to a row showing avatar, name, days since joining and post count.
 * Tapping the row starts CircleMemberDetailActivity with the whole CircleMemberBean as
 * PARAM_CONTENT.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.content.Intent;

import com.quaberio.kjjl.databinding.ItemCircleMemberBinding;
import com.quaberio.kjjl.ui.qa.CircleMemberDetailActivity;
import com.quaberio.kjjl.ui.qa.model.CircleMemberBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * Members of a circle: avatar, name, days since joining and posts; a tap opens the member.
 */
public class CircleMemberAdapter extends BaseAdapter<ItemCircleMemberBinding, CircleMemberBean> {

    public CircleMemberAdapter(Context context, List<CircleMemberBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemCircleMemberBinding binding, CircleMemberBean item, int position) {
        ImageUtils.showAvatar(mContext, item.getAvatar(), binding.ivAvatar);
        binding.tvUsername.setText(item.getAccountName());
        // joinDays 3 becomes "加入3天", and postNum 5 on the next line becomes "5条动态".
        binding.tvDay.setText("加入" + item.getJoinDays() + "天");
        binding.tvPostCounts.setText(item.getPostNum() + "条动态");
        RxView.clicks(binding.getRoot(), v -> {
            Intent intent = new Intent(mContext, CircleMemberDetailActivity.class);
            // The member object itself goes in the extra, so CircleMemberBean must be Serializable
            // or Parcelable.
            intent.putExtra("PARAM_CONTENT", item);
            mContext.startActivity(intent);
        });
    }
}
