/*
 * Gives typed access to the views of the item_qb_delegate_real3 layout: a container, an icon,
 * several count and title TextViews, and a top line. inflate creates the layout and delegates to
 * bind, which can also wrap a root inflated elsewhere. bind resolves eight ids one after another.
 * The first id that is absent aborts with NullPointerException, so a returned binding always has
 * every field set. The root must be a LinearLayout.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQbDelegateReal3Binding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; the public fields all come from lookups inside it.
   */
  private final LinearLayout rootView;

  public final FrameLayout flContent;

  public final ImageView ivIcon;

  public final TextView tvAllCounts;

  public final TextView tvAnswerCounts;

  public final TextView tvFree;

  public final TextView tvPeopleDoCounts;

  public final TextView tvTitle;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class carries this id.
   */
  public final View vTopLine;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemQbDelegateReal3Binding(LinearLayout rootView,
      FrameLayout flContent, ImageView ivIcon, TextView tvAllCounts,
      TextView tvAnswerCounts, TextView tvFree,
      TextView tvPeopleDoCounts, TextView tvTitle, View vTopLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivIcon = ivIcon;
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
   * Leaves the root unattached and without container layout params.
   */
  public static ItemQbDelegateReal3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQbDelegateReal3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned root is the new item and not the parent; a
    // true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_qb_delegate_real3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemQbDelegateReal3Binding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // Assigning to ImageView throws ClassCastException if the view with this id has another
      // type.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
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

      // The root is cast, not looked up, so a non-LinearLayout root gives ClassCastException
      // rather than the missing-view error.
      return new ItemQbDelegateReal3Binding((LinearLayout) rootView, flContent, ivIcon, tvAllCounts,
          tvAnswerCounts, tvFree, tvPeopleDoCounts, tvTitle, vTopLine);
    }
    // Produces a package:type/entry name for the failing id, so the message identifies the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
