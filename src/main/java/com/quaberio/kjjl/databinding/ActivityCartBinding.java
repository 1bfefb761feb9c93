/*
 * Exposes the twelve child views of the activity_cart layout, plus its LinearLayout root, as
 * fields filled once by bind. inflate produces the view tree and delegates to bind. bind walks a
 * fixed list of ids and either returns a complete binding or throws, naming the first id it could
 * not find. The layout has two separate RecyclerViews, each bound by its own id, along with a
 * FlexboxLayout, several LinearLayouts and the price and submit TextViews.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityCartBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, unlike the child views, which are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flBottom;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerViewRecommend;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCartBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flBottom,
      @NonNull ImageView ivSelect, @NonNull LinearLayout llGoods, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRecommend, @NonNull LinearLayout llSelectAll,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView mRecyclerViewRecommend,
      @NonNull TitleBarView mTitleBarView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPrice, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.ivSelect = ivSelect;
    this.llGoods = llGoods;
    this.llPrice = llPrice;
    this.llRecommend = llRecommend;
    this.llSelectAll = llSelectAll;
    this.mNoDataView = mNoDataView;
    this.mRecyclerViewRecommend = mRecyclerViewRecommend;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, which is also the ancestor of every view reachable through
    // the fields.
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when present, only shapes the root's layout params here. Attaching happens on the
    // next lines so that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up under rootView and breaks out on null, so after the
    // label id still names the failing lookup. With twelve checks, a layout lacking both ll_price
    // and tv_submit reports ll_price, since it is checked earlier.
    missingId: {
      id = R.id.fl_bottom;
      FlexboxLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRecommend;
      RecyclerView mRecyclerViewRecommend = rootView.findViewById(id);
      if (mRecyclerViewRecommend == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // recyclerView and mRecyclerViewRecommend share the RecyclerView type, so only the id tells
      // them apart. Swapping the ids would bind each field to the other list without any error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All are non-null here because every
      // null lookup broke out earlier. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityCartBinding((LinearLayout) rootView, flBottom, ivSelect, llGoods, llPrice,
          llRecommend, llSelectAll, mNoDataView, mRecyclerViewRecommend, mTitleBarView, recyclerView,
          tvPrice, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
