/*
 * Wraps the item_qb_answer_new layout: either inflate overload inflates it and passes the root to
 * bind. Bind resolves four descendant views by id and builds the binding only when all four are
 * present.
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

import com.th.kjjl.R;


/**
 * Binding for R.layout.item_qb_answer_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemQbAnswerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class carrying the vLine id is accepted without a narrower
   * type check.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAnswer;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ItemQbAnswerNewBinding(@NonNull LinearLayout rootView,
      @NonNull View vLine,
      @NonNull TextView tvAsk,
      @NonNull TextView tvName,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.vLine = vLine;
    this.tvAsk = tvAsk;
    this.tvName = tvName;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbAnswerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params but never attached by the inflater.
   * Attachment, if requested, is a separate addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemQbAnswerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qb_answer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbAnswerNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With the lookups in this order, a layout missing both tvAsk and tvAnswer reports tvAsk, the
    // second one checked.
    missingId: {
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another class that has all four
      // children fails here with ClassCastException.
      return new ItemQbAnswerNewBinding((LinearLayout) rootView,
          vLine,
          tvAsk,
          tvName,
          tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
