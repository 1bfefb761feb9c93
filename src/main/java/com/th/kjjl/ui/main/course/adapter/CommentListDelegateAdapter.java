/*
 * Binds one comment per row of a vlayout delegate list, showing the avatar, user name, text,
 * creation time, praise count, star rating and a praise icon chosen by whether the viewer has
 * praised it. Tapping the praise area only reports the row position to the registered
 * OnMoreListener. The adapter never changes the praise state itself, so the listener has to update
 * the CommentBean and trigger a rebind for the icon and count to change.
 */
package com.th.kjjl.ui.main.course.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.th.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.ratingbar.BaseRatingBar;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public class CommentListDelegateAdapter extends BaseDelegateAdapter<CommentBean> {


    boolean isShowMoreAndZan;

    OnMoreListener onMoreListener;

    /**
     * Row callbacks keyed by the position value that convert was given for that row.
     */
    public interface OnMoreListener {
        void onPraise(int position);

        /**
         * The row's "more" action (a post's comments); course comments have none, so it is
         * optional and the listener stays a lambda there.
         */
        default void onMore(int position) {
        }
    }

    public CommentListDelegateAdapter(Context context, LayoutHelper layoutHelper) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        super((Activity) context, layoutHelper);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_comment_course, parent, false);
    }

    public boolean isShowMoreAndZan() {
        return isShowMoreAndZan;
    }

    /**
     * Whether the rows offer "more" and praise: a post's comments do, a question's do not.
     */
    public void setShowMoreAndZan(boolean showMoreAndZan) {
        this.isShowMoreAndZan = showMoreAndZan;
    }


    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    @Override
    public void convert(RecyclerHolder holder, final CommentBean item, final int position) {

        final ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        final TextView tvUsername = holder.getView(R.id.tv_username);
        final TextView tvContent = holder.getView(R.id.tv_content);
        final TextView tvDate_bottom = holder.getView(R.id.tv_date_bottom);
        final LinearLayout llZan = holder.getView(R.id.ll_zan);
        final ImageView ivZan = holder.getView(R.id.iv_zan);
        final TextView tvZanCounts = holder.getView(R.id.tv_zan_counts);
        // The view is cast to ScaleRatingBar, so the layout must declare mScaleRatingBar as that
        // widget type.
        final BaseRatingBar baseRatingBar = (ScaleRatingBar) holder.getView(R.id.mScaleRatingBar);


        ImageUtils.showImage(mContext, item.getUserAvatar(), ivAvatar);
        tvUsername.setText(item.getUserName());
        tvContent.setText(item.getDescription());
        tvDate_bottom.setText(item.getCreateTime());
        tvZanCounts.setText(item.getZanNum()+"");
        baseRatingBar.setNumStars(TextUtil.getNoDot(item.getStarCount()));


        // Both branches set an image, so a recycled row never keeps the previous comment's praise
        // icon.
        if (item.isIsPraise()) {
            ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
        } else {
            ivZan.setImageResource(R.mipmap.icon_zan_large);
        }

        // The handler calls onMoreListener with no null check, so setOnMoreListener must be called
        // before a user can tap praise.
        RxView.clicks(llZan, v -> {
            onMoreListener.onPraise(position);
        });


    }
}
