/*
 * Fills each comment row from a CommentBean and passes taps on the row's like area, with the row
 * position, to an optional listener. The adapter never changes the like count or icon itself, so
 * whoever owns the listener must update the item and refresh the row.
 */
package com.quaberio.kjjl.ui.main.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemCommentBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class CommentAdapter extends BaseAdapter<ItemCommentBinding, CommentBean> {

    public CommentAdapter(Context context, List<CommentBean> list) {
        super(context, list);
    }

    public interface OnClickPraiseListener {
        void onPraise(int position);
    }
    public OnClickPraiseListener onClickPraiseListener;

    public void setOnClickPraiseListener(OnClickPraiseListener onClickPraiseListener) {
        this.onClickPraiseListener = onClickPraiseListener;
    }

    private void notifyPraise(int position, View view) {
        if (onClickPraiseListener!=null) {
            onClickPraiseListener.onPraise(position);
        }
    }

    @Override
    public void convert(ItemCommentBinding binding, CommentBean item, int position) {
        binding.tvDate.setVisibility(View.GONE);
        binding.flMore.setVisibility(View.GONE);
        // Uses getAvatar and falls back to getUserAvatar only when the first is null or empty. The
        // name on the next line follows the same rule with getAccountName and getUserName.
        ImageUtils.showImage(mContext, !TextUtils.isEmpty(item.getAvatar())?item.getAvatar():item.getUserAvatar(), binding.ivAvatar);
        binding.tvUsername.setText(!TextUtils.isEmpty(item.getAccountName())?item.getAccountName():item.getUserName());
        binding.tvContent.setText(item.getDescription());
        binding.tvDateBottom.setText(item.getCreateTime());
        // The int is joined to an empty string because setText with a bare int would be read as a
        // string resource id.
        binding.tvZanCounts.setText(""+item.getZanNum());
        binding.ivZan.setImageResource(item.isIsPraise()? R.mipmap.icon_zan_large_selected:R.mipmap.icon_zan_large);

        // The listener receives the position captured at bind time.
        RxView.clicks(binding.llZan, view -> notifyPraise(position, view));
    }
}
