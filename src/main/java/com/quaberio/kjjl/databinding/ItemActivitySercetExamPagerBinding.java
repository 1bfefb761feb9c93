/*
 * Binds the item_activity_sercet_exam_pager layout, whose root is a LinearLayout, to seven child
 * views: a FrameLayout, an ImageView, four TextViews and a plain View. inflate builds the tree and
 * passes it to bind, which resolves each child in a fixed order. The constructor runs only when
 * all seven were found, so every public field is non-null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ItemActivitySercetExamPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvAnswerCounts;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so the layout may use any view class under v_top_line without a cast
   * failing.
   */
  @NonNull
  public final View vTopLine;

  private ItemActivitySercetExamPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull ImageView ivState, @NonNull TextView tvAllCounts,
      @NonNull TextView tvAnswerCounts, @NonNull TextView tvFree, @NonNull TextView tvTitle,
      @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivState = ivState;
    this.tvAllCounts = tvAllCounts;
    this.tvAnswerCounts = tvAnswerCounts;
    this.tvFree = tvFree;
    this.tvTitle = tvTitle;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitySercetExamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitySercetExamPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is supplied only for layout params; false keeps the inflater from attaching, so
    // attachment follows attachToParent below.
    View root = inflater.inflate(R.layout.item_activity_sercet_exam_pager, parent, false);
    // addView is called on parent directly, so parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitySercetExamPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A break out of this block leaves that ID for the
    // error message.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = (FrameLayout) rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      // The cast requires an ImageView under ivState; another type throws ClassCastException
      // rather than the missing-view error.
      id = R.id.ivState;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = (TextView) rootView.findViewById(id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_answer_counts;
      TextView tvAnswerCounts = (TextView) rootView.findViewById(id);
      if (tvAnswerCounts == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No cast is applied here, so only absence, not view type, can make this lookup fail.
      id = R.id.v_top_line;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed; a root of another type
      // throws ClassCastException.
      return new ItemActivitySercetExamPagerBinding((LinearLayout) rootView, flContent, ivState,
          tvAllCounts, tvAnswerCounts, tvFree, tvTitle, vTopLine);
    }
    // Example: if tv_free and tv_title are both absent, the block stops at tv_free. The message
    // names only ...:id/tv_free, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
