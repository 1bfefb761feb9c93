/*
 * Binds each post of a circle to a row with author, type, text, date, view, comment and praise
 * counts, and a three-column picture grid. Tapping the text or comment area starts
 * PostDetailActivity with the post id. The more button and the praise row hand their action to
 * onActionListener, which decides what to do. A positive padding replaces the row's side padding.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quaberio.kjjl.databinding.ItemCircleTrendsBinding;
import com.quaberio.kjjl.ui.qa.PostDetailActivity;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts of a circle: author, type, text, pictures, date and counts; a tap opens the post, the
 * "more" button asks the listener to report it, and the praise row tells the listener too.
 */
public class PostAdapter extends BaseAdapter<ItemCircleTrendsBinding, PostBean> {

    public interface OnActionListener {
        void onReport(View v, int position);

        void onPraise(int position);
    }

    public Activity mActivity;
    public OnActionListener onActionListener;
    /**
     * Zero by default, which keeps the layout's own side padding.
     */
    public int padding;

    public PostAdapter(Context context, List<PostBean> list, Activity activity) {
        super(context, list);
        this.mActivity = activity;
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    /**
     * Left and right padding of each row, in px.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void convert(ItemCircleTrendsBinding binding, PostBean item, int position) {
        // Only the left and right sides change; top and bottom keep their current values. A
        // padding of 0 or less leaves the row untouched.
        if (padding > 0) {
            binding.getRoot().setPadding(padding, binding.getRoot().getPaddingTop(), padding, binding.getRoot().getPaddingBottom());
        }
        ImageUtils.showAvatar(mContext, item.getAvatar(), binding.ivAvatar);
        binding.tvUsername.setText(item.getAccountName());
        binding.tvType.setText(item.getTypeName());
        binding.tvContent.setText(item.getContent());
        binding.tvDate.setText(item.getCreateTime());
        binding.tvSeeCounts.setText(item.getViewNum() + "");
        binding.tvCommentCounts.setText(item.getReviewNum() + "");
        binding.tvPraiseCounts.setText(item.getPraiseNum() + "");
        binding.ivPraise.setSelected(item.isIsPraise());

        // A null picture list is treated as empty, which hides the grid instead of handing null to
        // the inner adapter.
        List<String> imgs = item.getImgs() == null ? new ArrayList<>() : item.getImgs();
        binding.mRecyclerViewPic.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
        // Each bind builds a new three-column layout manager and picture adapter, so a recycled
        // row never shows another post's pictures.
        binding.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.mRecyclerViewPic.setAdapter(new PostImgsAdapter(mContext, imgs, mActivity));

        // The text area and the comment area both open the same detail screen.
        RxView.clicks(binding.llContent, v -> openPost(item));
        RxView.clicks(binding.llComment, v -> openPost(item));
        RxView.clicks(binding.ivMore, v -> {
            if (onActionListener != null) {
                // The listener gets the tapped view and the position captured at bind time. It
                // needs the view to anchor whatever it shows.
                onActionListener.onReport(v, position);
            }
        });
        RxView.clicks(binding.llZan, v -> {
            if (onActionListener != null) {
                onActionListener.onPraise(position);
            }
        });
    }

    private void openPost(PostBean item) {
        Intent intent = new Intent(mContext, PostDetailActivity.class);
        intent.putExtra("PARAM_CONTENT", item.getId());
        mContext.startActivity(intent);
    }
}
