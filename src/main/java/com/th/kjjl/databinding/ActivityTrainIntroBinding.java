/*
 * Binds activity_train_intro. inflate creates the tree, and bind resolves six child views by id,
 * throwing on the first one missing. The LinearLayout root is stored twice: privately as rootView_
 * for getRoot, and publicly as rootView. Both names therefore reach the same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.HtmlFormWebView;

public final class ActivityTrainIntroBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llBottomBuy;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final HtmlFormWebView mHtmlFormWebView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Not looked up by id. bind fills it with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  private ActivityTrainIntroBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llBottomBuy, @NonNull LinearLayout llBuy,
      @NonNull HtmlFormWebView mHtmlFormWebView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull LinearLayout rootView, @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
    this.rootView_ = rootView_;
    this.llBottomBuy = llBottomBuy;
    this.llBuy = llBuy;
    this.mHtmlFormWebView = mHtmlFormWebView;
    this.mNestedScrollView = mNestedScrollView;
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityTrainIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root. Attaching, when asked, happens by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainIntroBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom_buy;
      LinearLayout llBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.mHtmlFormWebView;
      HtmlFormWebView mHtmlFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (mHtmlFormWebView == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById looks below the
      // root. A root that is not a LinearLayout throws ClassCastException at this point, before
      // tv_buy and tv_price are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView fills the private root and rootLayout fills the public field. Both are one
      // instance, so changes made through either name affect the same view.
      return new ActivityTrainIntroBinding((LinearLayout) rootView, llBottomBuy, llBuy,
          mHtmlFormWebView, mNestedScrollView, rootLayout, tvBuy, tvPrice);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
