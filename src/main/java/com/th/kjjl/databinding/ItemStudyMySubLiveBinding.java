/*
 * Binds an item for a subscribed live session: a LinearLayout root with a CountDownView, a
 * ShapeTextView, course name, time and video name texts and a vLine view. The inflate overloads
 * inflate the layout and always finish in bind. bind looks up the six children by id in a fixed
 * order and returns a holder only when every one was found, otherwise it throws naming the first
 * missing id.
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
import com.th.kjjl.widget.CountDownView;

public final class ItemStudyMySubLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountDownView mCountDownView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemStudyMySubLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownView mCountDownView, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvCourseName, @NonNull TextView tvTime, @NonNull TextView tvVideoName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.mCountDownView = mCountDownView;
    this.tvCancel = tvCancel;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
    this.tvVideoName = tvVideoName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyMySubLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height yield no layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyMySubLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root for bind; adding it to the parent
    // is done by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_study_my_sub_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyMySubLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mCountDownView, tvCancel, tv_course_name, tv_time, tv_video_name,
    // v_line and stop at the first miss, leaving that id in id; if tvCancel and v_line are both
    // absent, only tvCancel is reported.
    missingId: {
      id = R.id.mCountDownView;
      CountDownView mCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemStudyMySubLiveBinding((LinearLayout) rootView, mCountDownView, tvCancel,
          tvCourseName, tvTime, tvVideoName, vLine);
    }
    // getResourceName turns the failed int id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
