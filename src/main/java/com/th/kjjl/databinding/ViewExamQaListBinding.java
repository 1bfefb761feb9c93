/*
 * Gives typed access to the view_exam_qa_list layout through its LinearLayout root and six
 * required children, one of them a CustomViewPager. The inflate overloads build the tree and hand
 * it to bind. bind looks the children up in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The holder is built only when all six are found. The root is
 * exposed only through getRoot, with no public field for it.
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
import com.th.kjjl.widget.CustomViewPager;

public final class ViewExamQaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvMyQa;

  @NonNull
  public final TextView tvOtherQa;

  @NonNull
  public final CustomViewPager viewPager;

  private ViewExamQaListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTop, @NonNull TextView tvMyQa,
      @NonNull TextView tvOtherQa, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llAsk = llAsk;
    this.llTab = llTab;
    this.llTop = llTop;
    this.tvMyQa = tvMyQa;
    this.tvOtherQa = tvOtherQa;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamQaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamQaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root, which bind needs. The parent only shapes layout
    // params, and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_exam_qa_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamQaListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.llAsk;
      LinearLayout llAsk = ViewBindings.findChildViewById(rootView, id);
      if (llAsk == null) {
        break missingId;
      }

      // The resource ID is ll_tab while the field is llTab, so a rename in the layout must be
      // matched here, not in the field name.
      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing child is reported before
      // a root of the wrong type.
      return new ViewExamQaListBinding((LinearLayout) rootView, llAsk, llTab, llTop, tvMyQa,
          tvOtherQa, viewPager);
    }
    // Names the ID left in id by the failed lookup. If viewPager is absent, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
