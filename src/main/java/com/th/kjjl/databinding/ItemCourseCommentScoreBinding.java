/*
 * Binds the item_course_comment_score layout to a comment container, three progress bars, a
 * ScaleRatingBar and a score text view. inflate builds the tree and delegates to bind; bind looks
 * up the six children by id and builds the object only when all are present. A missing child is
 * reported as a NullPointerException naming its id, which is the first absent one in the lookup
 * order.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseCommentScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComment;

  /**
   * The three progress bars differ only by their ids, mProgressBar1 to mProgressBar3, and bind
   * looks them up in that numeric order.
   */
  @NonNull
  public final ProgressBar mProgressBar1;

  @NonNull
  public final ProgressBar mProgressBar2;

  @NonNull
  public final ProgressBar mProgressBar3;

  @NonNull
  public final ScaleRatingBar mScaleRatingBar;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; the only caller is bind, once all six lookups have returned non-null views.
   */
  private ItemCourseCommentScoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComment, @NonNull ProgressBar mProgressBar1,
      @NonNull ProgressBar mProgressBar2, @NonNull ProgressBar mProgressBar3,
      @NonNull ScaleRatingBar mScaleRatingBar, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.llComment = llComment;
    this.mProgressBar1 = mProgressBar1;
    this.mProgressBar2 = mProgressBar2;
    this.mProgressBar3 = mProgressBar3;
    this.mScaleRatingBar = mScaleRatingBar;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root the parent's layout params
    // without adding it. Any attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.item_course_comment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCommentScoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out to the error path below, skipping the constructor
    // call.
    missingId: {
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.mProgressBar1;
      ProgressBar mProgressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar1 == null) {
        break missingId;
      }

      id = R.id.mProgressBar2;
      ProgressBar mProgressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar2 == null) {
        break missingId;
      }

      id = R.id.mProgressBar3;
      ProgressBar mProgressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar3 == null) {
        break missingId;
      }

      id = R.id.mScaleRatingBar;
      // The view under mScaleRatingBar must be a ScaleRatingBar; the typed local makes a different
      // class fail with ClassCastException.
      ScaleRatingBar mScaleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mScaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's root must be a LinearLayout.
      return new ItemCourseCommentScoreBinding((LinearLayout) rootView, llComment, mProgressBar1,
          mProgressBar2, mProgressBar3, mScaleRatingBar, tvScore);
    }
    // If, say, mProgressBar1 resolves but mProgressBar2 does not, id is R.id.mProgressBar2 and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
