/*
 * Holds the views of the item_train_task_item_new layout as typed fields. There are twelve
 * children under the LinearLayout root: an ImageView, three LinearLayouts, two TextViews, three
 * ShapeTextViews and three plain Views. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the twelve ids in sequence and stops at the first one missing, throwing
 * NullPointerException with its resource name. When all are found, it builds a holder whose final
 * fields are set once in the private constructor.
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

public final class ItemTrainTaskItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProType;

  /**
   * llAction, llContent and llDot are typed as LinearLayout, so callers can use LinearLayout
   * members such as setOrientation without casting.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvJy;

  @NonNull
  public final ShapeTextView tvPrepare;

  @NonNull
  public final ShapeTextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * vContentTop, vLine and vLineTop are plain Views; only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View vContentTop;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTop;

  private ItemTrainTaskItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProType, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDot, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvJy, @NonNull ShapeTextView tvPrepare,
      @NonNull ShapeTextView tvStatus, @NonNull TextView tvTitle, @NonNull View vContentTop,
      @NonNull View vLine, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivProType = ivProType;
    this.llAction = llAction;
    this.llContent = llContent;
    this.llDot = llDot;
    this.tvDate = tvDate;
    this.tvJy = tvJy;
    this.tvPrepare = tvPrepare;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.vContentTop = vContentTop;
    this.vLine = vLine;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached by the inflater; the addView
    // below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_train_task_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTaskItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Twelve lookups run in this order. A layout lacking llDot and vLine stops at the fourth
      // lookup, after ivProType, llAction and llContent were found, and reports llDot.
      id = R.id.ivProType;
      ImageView ivProType = ViewBindings.findChildViewById(rootView, id);
      if (ivProType == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_date, tv_jy, tv_prepare and tv_title use snake_case ids. ivProType, llAction,
      // llContent, llDot, tvStatus, vContentTop, vLine and vLineTop use camelCase ids, though
      // every field is camelCase.
      id = R.id.tv_jy;
      ShapeTextView tvJy = ViewBindings.findChildViewById(rootView, id);
      if (tvJy == null) {
        break missingId;
      }

      id = R.id.tv_prepare;
      ShapeTextView tvPrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepare == null) {
        break missingId;
      }

      // tvStatus is a ShapeTextView here, so the element with this id must be one or the
      // assignment fails with ClassCastException.
      id = R.id.tvStatus;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vContentTop;
      View vContentTop = ViewBindings.findChildViewById(rootView, id);
      if (vContentTop == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root must also be a LinearLayout
      // for this cast to succeed.
      return new ItemTrainTaskItemNewBinding((LinearLayout) rootView, ivProType, llAction, llContent,
          llDot, tvDate, tvJy, tvPrepare, tvStatus, tvTitle, vContentTop, vLine, vLineTop);
    }
    // id keeps the value of the lookup that failed, because each break leaves it unchanged.
    // getResourceName turns that value into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
