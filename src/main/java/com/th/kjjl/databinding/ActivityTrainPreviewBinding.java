/*
 * Binds activity_train_preview. bind finds an HtmlFormWebView and a TitleBarView under a
 * LinearLayout root, and inflate creates that tree from the layout resource before calling bind.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.HtmlFormWebView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityTrainPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HtmlFormWebView mHtmlFormWebView;

  @NonNull
  public final TitleBarView mTitleBarView;

  private ActivityTrainPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlFormWebView mHtmlFormWebView, @NonNull TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.mHtmlFormWebView = mHtmlFormWebView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the value passed to bind. The optional parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_train_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The web view is checked before the title bar, so if both are absent the message names
      // mHtmlFormWebView.
      id = R.id.mHtmlFormWebView;
      HtmlFormWebView mHtmlFormWebView = ViewBindings.findChildViewById(rootView, id);
      if (mHtmlFormWebView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException follows the two
      // lookups.
      return new ActivityTrainPreviewBinding((LinearLayout) rootView, mHtmlFormWebView,
          mTitleBarView);
    }
    // Reached only through a break. id still holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
