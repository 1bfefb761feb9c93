/*
 * Collects the views of the item_course_comment_score layout under a LinearLayout root: a comment
 * container, three ProgressBar views, a ScaleRatingBar and a score TextView. inflate builds the
 * tree and calls bind. bind resolves the six children in order and hands them to the constructor,
 * or throws naming the first one it cannot find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public final class ItemCourseCommentScoreBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llComment;

  public final ProgressBar mProgressBar1;

  public final ProgressBar mProgressBar2;

  public final ProgressBar mProgressBar3;

  public final ScaleRatingBar mScaleRatingBar;

  public final TextView tvScore;

  private ItemCourseCommentScoreBinding(LinearLayout rootView,
      LinearLayout llComment, ProgressBar mProgressBar1,
      ProgressBar mProgressBar2, ProgressBar mProgressBar3,
      ScaleRatingBar mScaleRatingBar, TextView tvScore) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.mProgressBar1 = mProgressBar1;
    this.mProgressBar2 = mProgressBar2;
    this.mProgressBar3 = mProgressBar3;
    this.mScaleRatingBar = mScaleRatingBar;
    this.tvScore = tvScore;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCourseCommentScoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCourseCommentScoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the container's layout parameters while
    // attachment stays under this method's control. A null parent with attachToParent true would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_course_comment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCourseCommentScoreBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // The three progress bars are looked up separately by their numbered IDs. A layout that drops
    // any one of them, say mProgressBar3 with the other five present, fails here with that ID in
    // the message.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.mProgressBar1;
      ProgressBar mProgressBar1 = rootView.findViewById(id);
      if (mProgressBar1 == null) {
        break missingId;
      }

      id = R.id.mProgressBar2;
      ProgressBar mProgressBar2 = rootView.findViewById(id);
      if (mProgressBar2 == null) {
        break missingId;
      }

      id = R.id.mProgressBar3;
      ProgressBar mProgressBar3 = rootView.findViewById(id);
      if (mProgressBar3 == null) {
        break missingId;
      }

      id = R.id.mScaleRatingBar;
      ScaleRatingBar mScaleRatingBar = rootView.findViewById(id);
      if (mScaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrongly typed root is reported only after all
      // six children are found.
      return new ItemCourseCommentScoreBinding((LinearLayout) rootView, llComment, mProgressBar1,
          mProgressBar2, mProgressBar3, mScaleRatingBar, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
