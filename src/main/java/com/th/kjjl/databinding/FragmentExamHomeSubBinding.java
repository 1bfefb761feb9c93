/*
 * Binds the fragment_exam_home_sub layout, whose root is a LinearLayout, to thirteen typed
 * children, among them a BannerView, a CircleProgressBar, a QbReportView, a QbModuleView, a
 * SmartRefreshLayout, a RecyclerView, two LinearLayouts and five TextViews. Both inflate overloads
 * build the tree from that layout and pass its root to bind. bind resolves the ids one after
 * another in a fixed order, returns a binding only when every one is found and otherwise throws
 * with the name of the first missing id. All fields are final and set once in the private
 * constructor.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.th.kjjl.ui.qb.views.QbModuleView;
import com.quaberio.kjjl.ui.qb.views.QbReportView;
import com.th.kjjl.widget.BannerView;
import com.th.kjjl.widget.CircleProgressBar;

public final class FragmentExamHomeSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llLastExamLogger;

  @NonNull
  public final QbReportView mQbReportView;

  @NonNull
  public final RecyclerView mRecyclerViewCard;

  @NonNull
  public final QbModuleView qbModuleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvDoCounts;

  @NonNull
  public final TextView tvLastChapter;

  @NonNull
  public final TextView tvLastType;

  /**
   * Parameter order must match the call in bind exactly; the five TextView parameters share a
   * type, so a misordered call still compiles.
   */
  private FragmentExamHomeSubBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull CircleProgressBar circleProgressBar,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout llLastExamLogger,
      @NonNull QbReportView mQbReportView, @NonNull RecyclerView mRecyclerViewCard,
      @NonNull QbModuleView qbModuleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAllCounts, @NonNull TextView tvCorrectPercent,
      @NonNull TextView tvDoCounts, @NonNull TextView tvLastChapter, @NonNull TextView tvLastType) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.circleProgressBar = circleProgressBar;
    this.llContinue = llContinue;
    this.llLastExamLogger = llLastExamLogger;
    this.mQbReportView = mQbReportView;
    this.mRecyclerViewCard = mRecyclerViewCard;
    this.qbModuleView = qbModuleView;
    this.refreshLayout = refreshLayout;
    this.tvAllCounts = tvAllCounts;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvDoCounts = tvDoCounts;
    this.tvLastChapter = tvLastChapter;
    this.tvLastType = tvLastType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamHomeSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; adding the root to it happens
    // below and only when requested.
    View root = inflater.inflate(R.layout.fragment_exam_home_sub, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamHomeSubBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in this order; if bannerView is found but circleProgressBar is not, the
    // block is left at the second check and only circleProgressBar is reported, even if later ids
    // are also absent.
    missingId: {
      id = R.id.bannerView;
      // This and each later assignment casts the generic lookup result to the declared type, so a
      // view with the right id but another class fails with ClassCastException instead of reaching
      // the exception at the end.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_last_exam_logger;
      LinearLayout llLastExamLogger = ViewBindings.findChildViewById(rootView, id);
      if (llLastExamLogger == null) {
        break missingId;
      }

      id = R.id.mQbReportView;
      QbReportView mQbReportView = ViewBindings.findChildViewById(rootView, id);
      if (mQbReportView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCard;
      RecyclerView mRecyclerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewCard == null) {
        break missingId;
      }

      id = R.id.qbModuleView;
      QbModuleView qbModuleView = ViewBindings.findChildViewById(rootView, id);
      if (qbModuleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_last_chapter;
      TextView tvLastChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_last_type;
      TextView tvLastType = ViewBindings.findChildViewById(rootView, id);
      if (tvLastType == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's order; swapping tvAllCounts and tvDoCounts here
      // would compile and leave each field pointing at the other's view.
      return new FragmentExamHomeSubBinding((LinearLayout) rootView, bannerView, circleProgressBar,
          llContinue, llLastExamLogger, mQbReportView, mRecyclerViewCard, qbModuleView,
          refreshLayout, tvAllCounts, tvCorrectPercent, tvDoCounts, tvLastChapter, tvLastType);
    }
    // Reached only through a break, with id still holding the lookup that failed, for example
    // tv_last_type when only the final check misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
