/*
 * Gives typed access to the twelve views of activity_my_study_record. Among them are a
 * CoordinatorLayout, an AppBarLayout and a CollapsingToolbarLayout, plus a RecyclerView and a
 * ViewPager. Control passes from either inflate overload into bind, which resolves each view by ID
 * in a fixed order and hands them all to the private constructor. An absent ID ends bind with a
 * NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityMyStudyRecordBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot. The cast in bind guarantees it is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWdkc;

  @NonNull
  public final LinearLayout llXxbg;

  /**
   * The three layout containers are separate fields, each found by its own ID under the same root.
   * How deeply they are nested does not change how bind finds them.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final RecyclerView recyclerViewClass;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvAllMinute;

  @NonNull
  public final TextView tvCompleteNode;

  @NonNull
  public final TextView tvTodayMinute;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the twelve views bind resolved, in the same order as the lookups. The root comes first
   * and viewPager last.
   */
  private ActivityMyStudyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWdkc, @NonNull LinearLayout llXxbg,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull TitleBarView mTitleBarView,
      @NonNull RecyclerView recyclerViewClass, @NonNull TextView tvAllDay,
      @NonNull TextView tvAllMinute, @NonNull TextView tvCompleteNode,
      @NonNull TextView tvTodayMinute, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llWdkc = llWdkc;
    this.llXxbg = llXxbg;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTitleBarView = mTitleBarView;
    this.recyclerViewClass = recyclerViewClass;
    this.tvAllDay = tvAllDay;
    this.tvAllMinute = tvAllMinute;
    this.tvCompleteNode = tvCompleteNode;
    this.tvTodayMinute = tvTodayMinute;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyStudyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyStudyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attaching happens through addView below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_study_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyStudyRecordBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each lookup first stores its ID in id. A break therefore leaves id pointing at the view that
    // was null, and control falls through to the error path below the block.
    missingId: {
      id = R.id.ll_wdkc;
      LinearLayout llWdkc = ViewBindings.findChildViewById(rootView, id);
      if (llWdkc == null) {
        break missingId;
      }

      id = R.id.ll_xxbg;
      LinearLayout llXxbg = ViewBindings.findChildViewById(rootView, id);
      if (llXxbg == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // The local's type is taken on trust: findChildViewById casts without checking, so a view of
      // another class surfaces as ClassCastException rather than as a missing ID.
      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // Example: if recyclerViewClass is missing, the six lookups before it have succeeded and id
      // becomes R.id.recyclerViewClass. The remaining five views are skipped.
      id = R.id.recyclerViewClass;
      RecyclerView recyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClass == null) {
        break missingId;
      }

      id = R.id.tv_all_day;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_all_minute;
      TextView tvAllMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMinute == null) {
        break missingId;
      }

      id = R.id.tv_complete_node;
      TextView tvCompleteNode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteNode == null) {
        break missingId;
      }

      id = R.id.tv_today_minute;
      TextView tvTodayMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayMinute == null) {
        break missingId;
      }

      // viewPager is searched last, so it is reported missing only when all eleven earlier views
      // exist.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after all twelve lookups succeed, so a root
      // of the wrong type is detected last.
      return new ActivityMyStudyRecordBinding((LinearLayout) rootView, llWdkc, llXxbg,
          mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout, mTitleBarView,
          recyclerViewClass, tvAllDay, tvAllMinute, tvCompleteNode, tvTodayMinute, viewPager);
    }
    // Turns the recorded numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
