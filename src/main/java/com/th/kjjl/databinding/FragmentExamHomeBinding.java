/*
 * Binds the fragment_exam_home layout, rooted in a LinearLayout, to seven children: two
 * ImageViews, a FrameLayout, a MagicIndicator, a TextView, a plain View and a CustomViewPager. The
 * inflate overloads build that layout and always go through bind, which resolves the seven ids in
 * a fixed order and stops at the first miss with an exception that names it. The fields are final
 * and set once in the private constructor, so a binding keeps the views it was built with.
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

import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExamHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The view found under ll_title must be a FrameLayout: the assignment in bind casts the lookup
   * result and throws ClassCastException otherwise.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentExamHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull FrameLayout llTitle,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvTitle, @NonNull View vLine,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exam_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamHomeBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    // Seven lookups run in this order; if ivLeft is present but ivRight is not, bind stops at the
    // second check and the message names ivRight.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; ivLeft and ivRight share a type, so swapping
      // them would compile and mis-wire the two fields.
      return new FragmentExamHomeBinding((LinearLayout) rootView, ivLeft, ivRight, llTitle,
          magicIndicator, tvTitle, vLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
