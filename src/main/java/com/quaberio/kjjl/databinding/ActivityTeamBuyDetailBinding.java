/*
 * Binds the activity_team_buy_detail layout, holding typed references to nineteen required views
 * under a LinearLayout root. inflate inflates the layout without attaching it, optionally adds it
 * to a parent, then calls bind. bind looks up each view by id in a fixed order and stops at the
 * first one absent, reporting that id in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor, so no field of an instance is ever null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CountDownSmallView;
import com.th.kjjl.widget.RoundImageView;

/**
 * Instances are made only by bind, directly or through inflate; the constructor is private.
 */
public final class ActivityTeamBuyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById casts to the declared type, so the view with id iv_cover must be a RoundImageView
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPeoples;

  @NonNull
  public final LinearLayout llTeamBuyInfo;

  @NonNull
  public final CountDownSmallView mCountDownSmallView;

  @NonNull
  public final TextView tvDate;

  /**
   * Both tvJoinInfoFail and tvJoinInfoSuccess must exist in the layout; bind checks each one and
   * fails if either is missing.
   */
  @NonNull
  public final TextView tvJoinInfoFail;

  @NonNull
  public final TextView tvJoinInfoSuccess;

  @NonNull
  public final TextView tvLeakPeopleCounts;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvSeeCourse;

  @NonNull
  public final TextView tvSeeMoreCourse;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references bind has already checked; it does no checking of its own.
   */
  private ActivityTeamBuyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout ll0, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout llContent, @NonNull LinearLayout llPeoples,
      @NonNull LinearLayout llTeamBuyInfo, @NonNull CountDownSmallView mCountDownSmallView,
      @NonNull TextView tvDate, @NonNull TextView tvJoinInfoFail,
      @NonNull TextView tvJoinInfoSuccess, @NonNull TextView tvLeakPeopleCounts,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice, @NonNull TextView tvRequest,
      @NonNull TextView tvSeeCourse, @NonNull TextView tvSeeMoreCourse,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ll0 = ll0;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llContent = llContent;
    this.llPeoples = llPeoples;
    this.llTeamBuyInfo = llTeamBuyInfo;
    this.mCountDownSmallView = mCountDownSmallView;
    this.tvDate = tvDate;
    this.tvJoinInfoFail = tvJoinInfoFail;
    this.tvJoinInfoSuccess = tvJoinInfoSuccess;
    this.tvLeakPeopleCounts = tvLeakPeopleCounts;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvRequest = tvRequest;
    this.tvSeeCourse = tvSeeCourse;
    this.tvSeeMoreCourse = tvSeeMoreCourse;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root given to bind, with a narrower type than the interface's View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityTeamBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent, so bind searches the inflated
    // layout; with a parent present, the root still gets layout params built from it.
    View root = inflater.inflate(R.layout.activity_team_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the nineteen lookups searches rootView and its descendants by id. The order only
   * matters when several are missing: if ll_1 and tv_price are both absent, the error names ll_1,
   * because the search stops there.
   */
  @NonNull
  public static ActivityTeamBuyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it holding the id that failed.
      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_peoples;
      LinearLayout llPeoples = rootView.findViewById(id);
      if (llPeoples == null) {
        break missingId;
      }

      id = R.id.ll_team_buy_info;
      LinearLayout llTeamBuyInfo = rootView.findViewById(id);
      if (llTeamBuyInfo == null) {
        break missingId;
      }

      // The view with id mCountDownSmallView must be a CountDownSmallView or a subclass, or the
      // cast inside findViewById fails.
      id = R.id.mCountDownSmallView;
      CountDownSmallView mCountDownSmallView = rootView.findViewById(id);
      if (mCountDownSmallView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_join_info_fail;
      TextView tvJoinInfoFail = rootView.findViewById(id);
      if (tvJoinInfoFail == null) {
        break missingId;
      }

      id = R.id.tv_join_info_success;
      TextView tvJoinInfoSuccess = rootView.findViewById(id);
      if (tvJoinInfoSuccess == null) {
        break missingId;
      }

      id = R.id.tv_leak_people_counts;
      TextView tvLeakPeopleCounts = rootView.findViewById(id);
      if (tvLeakPeopleCounts == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = rootView.findViewById(id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_see_course;
      TextView tvSeeCourse = rootView.findViewById(id);
      if (tvSeeCourse == null) {
        break missingId;
      }

      id = R.id.tv_see_more_course;
      TextView tvSeeMoreCourse = rootView.findViewById(id);
      if (tvSeeMoreCourse == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTeamBuyDetailBinding((LinearLayout) rootView, ivCover, ll0, ll1, ll2,
          llContent, llPeoples, llTeamBuyInfo, mCountDownSmallView, tvDate, tvJoinInfoFail,
          tvJoinInfoSuccess, tvLeakPeopleCounts, tvOriginPrice, tvPrice, tvRequest, tvSeeCourse,
          tvSeeMoreCourse, tvSubTitle, tvTitle);
    }
    // getResourceName expands the failing int id into its full package, type and entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
