/*
 * Gives direct, typed access to the views of the item_qb_day_lx layout, so callers do not have to
 * look them up one by one. Both inflate overloads build the layout and pass its root to bind. bind
 * can also wrap a root that was inflated elsewhere. It looks up each required child by id in a
 * fixed order and constructs the immutable binding only when every lookup succeeds. The root must
 * be a LinearLayout, and all fields are non-null after bind returns, because a missing child ends
 * in an exception instead.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDayLxBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a view found inside this root.
   */
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  public final TextView tvAllCounts;

  public final TextView tvAnswerCounts;

  public final TextView tvAnswerPeopleCounts;

  public final TextView tvFree;

  public final TextView tvTitle;

  public final View vTopLine;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemQbDayLxBinding(LinearLayout rootView, FrameLayout flContent,
      TextView tvAllCounts, TextView tvAnswerCounts,
      TextView tvAnswerPeopleCounts, TextView tvFree, TextView tvTitle,
      View vTopLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvAllCounts = tvAllCounts;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvAnswerPeopleCounts = tvAnswerPeopleCounts;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no layout params from a container and is left
   * unattached.
   */
  public static ItemQbDayLxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDayLxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it still uses parent for layout params but returns
    // the new item root rather than the parent. Attaching is then done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qb_day_lx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDayLxBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = rootView.findViewById(id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = rootView.findViewById(id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_answer_people_counts;
      TextView tvAnswerPeopleCounts = rootView.findViewById(id);
      if (tvAnswerPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The assignment throws ClassCastException if the view with this id is not a TextView,
      // because the lookup's result type is inferred from the variable.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemQbDayLxBinding((LinearLayout) rootView, flContent, tvAllCounts, tvAnswerCounts,
          tvAnswerPeopleCounts, tvFree, tvTitle, vTopLine);
    }
    // getResourceName turns the id into its package:type/entry name, so the message reports the
    // first view missing in lookup order. For example, if both tv_free and tv_title are absent,
    // only tv_free is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
