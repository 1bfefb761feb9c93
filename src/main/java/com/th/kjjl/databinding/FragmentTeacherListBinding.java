/*
 * Binds the teacher-list layout, a LinearLayout root, to final references for seven views,
 * including two TextSelectView selectors, a RecyclerView and a SmartRefreshLayout. bind resolves
 * the seven ids in a fixed order and builds the binding only when all are present, so each field
 * is non-null on any instance. The inflate overloads are thin wrappers that create the tree and
 * then defer to bind.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TextSelectView;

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

  /**
   * Stores references only and does no lookups or checks of its own; bind has already rejected
   * nulls.
   */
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
    // false keeps inflate from attaching; the addView below does it instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three ids here use underscores (ll_no_data, ll_option, tv_tips) while the fields are camel
      // case. Renaming one of those ids in the layout means changing the matching R.id reference
      // here, not just the field.
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.mTextSelectViewLevel;
      // The two TextSelectView fields share a type, so only their distinct ids keep them from
      // being swapped. Reordering these lookups changes which missing view is reported first.
      TextSelectView mTextSelectViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (mTextSelectViewLevel == null) {
        break missingId;
      }

      id = R.id.mTextSelectViewOrder;
      TextSelectView mTextSelectViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (mTextSelectViewOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // of another type.
      return new FragmentTeacherListBinding((LinearLayout) rootView, llNoData, llOption,
          mTextSelectViewLevel, mTextSelectViewOrder, recyclerView, refreshLayout, tvTips);
    }
    // If only tv_tips is missing, the six lookups before it succeed and the message carries the
    // full resource name of R.id.tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
