/*
 * Binds an inflated invite recommendation row: a LinearLayout root with a RoundImageView, two
 * TextViews and a ShapeTextView. inflate creates the tree and passes its root to bind. bind
 * resolves the four children in order, throws NullPointerException on the first missing one, and
 * otherwise builds a binding whose public fields are all non-null.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemFreeInviteRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCourseCover;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final ShapeTextView tvToActive;

  private ItemFreeInviteRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCourseCover, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseType, @NonNull ShapeTextView tvToActive) {
    this.rootView = rootView;
    this.ivCourseCover = ivCourseCover;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvToActive = tvToActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeInviteRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreeInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and the row is returned unattached unless
    // attachToParent is true. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_free_invite_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeInviteRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Trace: if tvCourseType is absent, the cover and name lookups succeed, id ends on
    // R.id.tvCourseType, and tvToActive is never searched.
    missingId: {
      id = R.id.ivCourseCover;
      RoundImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvToActive;
      ShapeTextView tvToActive = ViewBindings.findChildViewById(rootView, id);
      if (tvToActive == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemFreeInviteRecommendBinding((LinearLayout) rootView, ivCourseCover,
          tvCourseName, tvCourseType, tvToActive);
    }
    // The resource name of the failing child, such as one ending in id/tvCourseType, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
