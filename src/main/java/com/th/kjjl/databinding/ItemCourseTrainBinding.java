/*
 * Gives typed access to the item_course_train layout, whose root is a RelativeLayout: a member
 * row, a MyFlexboxLayout, and text views for info, mark, member count, price and title. Inflation
 * always ends in bind, which finds all seven children by id before the private constructor stores
 * them. Because the root is a RelativeLayout here, getRoot returns that type, and code that swaps
 * this binding for one of the LinearLayout-rooted bindings must adjust for it.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.MyFlexboxLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCourseTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final MyFlexboxLayout myFlexboxLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvMemberCounts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemCourseTrainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMember,
      @NonNull MyFlexboxLayout myFlexboxLayout, @NonNull TextView tvInfo, @NonNull TextView tvMark,
      @NonNull TextView tvMemberCounts, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llMember = llMember;
    this.myFlexboxLayout = myFlexboxLayout;
    this.tvInfo = tvInfo;
    this.tvMark = tvMark;
    this.tvMemberCounts = tvMemberCounts;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root layout params; whether it is added is decided by
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_course_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTrainBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.myFlexboxLayout;
      // myFlexboxLayout is the id as written in the layout, in camel case unlike the snake_case
      // ids around it; it must name a MyFlexboxLayout or the typed assignment fails with
      // ClassCastException.
      MyFlexboxLayout myFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // tv_member_counts is looked up after tv_mark, so with both missing the error names tv_mark.
      id = R.id.tv_member_counts;
      TextView tvMemberCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCounts == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is why the root must be a RelativeLayout; a LinearLayout root would throw
      // ClassCastException here.
      return new ItemCourseTrainBinding((RelativeLayout) rootView, llMember, myFlexboxLayout,
          tvInfo, tvMark, tvMemberCounts, tvPrice, tvTitle);
    }
    // id still holds the failing lookup's id because each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
