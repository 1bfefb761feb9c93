/*
 * Binds the views of the activity_shop_course_detail layout, eighteen of them under a
 * RelativeLayout root, to final public fields. Both inflate overloads inflate the layout and then
 * pass the result to bind. bind fetches the views one by one in declaration order and throws on
 * the first id it cannot find, so a returned binding always holds every view. Callers keep the
 * instance and read the fields; nothing in the class changes them later.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;
import com.quaberio.kjjl.widget.TitleBarView;

/**
 * getRoot is the only ViewBinding method; everything else is exposed as fields filled in by bind.
 */
public final class ActivityShopCourseDetailBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout, because bind casts the root it receives to this type before
   * constructing the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llAddChat;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llKf;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final TabView mTabViewComment;

  @NonNull
  public final TabView mTabViewInfo;

  /**
   * The third of three TabView fields, each bound to its own id, so the layout needs all three
   * tabs present for bind to succeed.
   */
  @NonNull
  public final TabView mTabViewReCommend;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Reached only from bind, after every argument has passed its null check; it copies the
   * references and nothing more.
   */
  private ActivityShopCourseDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivCover,
      @NonNull LinearLayout llAddChat, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llKf,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull TabView mTabViewComment,
      @NonNull TabView mTabViewInfo, @NonNull TabView mTabViewReCommend,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvExchange,
      @NonNull TextView tvIntegral, @NonNull TextView tvOldPrice, @NonNull TextView tvTitle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.llAddChat = llAddChat;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llKf = llKf;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mTabViewComment = mTabViewComment;
    this.mTabViewInfo = mTabViewInfo;
    this.mTabViewReCommend = mTabViewReCommend;
    this.mTitleBarView = mTitleBarView;
    this.tvExchange = tvExchange;
    this.tvIntegral = tvIntegral;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Hands back the root given to bind, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root has no parent-derived layout params until
   * the caller places it.
   */
  @NonNull
  public static ActivityShopCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself; when attachToParent is true this method adds the root
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityShopCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attach happens before bind, so a layout missing a view is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the eighteen ids; the search includes rootView itself.
   */
  @NonNull
  public static ActivityShopCourseDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call. id keeps
    // the last id tried, which is the missing one. For example, a layout without ll_kf exits after
    // six lookups with id equal to R.id.ll_kf.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_add_chat;
      LinearLayout llAddChat = rootView.findViewById(id);
      if (llAddChat == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_kf;
      LinearLayout llKf = rootView.findViewById(id);
      if (llKf == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = rootView.findViewById(id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = rootView.findViewById(id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mTabViewComment;
      TabView mTabViewComment = rootView.findViewById(id);
      if (mTabViewComment == null) {
        break missingId;
      }

      id = R.id.mTabViewInfo;
      TabView mTabViewInfo = rootView.findViewById(id);
      if (mTabViewInfo == null) {
        break missingId;
      }

      // Looked up as R.id.mTabViewReCommend, with the capital C, so the layout id must match that
      // spelling exactly.
      id = R.id.mTabViewReCommend;
      TabView mTabViewReCommend = rootView.findViewById(id);
      if (mTabViewReCommend == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when all eighteen lookups returned a view; the cast to RelativeLayout can still
      // throw if the root has another type.
      return new ActivityShopCourseDetailBinding((RelativeLayout) rootView, ivCollect, ivCover,
          llAddChat, llBottom, llCollect, llKf, mAppBarLayout, mCollapsingToolbarLayout,
          mCoordinatorLayout, mTabViewComment, mTabViewInfo, mTabViewReCommend, mTitleBarView,
          tvExchange, tvIntegral, tvOldPrice, tvTitle, viewPager);
    }
    // Converts the failed id into its resource name so the NullPointerException message identifies
    // the view, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
