/*
 * Gives typed access to six required children of the activity_circle_detail layout, whose root is
 * a RelativeLayout. inflate produces the root and delegates to bind. bind looks up each child
 * under that root and returns a binding once all six are present; otherwise it throws, naming the
 * first id not found.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ActivityCircleDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundImageView ivCircleCover;

  public final TextView tvAdd;

  public final TextView tvInfo;

  public final TextView tvMemberCounts;

  public final TextView tvNotice;

  public final TextView tvTitle;

  private ActivityCircleDetailBinding(RelativeLayout rootView,
      RoundImageView ivCircleCover, TextView tvAdd, TextView tvInfo,
      TextView tvMemberCounts, TextView tvNotice, TextView tvTitle) {
    this.rootView = rootView;
    this.ivCircleCover = ivCircleCover;
    this.tvAdd = tvAdd;
    this.tvInfo = tvInfo;
    this.tvMemberCounts = tvMemberCounts;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater cannot build layout params for the root from its XML
   * attributes.
   */
  public static ActivityCircleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  public static ActivityCircleDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching is done afterwards by addView, and the same root is
    // then bound.
    View root = inflater.inflate(R.layout.activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCircleDetailBinding bind(View rootView) {
    // Holds the id of the lookup in progress so the error path can report it.
    int id;
    // Any break jumps past the return to the exception below, carrying the last assigned id.
    missingId: {
      id = R.id.iv_circle_cover;
      RoundImageView ivCircleCover = rootView.findViewById(id);
      if (ivCircleCover == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_member_counts;
      TextView tvMemberCounts = rootView.findViewById(id);
      if (tvMemberCounts == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six children are non-null by this point, and the cast requires a RelativeLayout root.
      return new ActivityCircleDetailBinding((RelativeLayout) rootView, ivCircleCover, tvAdd,
          tvInfo, tvMemberCounts, tvNotice, tvTitle);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
