/*
 * Exposes the RelativeLayout root of R.layout.fragment_qa_c_page and seventeen of its descendant
 * views as final typed fields. These include an AppBarLayout, a CollapsingToolbarLayout, a
 * CoordinatorLayout, three RecyclerViews, two TabViews and a CustomViewPager. inflate builds the
 * tree and hands it to bind, which looks up each view by id in declaration order. It constructs
 * the object only if all seventeen lookups return a view. Otherwise it throws a
 * NullPointerException naming the first id that was missing.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TabView;

public final class FragmentQaCPageBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every public field below was found by searching this view and its
   * descendants, however deeply nested, since findViewById walks the whole subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other public fields, set once in the constructor and never looked up again, so it
   * keeps pointing at the view found during bind.
   */
  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final LinearLayout llCircleInfo;

  @NonNull
  public final LinearLayout llCircleJoined;

  @NonNull
  public final LinearLayout llCircleRecommend;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final NoDataView mNoDataView;

  /**
   * Three separate RecyclerView fields, each bound to its own id, so code must pick the one whose
   * id matches the list it fills.
   */
  @NonNull
  public final RecyclerView mRecyclerViewCircle;

  @NonNull
  public final RecyclerView mRecyclerViewCircleJoined;

  @NonNull
  public final RecyclerView mRecyclerViewCircleReCommend;

  @NonNull
  public final TabView mTabViewFollow;

  @NonNull
  public final TabView mTabViewRecommend;

  @NonNull
  public final TextView tvAddCircle;

  @NonNull
  public final TextView tvMyCircle;

  @NonNull
  public final TextView tvMyCircleCount;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private; bind is the only caller and checks all seventeen views for null first, so no field of
   * a built instance is null.
   */
  private FragmentQaCPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddPost,
      @NonNull LinearLayout llCircleInfo, @NonNull LinearLayout llCircleJoined,
      @NonNull LinearLayout llCircleRecommend, @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView mRecyclerViewCircle, @NonNull RecyclerView mRecyclerViewCircleJoined,
      @NonNull RecyclerView mRecyclerViewCircleReCommend, @NonNull TabView mTabViewFollow,
      @NonNull TabView mTabViewRecommend, @NonNull TextView tvAddCircle,
      @NonNull TextView tvMyCircle, @NonNull TextView tvMyCircleCount,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddPost = ivAddPost;
    this.llCircleInfo = llCircleInfo;
    this.llCircleJoined = llCircleJoined;
    this.llCircleRecommend = llCircleRecommend;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mNoDataView = mNoDataView;
    this.mRecyclerViewCircle = mRecyclerViewCircle;
    this.mRecyclerViewCircleJoined = mRecyclerViewCircleJoined;
    this.mRecyclerViewCircleReCommend = mRecyclerViewCircleReCommend;
    this.mTabViewFollow = mTabViewFollow;
    this.mTabViewRecommend = mTabViewRecommend;
    this.tvAddCircle = tvAddCircle;
    this.tvMyCircle = tvMyCircle;
    this.tvMyCircleCount = tvMyCircleCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received, so adding it to a container adds the whole tree along with
    // every bound child.
    return rootView;
  }

  @NonNull
  public static FragmentQaCPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaCPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout root. Passing the parent
    // still lets the root's XML layout attributes become real layout params.
    View root = inflater.inflate(R.layout.fragment_qa_c_page, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaCPageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id that returned null. If every
    // view through mCoordinatorLayout is found but mNoDataView is not, id is R.id.mNoDataView when
    // control reaches the exception.
    int id;
    // A break at any of the seventeen checks skips every later lookup and the constructor call.
    // With several views absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.iv_add_post;
      ImageView ivAddPost = (ImageView) rootView.findViewById(id);
      if (ivAddPost == null) {
        break missingId;
      }

      id = R.id.ll_circle_info;
      LinearLayout llCircleInfo = (LinearLayout) rootView.findViewById(id);
      if (llCircleInfo == null) {
        break missingId;
      }

      id = R.id.ll_circle_joined;
      LinearLayout llCircleJoined = (LinearLayout) rootView.findViewById(id);
      if (llCircleJoined == null) {
        break missingId;
      }

      id = R.id.ll_circle_recommend;
      LinearLayout llCircleRecommend = (LinearLayout) rootView.findViewById(id);
      if (llCircleRecommend == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      // findViewById searches the subtree, so this view may sit at any depth under the root.
      CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = (NoDataView) rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCircle;
      RecyclerView mRecyclerViewCircle = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerViewCircle == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCircleJoined;
      RecyclerView mRecyclerViewCircleJoined = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerViewCircleJoined == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCircleReCommend;
      RecyclerView mRecyclerViewCircleReCommend = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerViewCircleReCommend == null) {
        break missingId;
      }

      id = R.id.mTabViewFollow;
      TabView mTabViewFollow = (TabView) rootView.findViewById(id);
      if (mTabViewFollow == null) {
        break missingId;
      }

      id = R.id.mTabViewRecommend;
      TabView mTabViewRecommend = (TabView) rootView.findViewById(id);
      if (mTabViewRecommend == null) {
        break missingId;
      }

      id = R.id.tv_add_circle;
      TextView tvAddCircle = (TextView) rootView.findViewById(id);
      if (tvAddCircle == null) {
        break missingId;
      }

      id = R.id.tv_my_circle;
      TextView tvMyCircle = (TextView) rootView.findViewById(id);
      if (tvMyCircle == null) {
        break missingId;
      }

      id = R.id.tv_my_circle_count;
      TextView tvMyCircleCount = (TextView) rootView.findViewById(id);
      if (tvMyCircleCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The last lookup; reaching the constructor below means all seventeen were found.
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout, even
      // though every child was found.
      return new FragmentQaCPageBinding((RelativeLayout) rootView, ivAddPost, llCircleInfo,
          llCircleJoined, llCircleRecommend, mAppBarLayout, mCollapsingToolbarLayout,
          mCoordinatorLayout, mNoDataView, mRecyclerViewCircle, mRecyclerViewCircleJoined,
          mRecyclerViewCircleReCommend, mTabViewFollow, mTabViewRecommend, tvAddCircle, tvMyCircle,
          tvMyCircleCount, viewPager);
    }
    // getResourceName gives the package:type/entry name of the failed id, making the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
