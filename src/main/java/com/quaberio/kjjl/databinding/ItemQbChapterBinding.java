/*
 * Binds a chapter row of item_qb_chapter, whose views include title and count texts, buy and
 * expand images, two inner LinearLayouts and a nested RecyclerView. inflate builds the row and
 * calls bind, which checks eight ids under the LinearLayout root in a fixed order. bind constructs
 * the binding only when all are found; otherwise it throws NullPointerException naming the first
 * missing id. Every field is final, so a binding holds the same views for its lifetime.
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
import androidx.viewbinding.ViewBindings;

import com.quaberio.kjjl.R;


/**
 * Binding for R.layout.item_qb_chapter. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemQbChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final LinearLayout llNodeList;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout llChapter;

  private ItemQbChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBuy,
      @NonNull LinearLayout llNodeList,
      @NonNull ImageView ivExpand,
      @NonNull TextView tvTitle,
      @NonNull TextView tvDoCounts,
      @NonNull TextView tvAllCounts,
      @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout llChapter) {
    this.rootView = rootView;
    this.ivBuy = ivBuy;
    this.llNodeList = llNodeList;
    this.ivExpand = ivExpand;
    this.tvTitle = tvTitle;
    this.tvDoCounts = tvDoCounts;
    this.tvAllCounts = tvAllCounts;
    this.mRecyclerView = mRecyclerView;
    this.llChapter = llChapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQbChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row gets layout params only when the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQbChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself. With attachToParent true, the
    // row is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_qb_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQbChapterBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      // ivBuy is checked first, so a layout missing several ids reports ivBuy if it is among them.
      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.llNodeList;
      LinearLayout llNodeList = ViewBindings.findChildViewById(rootView, id);
      if (llNodeList == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDoCounts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tvAllCounts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      // findChildViewById searches the whole tree under the root, so the nested RecyclerView is
      // found even inside an inner container.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.llChapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
        break missingId;
      }

      // The arguments follow the lookup order, which matches the constructor's parameter order. A
      // root that is not a LinearLayout throws ClassCastException here.
      return new ItemQbChapterBinding((LinearLayout) rootView,
          ivBuy,
          llNodeList,
          ivExpand,
          tvTitle,
          tvDoCounts,
          tvAllCounts,
          mRecyclerView,
          llChapter);
    }
    // Example: with the first six views present and mRecyclerView absent, id is R.id.mRecyclerView
    // at the break and llChapter is never searched. The message then ends with id/mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
