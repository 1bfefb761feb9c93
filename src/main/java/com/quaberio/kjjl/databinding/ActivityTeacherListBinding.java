/*
 * Binds the activity_teacher_list layout: eight required child views are looked up by id inside a
 * LinearLayout root and exposed as final fields. inflate inflates the layout and hands its root to
 * bind, which either returns a complete binding or throws with the first id it could not find.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.TextTagView;

public final class ActivityTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * mTextTagViewAll and mTextTagViewFollow share the TextTagView type but have separate ids, and
   * bind checks each one on its own.
   */
  @NonNull
  public final TextTagView mTextTagViewAll;

  @NonNull
  public final TextTagView mTextTagViewFollow;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityTeacherListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivKf, @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch,
      @NonNull TextTagView mTextTagViewAll, @NonNull TextTagView mTextTagViewFollow,
      @NonNull TextView tvSearch, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivKf = ivKf;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.mTextTagViewAll = mTextTagViewAll;
    this.mTextTagViewFollow = mTextTagViewFollow;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added with addView
   * after it is inflated.
   */
  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root, which is the tree bind
    // expects to search.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order listed, and the first null ends the search, so ids after it are never
   * looked up.
   */
  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = rootView.findViewById(id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mTextTagViewAll;
      TextTagView mTextTagViewAll = rootView.findViewById(id);
      if (mTextTagViewAll == null) {
        break missingId;
      }

      id = R.id.mTextTagViewFollow;
      TextTagView mTextTagViewFollow = rootView.findViewById(id);
      if (mTextTagViewFollow == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the LinearLayout cast throws
      // ClassCastException if the root is of another type.
      return new ActivityTeacherListBinding((LinearLayout) rootView, ivBack, ivKf, ivSearch,
          llSearch, mTextTagViewAll, mTextTagViewFollow, tvSearch, viewPager);
    }
    // The id left over from the failed step is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
