/*
 * Binds the study page layout, whose root is a CoordinatorLayout, to an object with final
 * references to eleven views. inflate builds the tree and passes it to bind. bind resolves ten ids
 * in a fixed order, takes the coordinator from the root itself, and constructs the binding only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.th.kjjl.R;
import com.th.kjjl.ui.main.study.view.StudyCalendarLiveView;

public final class FragmentStudyMyStudy2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llQa;

  @NonNull
  public final LinearLayout llQb;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final StudyCalendarLiveView mStudyCalendarLiveView;

  @NonNull
  public final TextView tvStudding;

  @NonNull
  public final TextView tvStudied;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStudyMyStudy2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llQa, @NonNull LinearLayout llQb, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llSub, @NonNull com.google.android.material.appbar.AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull StudyCalendarLiveView mStudyCalendarLiveView, @NonNull TextView tvStudding,
      @NonNull TextView tvStudied, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llQa = llQa;
    this.llQb = llQb;
    this.llRecord = llRecord;
    this.llSub = llSub;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mStudyCalendarLiveView = mStudyCalendarLiveView;
    this.tvStudding = tvStudding;
    this.tvStudied = tvStudied;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMyStudy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMyStudy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView below while still letting a non-null parent set the
    // root's layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_study_my_study2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMyStudy2Binding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the code that reports id, so id is set before each
    // lookup. ViewBindings.findChildViewById searches only beneath rootView, which is why the
    // coordinator is taken by casting the root rather than by a lookup.
    missingId: {
      id = R.id.llQa;
      LinearLayout llQa = ViewBindings.findChildViewById(rootView, id);
      if (llQa == null) {
        break missingId;
      }

      id = R.id.llQb;
      LinearLayout llQb = ViewBindings.findChildViewById(rootView, id);
      if (llQb == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.llSub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      com.google.android.material.appbar.AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      // The root view itself is the coordinator layout
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.mStudyCalendarLiveView;
      // Order decides what is reported: if mStudyCalendarLiveView and viewPager were both missing,
      // id would hold R.id.mStudyCalendarLiveView at the break and only that name would reach the
      // exception.
      StudyCalendarLiveView mStudyCalendarLiveView = ViewBindings.findChildViewById(rootView, id);
      if (mStudyCalendarLiveView == null) {
        break missingId;
      }

      id = R.id.tvStudding;
      TextView tvStudding = ViewBindings.findChildViewById(rootView, id);
      if (tvStudding == null) {
        break missingId;
      }

      id = R.id.tvStudied;
      TextView tvStudied = ViewBindings.findChildViewById(rootView, id);
      if (tvStudied == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // mCoordinatorLayout and the first argument are the same reference. A root of any other type
      // fails at the earlier cast with a ClassCastException, once the first six lookups have
      // passed.
      return new FragmentStudyMyStudy2Binding((CoordinatorLayout) rootView, llQa, llQb, llRecord,
          llSub, mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout, mStudyCalendarLiveView,
          tvStudding, tvStudied, viewPager);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message,
    // for example the full name of R.id.tvStudied when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
