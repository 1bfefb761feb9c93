/*
 * Binds the fragment_teacher_list layout, whose root is a LinearLayout, to seven typed child
 * views: two LinearLayouts, two TextSelectViews, a RecyclerView, a SmartRefreshLayout and a
 * TextView. inflate builds the tree and passes it to bind; bind can also be called on a tree
 * inflated elsewhere. All references are resolved once, up front, so later code reads fields
 * instead of searching the hierarchy.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.widget.TextSelectView;

import androidx.viewbinding.ViewBinding;

public final class FragmentTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextSelectView mTextSelectViewLevel;

  @NonNull
  public final TextSelectView mTextSelectViewOrder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  private FragmentTeacherListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llOption,
      @NonNull TextSelectView mTextSelectViewLevel, @NonNull TextSelectView mTextSelectViewOrder,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.llOption = llOption;
    this.mTextSelectViewLevel = mTextSelectViewLevel;
    this.mTextSelectViewOrder = mTextSelectViewOrder;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. Attachment is
    // left to the explicit addView below, which runs only when asked for.
    View root = inflater.inflate(R.layout.fragment_teacher_list, parent, false);
    // attachToParent true with a null parent throws at addView, so callers that attach must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the shared error path after the
    // block, which avoids a separate throw per view.
    missingId: {
      // Lookups run in this fixed order, and the first missing view stops the rest. If both
      // ll_no_data and tv_tips are absent, only ll_no_data is reported.
      id = R.id.ll_no_data;
      LinearLayout llNoData = (LinearLayout) rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = (LinearLayout) rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.mTextSelectViewLevel;
      // The cast requires the view with this ID to be a TextSelectView; a different view type
      // throws ClassCastException rather than the missing-view error.
      TextSelectView mTextSelectViewLevel = (TextSelectView) rootView.findViewById(id);
      if (mTextSelectViewLevel == null) {
        break missingId;
      }

      id = R.id.mTextSelectViewOrder;
      TextSelectView mTextSelectViewOrder = (TextSelectView) rootView.findViewById(id);
      if (mTextSelectViewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // tv_tips is checked last, so it is reported only when all six earlier views were found.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, and the constructor receives every child
      // already checked as non-null.
      return new FragmentTeacherListBinding((LinearLayout) rootView, llNoData, llOption,
          mTextSelectViewLevel, mTextSelectViewOrder, recyclerView, refreshLayout, tvTips);
    }
    // getResourceName turns the numeric ID kept in id into a readable package:id/name string for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
