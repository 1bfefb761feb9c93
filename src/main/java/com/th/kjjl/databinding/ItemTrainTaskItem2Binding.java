/*
 * Holds the views of the item_train_task_item2 layout as typed fields. Under its LinearLayout root
 * are an ImageView, two TextViews and four ShapeTextViews. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up all seven ids one after another. It builds an
 * immutable holder only when every lookup succeeds, and otherwise throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemTrainTaskItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * tvAfter, tvFinished, tvPrepare and tvReport are typed as ShapeTextView from the com.hjq.shape
   * library. The matching elements in the layout must be of that type, or the assignments in bind
   * fail with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvAfter;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvFinished;

  @NonNull
  public final ShapeTextView tvPrepare;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private ItemTrainTaskItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ShapeTextView tvAfter, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvFinished, @NonNull ShapeTextView tvPrepare,
      @NonNull ShapeTextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAfter = tvAfter;
    this.tvDate = tvDate;
    this.tvFinished = tvFinished;
    this.tvPrepare = tvPrepare;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTaskItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTaskItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent-derived layout params.
    // Attachment happens only through addView when attachToParent is true, and a null parent is
    // allowed only when it is false.
    View root = inflater.inflate(R.layout.item_train_task_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTaskItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in alphabetical id order: iv_status, tv_after, tv_date, tv_finished,
      // tv_prepare, tv_report, tv_title. A layout missing both tv_after and tv_title therefore
      // reports only tv_after.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_after;
      ShapeTextView tvAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAfter == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      ShapeTextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      ShapeTextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast then requires the root to be
      // a LinearLayout.
      return new ItemTrainTaskItem2Binding((LinearLayout) rootView, ivStatus, tvAfter, tvDate,
          tvFinished, tvPrepare, tvReport, tvTitle);
    }
    // id still holds the failed lookup's value, because every break leaves it unchanged;
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
