/*
 * Binds comment items: avatar, name, text, creation time, like count, and a like icon chosen by
 * isIsPraise. The top date and the more menu are hidden on every bind. Tapping the like area
 * reports the item position to an optional OnClickPraiseListener. The adapter changes no data
 * itself, so the listener's owner has to update the list and rebind.
 */
package com.th.kjjl.ui.main.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemCommentBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class CommentAdapter extends BaseAdapter<ItemCommentBinding, CommentBean> {

    OnClickPraiseListener onClickPraiseListener;

    public CommentAdapter(Context context, List<CommentBean> list) {
        super(context, list);
    }

    public void setOnClickPraiseListener(OnClickPraiseListener onClickPraiseListener) {
        this.onClickPraiseListener = onClickPraiseListener;
    }

    @Override
    public void convert(ItemCommentBinding bd, CommentBean data, int position) {

        bd.tvDate.setVisibility(View.GONE);
        bd.flMore.setVisibility(View.GONE);

        // Prefers the avatar and account name fields, and falls back to the user avatar and user
        // name when those are empty or null.
        ImageUtils.showImage(mContext, TextUtils.isEmpty(data.getAvatar()) ? data.getUserAvatar() : data.getAvatar(), bd.ivAvatar);
        bd.tvUsername.setText(TextUtils.isEmpty(data.getAccountName()) ? data.getUserName() : data.getAccountName());
        bd.tvContent.setText(data.getDescription());
        bd.tvDateBottom.setText(data.getCreateTime());
        bd.tvZanCounts.setText("" + data.getZanNum());
        bd.ivZan.setImageResource(data.isIsPraise() ? R.mipmap.icon_zan_large_selected : R.mipmap.icon_zan_large);

        RxView.clicks(bd.llZan, v -> {

            // Nothing happens on a tap when no listener has been set.
            if (onClickPraiseListener != null) {
                onClickPraiseListener.onPraise(position);
            }

        });

    }

    public interface OnClickPraiseListener {
        void onPraise(int position);
    }

}
