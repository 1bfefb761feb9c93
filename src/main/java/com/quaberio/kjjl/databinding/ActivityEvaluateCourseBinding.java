/*
 * Inflates or wraps the activity_evaluate_course layout, a LinearLayout root, and exposes its
 * EditText, title bar, four ScaleRatingBar views, the tvPub TextView and four score TextViews as
 * final fields. Both inflate overloads funnel into bind. bind looks up each required view by id
 * under the root, in a fixed order, and builds the binding only when all eleven are found;
 * otherwise it throws a NullPointerException naming the first missing id. Every field of a
 * constructed instance is therefore non-null and never reassigned.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public final class ActivityEvaluateCourseBinding implements ViewBinding {
  /**
   * Holds the root cast from the inflated view; getRoot returns it typed as LinearLayout, so
   * callers get the concrete type without casting.
   */
  private final LinearLayout rootView;

  public final EditText etContent;

  public final TitleBarView mTitleBarView;

  public final ScaleRatingBar rbScore;

  public final ScaleRatingBar rbScore1;

  public final ScaleRatingBar rbScore2;

  public final ScaleRatingBar rbScore3;

  public final TextView tvPub;

  public final TextView tvScore;

  public final TextView tvScore1;

  public final TextView tvScore2;

  public final TextView tvScore3;

  /**
   * Private, so an instance can only come from bind, which passes only non-null views.
   */
  private ActivityEvaluateCourseBinding(LinearLayout rootView,
      EditText etContent, TitleBarView mTitleBarView,
      ScaleRatingBar rbScore, ScaleRatingBar rbScore1,
      ScaleRatingBar rbScore2, ScaleRatingBar rbScore3, TextView tvPub,
      TextView tvScore, TextView tvScore1, TextView tvScore2,
      TextView tvScore3) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mTitleBarView = mTitleBarView;
    this.rbScore = rbScore;
    this.rbScore1 = rbScore1;
    this.rbScore2 = rbScore2;
    this.rbScore3 = rbScore3;
    this.tvPub = tvPub;
    this.tvScore = tvScore;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScore3 = tvScore3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  public static ActivityEvaluateCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEvaluateCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; the parent,
    // when given, only supplies layout params. When attachToParent is true, parent must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.activity_evaluate_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException at the first findViewById call, and a root that is
   * not a LinearLayout throws ClassCastException at the constructor call.
   */
  public static ActivityEvaluateCourseBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Any break skips the constructor and lands on the error path with id still holding the lookup
    // that failed; e.g. if et_content and mTitleBarView are found but rb_score is not, id is
    // R.id.rb_score and no later ids are looked up.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.rb_score;
      ScaleRatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rb_score1;
      ScaleRatingBar rbScore1 = rootView.findViewById(id);
      if (rbScore1 == null) {
        break missingId;
      }

      id = R.id.rb_score2;
      ScaleRatingBar rbScore2 = rootView.findViewById(id);
      if (rbScore2 == null) {
        break missingId;
      }

      id = R.id.rb_score3;
      ScaleRatingBar rbScore3 = rootView.findViewById(id);
      if (rbScore3 == null) {
        break missingId;
      }

      id = R.id.tv_pub;
      TextView tvPub = rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score1;
      TextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tv_score2;
      TextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tv_score3;
      TextView tvScore3 = rootView.findViewById(id);
      if (tvScore3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ActivityEvaluateCourseBinding((LinearLayout) rootView, etContent, mTitleBarView,
          rbScore, rbScore1, rbScore2, rbScore3, tvPub, tvScore, tvScore1, tvScore2, tvScore3);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/rb_score rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
