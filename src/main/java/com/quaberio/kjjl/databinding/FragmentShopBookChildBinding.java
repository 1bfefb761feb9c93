/*
 * Binds the views of the fragment_shop_book_child layout: a NoDataView, a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. Either inflate overload inflates the layout and
 * calls bind with the root. bind looks up the three ids in order and builds the binding only when
 * each is found; the first absent one ends in a NullPointerException that names it.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

public final class FragmentShopBookChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A public final field that the constructor sets once. bind's null checks guarantee it is
   * present on any instance.
   */
  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentShopBookChildBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBookChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBookChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not the parent, reaches bind. With a null
    // parent, the root gets no parent layout params.
    View root = inflater.inflate(R.layout.fragment_shop_book_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBookChildBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Every path through this block either returns a binding or breaks with id set to the missing
    // view's id.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameters. The cast requires a
      // RelativeLayout root.
      return new FragmentShopBookChildBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // getResourceName maps the stored id to its package:type/entry name, so the message reads as
    // the id from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
