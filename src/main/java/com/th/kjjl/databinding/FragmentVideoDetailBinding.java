/*
 * Binds the fragment_video_detail layout: a LinearLayout root holding an HtmlFormWebView and a
 * NestedScrollView. inflate creates the views and hands the root to bind. bind finds the two
 * children by id and throws with the missing id's resource name if either is absent. The root is
 * exposed both through getRoot and through the public rootView field.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.HtmlFormWebView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field holds the same object, since bind passes the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final HtmlFormWebView mHtmlFormWebView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * Exposes the root under a second name; it is not looked up by id but taken from the view given
   * to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentVideoDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull HtmlFormWebView mHtmlFormWebView, @NonNull NestedScrollView mNestedScrollView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mHtmlFormWebView = mHtmlFormWebView;
    this.mNestedScrollView = mNestedScrollView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout root rather than the
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the name of the view that was not
      // found.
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

      // No lookup or null check here because the view passed in is itself the root. A wrong root
      // type fails with ClassCastException, never with the missing-view message.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new FragmentVideoDetailBinding((LinearLayout) rootView, mHtmlFormWebView,
          mNestedScrollView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
