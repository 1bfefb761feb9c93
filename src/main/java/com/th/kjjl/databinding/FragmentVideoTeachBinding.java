/*
 * Binds the fragment_video_teach layout, whose root is a RelativeLayout. Its children are two
 * ImageViews, a LinearLayout, a NoDataView, a ProgressBar, a TechView, a PDFView, a RecyclerView,
 * a RelativeLayout and a TextView. inflate creates the tree from the layout resource and passes
 * its root to bind. bind finds the ten children by id, in field order, and throws naming the first
 * one missing. The root is exposed twice, through getRoot and the public rootView field, which
 * bind fills with the same view.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.zx.zxjy.widget.TechView;

public final class FragmentVideoTeachBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TechView mTechView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlWeb;

  /**
   * Not resolved by id; bind fills it with the root view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes twelve arguments, and the first and eleventh are the same view. rootView_, rlWeb and
   * rootView are all RelativeLayout, and ivClose and ivToTop are both ImageView, so a swapped
   * argument still compiles. The order must therefore match bind's call exactly.
   */
  private FragmentVideoTeachBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivClose,
      @NonNull ImageView ivToTop, @NonNull LinearLayout llProgress,
      @NonNull NoDataView mNoDataView, @NonNull ProgressBar mProgressBar,
      @NonNull TechView mTechView, @NonNull PDFView pdfView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlWeb, @NonNull RelativeLayout rootView,
      @NonNull TextView tvProgress) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.ivToTop = ivToTop;
    this.llProgress = llProgress;
    this.mNoDataView = mNoDataView;
    this.mProgressBar = mProgressBar;
    this.mTechView = mTechView;
    this.pdfView = pdfView;
    this.recyclerView = recyclerView;
    this.rlWeb = rlWeb;
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentVideoTeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root and not the parent; adding to the
    // parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_teach, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTeachBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the first view not found. If
    // both ll_progress and pdfView are absent, for example, ll_progress is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivToTop;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTechView;
      TechView mTechView = ViewBindings.findChildViewById(rootView, id);
      if (mTechView == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      // This cast sits between the rl_web and tv_progress lookups and sets no id. A root of the
      // wrong type therefore throws ClassCastException before tv_progress is checked, and that
      // failure never reaches the missing-view message.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the first argument and rootLayout refer to
      // the same root object.
      return new FragmentVideoTeachBinding((RelativeLayout) rootView, ivClose, ivToTop, llProgress,
          mNoDataView, mProgressBar, mTechView, pdfView, recyclerView, rlWeb, rootLayout,
          tvProgress);
    }
    // The resource name of the failing id goes into a NullPointerException message, so the error
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
