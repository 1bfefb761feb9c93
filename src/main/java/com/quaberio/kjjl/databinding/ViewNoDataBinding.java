/*
 * Binds the view_no_data layout, whose RelativeLayout root holds an image, a content LinearLayout,
 * a RecyclerView and four TextViews exposed as final fields. inflate builds the tree detached,
 * adds it to the parent on request, and passes it to bind. bind requires all seven child ids; it
 * returns a binding whose getRoot yields the RelativeLayout, or throws a NullPointerException
 * naming the first id missing in lookup order.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewNoDataBinding implements ViewBinding {
  private final RelativeLayout root;

  public final ImageView ivNodata;

  public final LinearLayout llContent;

  public final RecyclerView recyclerView;

  public final RelativeLayout rootView;

  public final TextView tvDot;

  public final TextView tvRetry;

  public final TextView tvTextRetry;

  public final TextView tvTips;

  private ViewNoDataBinding(RelativeLayout root, ImageView ivNodata,
      LinearLayout llContent, RecyclerView recyclerView,
      RelativeLayout rootView, TextView tvDot, TextView tvRetry,
      TextView tvTextRetry, TextView tvTips) {
    this.root = root;
    this.ivNodata = ivNodata;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvRetry = tvRetry;
    this.tvTextRetry = tvTextRetry;
    this.tvTips = tvTips;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ViewNoDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNoDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNoDataBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: with tv_retry missing, the lookups of iv_nodata through tv_dot succeed, id is set
    // to R.id.tv_retry, and the break skips tv_text_retry and tv_tips.
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = (ImageView) rootView.findViewById(id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup only passes if the view with this id is a RecyclerView or a subclass; anything
      // else throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This root is cast to RelativeLayout, unlike the LinearLayout roots of the exam bindings,
      // so binding a tree with another root type fails here.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_dot;
      TextView tvDot = (TextView) rootView.findViewById(id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text_retry;
      TextView tvTextRetry = (TextView) rootView.findViewById(id);
      if (tvTextRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewNoDataBinding((RelativeLayout) rootView, ivNodata, llContent, recyclerView,
          rootView_, tvDot, tvRetry, tvTextRetry, tvTips);
    }
    // The name is resolved through the root's own Resources, so it comes from the same resources
    // the layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
