/*
 * Binds the item_study_calendar_live layout, whose LinearLayout root holds eighteen required
 * descendant views. These are twelve TextViews, two ImageViews, two RecyclerViews and two
 * LinearLayouts. Either inflate overload passes the inflated root to bind, which resolves the ids
 * in field order. Bind constructs the binding only after all are found; otherwise it throws,
 * naming the first absent id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.item_study_calendar_live. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemStudyCalendarLiveBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout there and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLiveCounts;

  /**
   * Typed TextView, so the view carrying the mNoDataViewLive id has to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView mNoDataViewLive;

  @NonNull
  public final TextView tvTips;

  /**
   * vOpen and vTop are also TextView references. Bind's assignment casts to TextView, so a plain
   * View at either id fails with ClassCastException.
   */
  @NonNull
  public final TextView vOpen;

  @NonNull
  public final RecyclerView mRecyclerViewLive;

  @NonNull
  public final LinearLayout calendarView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RecyclerView mRecyclerViewClass;

  @NonNull
  public final TextView vTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final ImageView ivTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final TextView tvLiveStatus;

  /**
   * Private; bind is the only caller, and it passes the eighteen views in field order after
   * checking each one.
   */
  private ItemStudyCalendarLiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLiveCounts,
      @NonNull TextView mNoDataViewLive,
      @NonNull TextView tvTips,
      @NonNull TextView vOpen,
      @NonNull RecyclerView mRecyclerViewLive,
      @NonNull LinearLayout calendarView,
      @NonNull LinearLayout llLoading,
      @NonNull RecyclerView mRecyclerViewClass,
      @NonNull TextView vTop,
      @NonNull TextView tvTitle,
      @NonNull TextView tvSubTitle,
      @NonNull TextView tvTeacher,
      @NonNull TextView tvClass,
      @NonNull ImageView ivTeacher,
      @NonNull TextView tvTime,
      @NonNull TextView tvSub,
      @NonNull ImageView ivLiving,
      @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.tvLiveCounts = tvLiveCounts;
    this.mNoDataViewLive = mNoDataViewLive;
    this.tvTips = tvTips;
    this.vOpen = vOpen;
    this.mRecyclerViewLive = mRecyclerViewLive;
    this.calendarView = calendarView;
    this.llLoading = llLoading;
    this.mRecyclerViewClass = mRecyclerViewClass;
    this.vTop = vTop;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTeacher = tvTeacher;
    this.tvClass = tvClass;
    this.ivTeacher = ivTeacher;
    this.tvTime = tvTime;
    this.tvSub = tvSub;
    this.ivLiving = ivLiving;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container. Its layout_* attributes are
   * not applied, and a later addView gives it defaults.
   */
  @NonNull
  public static ItemStudyCalendarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent serves only for layout params. attachToParent true adds
   * the root through parent.addView, so a null parent is then not allowed.
   */
  @NonNull
  public static ItemStudyCalendarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_calendar_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their subtrees. A root that is not a
   * ViewGroup yields null on the first lookup, so bind then reports tvLiveCounts as missing.
   */
  @NonNull
  public static ItemStudyCalendarLiveBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With mRecyclerViewClass and tvTime both absent, the eighth lookup breaks with id =
    // R.id.mRecyclerViewClass; tvTime, the fifteenth, is never tried.
    missingId: {
      id = R.id.tvLiveCounts;
      TextView tvLiveCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCounts == null) {
        break missingId;
      }

      id = R.id.mNoDataViewLive;
      TextView mNoDataViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataViewLive == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vOpen;
      TextView vOpen = ViewBindings.findChildViewById(rootView, id);
      if (vOpen == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewLive;
      RecyclerView mRecyclerViewLive = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewLive == null) {
        break missingId;
      }

      id = R.id.calendarView;
      LinearLayout calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewClass;
      RecyclerView mRecyclerViewClass = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewClass == null) {
        break missingId;
      }

      id = R.id.vTop;
      TextView vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.ivTeacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.ivLiving;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.tvLiveStatus;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // All eighteen references are non-null here, and only the root cast remains. It throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemStudyCalendarLiveBinding((LinearLayout) rootView,
          tvLiveCounts,
          mNoDataViewLive,
          tvTips,
          vOpen,
          mRecyclerViewLive,
          calendarView,
          llLoading,
          mRecyclerViewClass,
          vTop,
          tvTitle,
          tvSubTitle,
          tvTeacher,
          tvClass,
          ivTeacher,
          tvTime,
          tvSub,
          ivLiving,
          tvLiveStatus);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind with this exception, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
