/*
 * Gives typed access to the seven child views of the item_qb_delegate_real layout: a content
 * frame, count and title TextViews, and a top line. Both inflate overloads create the layout and
 * route its root through bind. bind checks the ids in a fixed order and builds the binding only if
 * none is missing. Because of that check, every public field is non-null in any binding a caller
 * receives. The root must be a LinearLayout, or the cast in bind throws.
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

public final class ItemQbDelegateRealBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by the fl_content id and typed as FrameLayout; a different widget type under that id
   * makes bind throw ClassCastException.
   */
  public final FrameLayout flContent;

  public final TextView tvAllCounts;

  public final TextView tvAnswerCounts;

  public final TextView tvFree;

  public final TextView tvPeopleDoCounts;

  public final TextView tvTitle;

  /**
   * Plain View type, so any widget carrying v_top_line passes the lookup.
   */
  public final View vTopLine;

  /**
   * Private; only bind calls it, with arguments already checked for null.
   */
  private ItemQbDelegateRealBinding(LinearLayout rootView, FrameLayout flContent,
      TextView tvAllCounts, TextView tvAnswerCounts, TextView tvFree,
      TextView tvPeopleDoCounts, TextView tvTitle, View vTopLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvAllCounts = tvAllCounts;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvFree = tvFree;
    this.tvPeopleDoCounts = tvPeopleDoCounts;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item is detached and has no container layout params.
   */
  public static ItemQbDelegateRealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDelegateRealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; addView attaches the root when asked, and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.item_qb_delegate_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDelegateRealBinding bind(View rootView) {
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

      id = R.id.tv_free;
      TextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_people_do_counts;
      TextView tvPeopleDoCounts = rootView.findViewById(id);
      if (tvPeopleDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point, so the binding never holds a null view.
      return new ItemQbDelegateRealBinding((LinearLayout) rootView, flContent, tvAllCounts,
          tvAnswerCounts, tvFree, tvPeopleDoCounts, tvTitle, vTopLine);
    }
    // The message names the first absent id in lookup order; if tv_all_counts and tv_title are
    // both missing, tv_all_counts is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
