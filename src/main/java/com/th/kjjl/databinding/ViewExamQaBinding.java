/*
 * Gives typed access to the views of the view_exam_qa layout, so callers use fields instead of
 * looking views up by ID. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child, casts the root to LinearLayout and builds the holder in one
 * step. If a child is absent, bind stops and throws a NullPointerException that names that child's
 * resource. Every field is final and set once, and rootView_ and rootView refer to the same root
 * object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.th.kjjl.R;

/**
 * Instances come only from bind, because the constructor is private, so a holder always has every
 * required view filled in.
 */
public final class ViewExamQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllQa;

  @NonNull
  public final TextView tvMyQa;

  @NonNull
  public final TextView tvOtherQa;

  private ViewExamQaBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llAsk,
      @NonNull ShapeLinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull TextView tvAllQa, @NonNull TextView tvMyQa,
      @NonNull TextView tvOtherQa) {
    this.rootView_ = rootView_;
    this.llAsk = llAsk;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvAllQa = tvAllQa;
    this.tvMyQa = tvMyQa;
    this.tvOtherQa = tvOtherQa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewExamQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params suit it. Attaching is done separately, so inflate
    // returns the layout's own root rather than the parent. If attachToParent is true, parent must
    // not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_exam_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamQaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.llContent;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is not looked up by ID because it is the rootView field itself. If the layout
      // root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvAllQa;
      TextView tvAllQa = ViewBindings.findChildViewById(rootView, id);
      if (tvAllQa == null) {
        break missingId;
      }

      id = R.id.tvMyQa;
      TextView tvMyQa = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQa == null) {
        break missingId;
      }

      id = R.id.tvOtherQa;
      TextView tvOtherQa = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQa == null) {
        break missingId;
      }

      return new ViewExamQaBinding((LinearLayout) rootView, llAsk, llContent, recyclerView,
          rootLayout, tvAllQa, tvMyQa, tvOtherQa);
    }
    // id still holds the last ID tried. For example, if tvMyQa is absent, id is R.id.tvMyQa and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
