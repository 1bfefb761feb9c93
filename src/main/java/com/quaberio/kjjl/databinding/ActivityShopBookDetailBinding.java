/*
 * Binds the views of the activity_shop_book_detail layout to typed, final fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up twenty-one views by id under the root, in a fixed order, and builds the object
 * only once every one is found. The first missing id stops it with an exception that names that
 * id. The fields never change after construction, so one instance stays tied to the view tree it
 * was built from.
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
import com.th.kjjl.widget.BottomBuyView;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;
import com.quaberio.kjjl.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Implements ViewBinding, whose one method is getRoot; every other view is reached through the
 * public fields.
 */
public final class ActivityShopBookDetailBinding implements ViewBinding {
  /**
   * The top view of the layout; it has to be a RelativeLayout, because bind casts the given root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once by the constructor and is never null once bind returns, since
   * bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final BottomBuyView bottomBuyView;

  @NonNull
  public final ImageView ivCover;

  /**
   * Looked up by R.id.ll__active, with two underscores, so the layout must use that exact id or
   * bind fails at this view.
   */
  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCouponAndActive;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView mRecyclerViewRecommend;

  @NonNull
  public final TabView mTabViewComment;

  @NonNull
  public final TabView mTabViewInfo;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor stores the references and does no lookup of its own.
   */
  private ActivityShopBookDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomBuyView bottomBuyView, @NonNull ImageView ivCover,
      @NonNull LinearLayout llActive, @NonNull LinearLayout llCoupon,
      @NonNull LinearLayout llCouponAndActive, @NonNull LinearLayout llRecommend,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull RecyclerView mRecyclerViewRecommend, @NonNull TabView mTabViewComment,
      @NonNull TabView mTabViewInfo, @NonNull TitleBarView mTitleBarView,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvActive,
      @NonNull TextView tvCoupon, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvRmb, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.bottomBuyView = bottomBuyView;
    this.ivCover = ivCover;
    this.llActive = llActive;
    this.llCoupon = llCoupon;
    this.llCouponAndActive = llCouponAndActive;
    this.llRecommend = llRecommend;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mRecyclerViewRecommend = mRecyclerViewRecommend;
    this.mTabViewComment = mTabViewComment;
    this.mTabViewInfo = mTabViewInfo;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.tvActive = tvActive;
    this.tvCoupon = tvCoupon;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRmb = tvRmb;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container; the caller must place it itself, for example with setContentView.
   */
  @NonNull
  public static ActivityShopBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
   * true, so the parent only supplies the root's layout params during inflation. When
   * attachToParent is true the parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityShopBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root is already
    // attached to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. findViewById checks the view it is called on as well
   * as its descendants, so the root itself can match an id.
   */
  @NonNull
  public static ActivityShopBookDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the id that failed. For
    // example, if bottomBuyView is found but iv_cover is not, the second check breaks with id
    // equal to R.id.iv_cover and the remaining nineteen lookups never run.
    missingId: {
      id = R.id.bottomBuyView;
      // findViewById returns the type of the variable. A view with this id but of another class
      // throws ClassCastException here instead of counting as missing.
      BottomBuyView bottomBuyView = rootView.findViewById(id);
      if (bottomBuyView == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll__active;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_coupon_and_active;
      LinearLayout llCouponAndActive = rootView.findViewById(id);
      if (llCouponAndActive == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout llRecommend = rootView.findViewById(id);
      if (llRecommend == null) {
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

      id = R.id.mRecyclerViewRecommend;
      RecyclerView mRecyclerViewRecommend = rootView.findViewById(id);
      if (mRecyclerViewRecommend == null) {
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

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = rootView.findViewById(id);
      if (tvRmb == null) {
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

      // The cast throws ClassCastException when the root is not a RelativeLayout, even after all
      // twenty-one views were found.
      return new ActivityShopBookDetailBinding((RelativeLayout) rootView, bottomBuyView, ivCover,
          llActive, llCoupon, llCouponAndActive, llRecommend, mAppBarLayout,
          mCollapsingToolbarLayout, mCoordinatorLayout, mRecyclerViewRecommend, mTabViewComment,
          mTabViewInfo, mTitleBarView, magicIndicator, tvActive, tvCoupon, tvOldPrice, tvPrice,
          tvRmb, tvTitle, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
