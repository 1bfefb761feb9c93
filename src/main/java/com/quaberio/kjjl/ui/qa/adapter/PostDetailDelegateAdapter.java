/*
 * Shows the one post at the top of its detail page. It reuses the list row layout,
 * item_circle_trends, and hides that layout's counts bar, more button and divider. Pictures fill a
 * three-column grid backed by PostImgsAdapter, which gets the activity.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemCircleTrendsBinding;
import com.quaberio.kjjl.ui.base.BaseSingleDelegateAdapter;
import com.quaberio.kjjl.ui.base.RecyclerHolder;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The post itself at the top of its detail page: author, type, date, text and pictures; the
 * counts and actions sit in the page's bottom bar.
 */
public class PostDetailDelegateAdapter extends BaseSingleDelegateAdapter {
    /**
     * Read on every bind, so replacing it and refreshing the adapter shows the new post.
     */
    public PostBean postBean;
    public Activity activity;

    public PostDetailDelegateAdapter(Context context, PostBean postBean, Activity activity) {
        super(context);
        this.postBean = postBean;
        this.activity = activity;
    }

    @Override
    public int createView() {
        // The same layout PostAdapter uses, so the views hidden in convert must match that
        // layout's ids.
        return R.layout.item_circle_trends;
    }

    @Override
    public void convert(RecyclerHolder holder, int position) {
        // The layout is inflated from the id returned by createView, so the binding attaches to
        // the existing view instead of inflating a new one.
        ItemCircleTrendsBinding binding = ItemCircleTrendsBinding.bind(holder.itemView);
        ImageUtils.showAvatar(mContext, postBean.getAvatar(), binding.ivAvatar);
        binding.tvUsername.setText(postBean.getAccountName());
        binding.tvType.setText(postBean.getTypeName());
        binding.tvDate.setText(postBean.getCreateTime());
        binding.tvContent.setText(postBean.getContent());
        // The counts bar, more button and divider belong to list rows and are hidden here.
        binding.llBottom.setVisibility(View.GONE);
        binding.ivMore.setVisibility(View.GONE);
        binding.vLine.setVisibility(View.GONE);
        // A null picture list counts as empty and hides the grid.
        List<String> imgs = postBean.getImgs() == null ? new ArrayList<>() : postBean.getImgs();
        binding.mRecyclerViewPic.setVisibility(imgs.isEmpty() ? View.GONE : View.VISIBLE);
        binding.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.mRecyclerViewPic.setAdapter(new PostImgsAdapter(mContext, imgs, activity));
    }
}
