/*
 * Draws the single header row above a comment list. It shows an optional blank gap of topHeight px
 * and the text "全部评论(N)". Both values are read on every bind, so setting them and then refreshing
 * this adapter updates the row.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemCommentCountsDelegateBinding;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;

/**
 * The header above a comment list: "全部评论(N)", with a gap of the given height above it.
 */
public class CommentCountsDelegateAdapter extends BaseSingleDelegateAdapter {
    /**
     * Shown as is: 0 gives "全部评论(0)".
     */
    public int counts;
    public int topHeight;

    public CommentCountsDelegateAdapter(Context context) {
        super(context);
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    /**
     * In px.
     */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    @Override
    public int createView() {
        return R.layout.item_comment_counts_delegate;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        ItemCommentCountsDelegateBinding binding = ItemCommentCountsDelegateBinding.bind(holder.itemView);
        ViewGroup.LayoutParams lp = binding.vTop.getLayoutParams();
        // Only resizes the gap when the view already has layout params. The visibility check below
        // still hides it when topHeight is 0 or less.
        if (lp != null) {
            lp.height = topHeight;
            binding.vTop.setLayoutParams(lp);
        }
        // topHeight 20 shows a 20px gap, while 0 or a negative value removes the gap entirely.
        binding.vTop.setVisibility(topHeight > 0 ? View.VISIBLE : View.GONE);
        // counts 12 gives "全部评论(12)".
        binding.tvCommentCounts.setText("全部评论(" + counts + ")");
    }
}
