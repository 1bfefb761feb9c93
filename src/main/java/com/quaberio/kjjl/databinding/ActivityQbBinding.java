/*
 * Binds the activity_qb layout. inflate builds the tree and passes its root to bind, which
 * resolves seventeen required views by id: a BannerView, a CircleProgressBar, an ImageView, three
 * LinearLayouts, a QbReportView, a RecyclerView, a QbModuleView, a SmartRefreshLayout, six
 * TextViews and a plain View. Lookups run in a fixed order, and the first missing one aborts with
 * an exception that names it. Only a fully resolved tree yields an instance, whose final fields
 * the caller then uses directly.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.views.QbModuleView;
import com.quaberio.kjjl.ui.qb.views.QbReportView;
import com.th.kjjl.widget.BannerView;
import com.th.kjjl.widget.CircleProgressBar;

public final class ActivityQbBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BannerView bannerView;

  public final CircleProgressBar circleProgressBar;

  public final ImageView ivArrow;

  public final LinearLayout llContinue;

  public final LinearLayout llLastExamLogger;

  public final LinearLayout llTitle;

  public final QbReportView mQbReportView;

  public final RecyclerView mRecyclerViewCard;

  public final QbModuleView qbModuleView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvAllCounts;

  public final TextView tvCorrectPercent;

  public final TextView tvDoCounts;

  public final TextView tvLastChapter;

  public final TextView tvLastType;

  public final TextView tvTitle;

  public final View vLine;

  /**
   * Each parameter lands in the field of the same name. The positional order has to agree with the
   * constructor call at the end of bind, since swapping two TextViews would still compile.
   */
  private ActivityQbBinding(LinearLayout rootView, BannerView bannerView,
      CircleProgressBar circleProgressBar, ImageView ivArrow,
      LinearLayout llContinue, LinearLayout llLastExamLogger,
      LinearLayout llTitle, QbReportView mQbReportView,
      RecyclerView mRecyclerViewCard, QbModuleView qbModuleView,
      SmartRefreshLayout refreshLayout, TextView tvAllCounts,
      TextView tvCorrectPercent, TextView tvDoCounts,
      TextView tvLastChapter, TextView tvLastType, TextView tvTitle,
      View vLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.circleProgressBar = circleProgressBar;
    this.ivArrow = ivArrow;
    this.llContinue = llContinue;
    this.llLastExamLogger = llLastExamLogger;
    this.llTitle = llTitle;
    this.mQbReportView = mQbReportView;
    this.mRecyclerViewCard = mRecyclerViewCard;
    this.qbModuleView = qbModuleView;
    this.refreshLayout = refreshLayout;
    this.tvAllCounts = tvAllCounts;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvDoCounts = tvDoCounts;
    this.tvLastChapter = tvLastChapter;
    this.tvLastType = tvLastType;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are dropped and the caller
   * attaches the view itself.
   */
  public static ActivityQbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returning the root itself rather than the parent matters because bind casts it to
    // LinearLayout; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_qb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing these ids at any depth. findViewById
   * returns the first match it finds, so if an id is duplicated, whichever view the search reaches
   * first is bound.
   */
  public static ActivityQbBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.bannerView;
      // Casting to the declared class throws ClassCastException if a different widget type carries
      // this id; this is separate from the null check below.
      BannerView bannerView = (BannerView) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = (CircleProgressBar) rootView.findViewById(id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is kept as a plain View, so no cast is needed and any view type under this id is
      // accepted.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        // Example: with all sixteen earlier views present and v_line absent, id is R.id.v_line at
        // the break, the constructor is skipped, and the exception below names v_line.
        break missingId;
      }

      // The seventeen views and the root reach the constructor only after every null check has
      // passed.
      return new ActivityQbBinding((LinearLayout) rootView, bannerView, circleProgressBar, ivArrow,
          llContinue, llLastExamLogger, llTitle, mQbReportView, mRecyclerViewCard, qbModuleView,
          refreshLayout, tvAllCounts, tvCorrectPercent, tvDoCounts, tvLastChapter, tvLastType,
          tvTitle, vLine);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
