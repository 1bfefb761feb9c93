/*
 * Holds the views of activity_qb_chapter_list_new: a back frame, a right-hand icon, two tab labels
 * and a ViewPager. inflate builds the tree and always ends in bind, which finds each child, checks
 * it and passes the set to the private constructor. The object only keeps references to views that
 * already exist and never looks them up again.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;


/**
 * Binding for R.layout.activity_qb_chapter_list_new. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbChapterListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting its argument, so the layout's outermost element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView tvTab2;

  private ActivityQbChapterListNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBack,
      @NonNull ImageView ivRight,
      @NonNull TextView tvTab1,
      @NonNull ViewPager viewPager,
      @NonNull TextView tvTab2) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivRight = ivRight;
    this.tvTab1 = tvTab1;
    this.viewPager = viewPager;
    this.tvTab2 = tvTab2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbChapterListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbChapterListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's own root rather than the
    // parent, which bind depends on for its cast.
    View root = inflater.inflate(R.layout.activity_qb_chapter_list_new, parent, false);
    // When attachToParent is true the parent must be non-null; with the one-argument inflate the
    // flag is false, so this branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbChapterListNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Checks run flBack, ivRight, tvTab1, viewPager, tvTab2. The first null ends the block with id
    // still holding that view's id. For example, a layout without viewPager reports viewPager even
    // if tvTab2 is also absent.
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      return new ActivityQbChapterListNewBinding((LinearLayout) rootView,
          flBack,
          ivRight,
          tvTab1,
          viewPager,
          tvTab2);
    }
    // Reached only through a break, never after the return inside the block, so id always names a
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
