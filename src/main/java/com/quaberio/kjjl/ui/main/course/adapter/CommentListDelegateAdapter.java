/*
 * Binds CommentBean items into comment rows for a vlayout delegate adapter, filling in avatar,
 * name, text, date, like count, star rating and like icon. Tapping a row's like area calls back
 * the registered OnMoreListener with the row position. The adapter itself never changes like
 * state; the owner handles onPraise and is expected to update the data and refresh the list.
 */
package com.quaberio.kjjl.ui.main.course.adapter;

import com.alibaba.android.vlayout.LayoutHelper;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.base.BaseDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.ratingbar.BaseRatingBar;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;


public class CommentListDelegateAdapter extends BaseDelegateAdapter<CommentBean> {

    public OnMoreListener onMoreListener;

    /**
     * The Context is cast to Activity, so constructing with a non-Activity context fails with
     * ClassCastException.
     */
    public CommentListDelegateAdapter(Context mContext, LayoutHelper helper) {
        super((Activity) mContext, helper);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.item_comment_course
            , parent, false);
    }

    public boolean isShowMoreAndZan = false;

    public boolean isShowMoreAndZan() {
        return isShowMoreAndZan;
    }

    public void setOnMoreListener(OnMoreListener onMoreListener) {
        this.onMoreListener = onMoreListener;
    }

    @Override
    public void convert(RecyclerHolder holder, CommentBean bean, int position) {
        ImageView avatarV = holder.getView(R.id.iv_avatar);
        TextView userNameV = holder.getView(R.id.tv_username);
        TextView contentV = holder.getView(R.id.tv_content);
        TextView dateV = holder.getView(R.id.tv_date_bottom);
        LinearLayout zanLayout = holder.getView(R.id.ll_zan);
        ImageView zanV = holder.getView(R.id.iv_zan);
        TextView zanCountV = holder.getView(R.id.tv_zan_counts);
        // The rating view is cast to ScaleRatingBar but held as BaseRatingBar, so only
        // BaseRatingBar methods are used below.
        BaseRatingBar mScaleRatingBar = (ScaleRatingBar) holder.getView(R.id.mScaleRatingBar);
        ImageUtils.showImage(mContext, bean.getUserAvatar(), avatarV);
        userNameV.setText(bean.getUserName());
        contentV.setText(bean.getDescription());
        dateV.setText(bean.getCreateTime());
        // Prefixing an empty string turns the numeric count into text; passing the int directly
        // would make setText look it up as a resource id.
        zanCountV.setText("" + bean.getZanNum());
        mScaleRatingBar.setNumStars(TextUtil.getNoDot(bean.getStarCount()));
        // Both branches set the icon because rows are recycled, and a row reused from a liked
        // comment would otherwise keep the selected icon.
        if (bean.isIsPraise()) zanV.setImageResource(R.mipmap.icon_zan_large_selected);
        else zanV.setImageResource(R.mipmap.icon_zan_large);
        // The listener is rebound on each bind so that it captures the current position of the
        // recycled row.
        RxView.clicks(zanLayout, view -> praise(position, view));
    }

    private void praise(int position, View view) {
        onMoreListener.onPraise(position);
    }

    public interface OnMoreListener {
        void onPraise(int position);
    }

}
