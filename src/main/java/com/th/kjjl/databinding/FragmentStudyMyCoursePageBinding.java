/*
 * Wraps an inflated course-page layout, whose root is a LinearLayout, in an object with final,
 * typed references to fourteen views beneath it. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. Callers display the tree
 * through getRoot, and because the fields are final a binding stays tied to one tree.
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
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentStudyMyCoursePageBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind stores here the same View it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClassAndViewpager;

  @NonNull
  public final LinearLayout llDataList;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final NoDataView mNoLogin;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLive;

  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFreeVideo;

  @NonNull
  public final TextView tvLiveNear;

  @NonNull
  public final TextView tvLivePast;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance; it stores its arguments as given and
   * relies on bind's null checks.
   */
  private FragmentStudyMyCoursePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClassAndViewpager, @NonNull LinearLayout llDataList,
      @NonNull LinearLayout llFilter, @NonNull NoDataView mNoDataView,
      @NonNull NoDataView mNoLogin, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewLive,
      @NonNull RecyclerView recyclerViewPast, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvFreeVideo, @NonNull TextView tvLiveNear, @NonNull TextView tvLivePast,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llClassAndViewpager = llClassAndViewpager;
    this.llDataList = llDataList;
    this.llFilter = llFilter;
    this.mNoDataView = mNoDataView;
    this.mNoLogin = mNoLogin;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.recyclerViewLive = recyclerViewLive;
    this.recyclerViewPast = recyclerViewPast;
    this.refreshLayout = refreshLayout;
    this.tvFreeVideo = tvFreeVideo;
    this.tvLiveNear = tvLiveNear;
    this.tvLivePast = tvLivePast;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyMyCoursePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyMyCoursePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: a non-null parent still shapes the root's
    // layout params, but attaching happens through the addView below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_study_my_course_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStudyMyCoursePageBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break out of the labelled block it still
    // names the view that was not found, which is what the error message needs.
    int id;
    missingId: {
      id = R.id.llClassAndViewpager;
      // Each lookup searches beneath rootView. The first null ends the block, so later ids are
      // never checked and only the first missing view in this order is reported.
      LinearLayout llClassAndViewpager = ViewBindings.findChildViewById(rootView, id);
      if (llClassAndViewpager == null) {
        break missingId;
      }

      id = R.id.llDataList;
      LinearLayout llDataList = ViewBindings.findChildViewById(rootView, id);
      if (llDataList == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mNoLogin;
      NoDataView mNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mNoLogin == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLive;
      RecyclerView recyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLive == null) {
        break missingId;
      }

      id = R.id.recyclerViewPast;
      RecyclerView recyclerViewPast = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPast == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvFreeVideo;
      TextView tvFreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeVideo == null) {
        break missingId;
      }

      id = R.id.tvLiveNear;
      TextView tvLiveNear = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNear == null) {
        break missingId;
      }

      id = R.id.tvLivePast;
      TextView tvLivePast = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePast == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new FragmentStudyMyCoursePageBinding((LinearLayout) rootView, llClassAndViewpager,
          llDataList, llFilter, mNoDataView, mNoLogin, magicIndicator, recyclerView,
          recyclerViewLive, recyclerViewPast, refreshLayout, tvFreeVideo, tvLiveNear, tvLivePast,
          viewPager);
    }
    // Reached only through a break. Example: if llFilter is absent, the first two lookups succeed,
    // id equals R.id.llFilter, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
