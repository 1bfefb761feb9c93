/*
 * Wraps the view tree inflated from R.layout.fragment_exam_home_sub and exposes thirteen of its
 * child views, plus the root LinearLayout, as typed final fields. The inflate overloads create the
 * tree and pass it to bind, or callers can call bind on a tree they already have. bind looks up
 * each child by id in a fixed order and builds the object only when every lookup finds a view. The
 * first id that finds nothing ends the search and is named in a NullPointerException.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.views.QbModuleView;
import com.quaberio.kjjl.ui.qb.views.QbReportView;
import com.th.kjjl.widget.BannerView;
import com.th.kjjl.widget.CircleProgressBar;

public final class FragmentExamHomeSubBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot. Every public view field below was
   * found by searching this view and its descendants.
   */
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
   * Only bind calls this, and only after checking every argument against null, so each field of a
   * built instance refers to a real view.
   */
  private FragmentExamHomeSubBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull LinearLayout llContinue,
      @NonNull LinearLayout llLastExamLogger, @NonNull QbReportView mQbReportView,
      @NonNull RecyclerView mRecyclerViewCard, @NonNull QbModuleView qbModuleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAllCounts,
      @NonNull TextView tvCorrectPercent, @NonNull TextView tvDoCounts,
      @NonNull TextView tvLastChapter, @NonNull TextView tvLastType) {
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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamHomeSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // always false here and done separately below. That way bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_exam_home_sub, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamHomeSubBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing lookup's
    // id. For example, if bannerView is found but circleProgressBar is not, it holds
    // R.id.circleProgressBar when the exception is built.
    int id;
    // Each break skips all later lookups, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.bannerView;
      BannerView bannerView = (BannerView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = (CircleProgressBar) rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_continue;
      LinearLayout llContinue = (LinearLayout) rootView.findViewById(id);
      if (llContinue == null) {
        break missingId;
      }

      id = R.id.ll_last_exam_logger;
      LinearLayout llLastExamLogger = (LinearLayout) rootView.findViewById(id);
      if (llLastExamLogger == null) {
        break missingId;
      }

      id = R.id.mQbReportView;
      QbReportView mQbReportView = (QbReportView) rootView.findViewById(id);
      if (mQbReportView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewCard;
      RecyclerView mRecyclerViewCard = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerViewCard == null) {
        break missingId;
      }

      id = R.id.qbModuleView;
      QbModuleView qbModuleView = (QbModuleView) rootView.findViewById(id);
      if (qbModuleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = (TextView) rootView.findViewById(id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = (TextView) rootView.findViewById(id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_do_counts;
      TextView tvDoCounts = (TextView) rootView.findViewById(id);
      if (tvDoCounts == null) {
        break missingId;
      }

      id = R.id.tv_last_chapter;
      TextView tvLastChapter = (TextView) rootView.findViewById(id);
      if (tvLastChapter == null) {
        break missingId;
      }

      id = R.id.tv_last_type;
      TextView tvLastType = (TextView) rootView.findViewById(id);
      if (tvLastType == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentExamHomeSubBinding((LinearLayout) rootView, bannerView, circleProgressBar,
          llContinue, llLastExamLogger, mQbReportView, mRecyclerViewCard, qbModuleView,
          refreshLayout, tvAllCounts, tvCorrectPercent, tvDoCounts, tvLastChapter, tvLastType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
