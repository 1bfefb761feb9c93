/*
 * Binds activity_train_course, rooted at a LinearLayout, to twelve views: a back frame and icon, a
 * title, a content area, four TabView tabs, two tab frames and a CustomViewPager. Inflation always
 * goes through bind. Bind resolves the eleven children by id in a fixed order and throws on the
 * first one missing. A caller that gets an object back can therefore use every field without null
 * checks. The top-level view is kept twice, as the private root returned by getRoot and as the
 * public rootView.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;

/**
 * All fields are final and set once in the private constructor, so a binding keeps pointing at the
 * views of the tree it was made from; inflating again gives a new tree and a new binding.
 */
public final class ActivityTrainCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTab4;

  @NonNull
  public final FrameLayout flTabView1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TabView mTabView1;

  @NonNull
  public final TabView mTabView2;

  @NonNull
  public final TabView mTabView3;

  @NonNull
  public final TabView mTabView4;

  /**
   * Same object as root, because both come from the one view given to bind; it is public so
   * callers can reach the top-level layout as a field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityTrainCourseBinding(@NonNull LinearLayout root, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flTab4, @NonNull FrameLayout flTabView1, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull TabView mTabView1, @NonNull TabView mTabView2,
      @NonNull TabView mTabView3, @NonNull TabView mTabView4, @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.root = root;
    this.flBack = flBack;
    this.flTab4 = flTab4;
    this.flTabView1 = flTabView1;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.mTabView1 = mTabView1;
    this.mTabView2 = mTabView2;
    this.mTabView3 = mTabView3;
    this.mTabView4 = mTabView4;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done separately by the
    // addView call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven lookups run in the order the fields are declared; the root itself is never searched
   * for, only cast.
   */
  @NonNull
  public static ActivityTrainCourseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_tab_4;
      FrameLayout flTab4 = ViewBindings.findChildViewById(rootView, id);
      if (flTab4 == null) {
        break missingId;
      }

      id = R.id.flTabView1;
      FrameLayout flTabView1 = ViewBindings.findChildViewById(rootView, id);
      if (flTabView1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mTabView1;
      TabView mTabView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView1 == null) {
        break missingId;
      }

      id = R.id.mTabView2;
      TabView mTabView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView2 == null) {
        break missingId;
      }

      id = R.id.mTabView3;
      TabView mTabView3 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView3 == null) {
        break missingId;
      }

      id = R.id.mTabView4;
      TabView mTabView4 = ViewBindings.findChildViewById(rootView, id);
      if (mTabView4 == null) {
        break missingId;
      }

      // The cast runs before the last two lookups. If the root is not a LinearLayout, a
      // ClassCastException is therefore thrown even when tv_title or viewPager is also missing. If
      // an earlier child is missing, the method breaks out before reaching this cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the field order, and the same cast root fills both the root and rootView
      // slots.
      return new ActivityTrainCourseBinding((LinearLayout) rootView, flBack, flTab4, flTabView1, ivBack, llContent, mTabView1, mTabView2, mTabView3, mTabView4, rootView_, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name text. For example, if only
    // the pager is absent, the message ends in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
