/*
 * Inflates or wraps the fragment_course_page_train layout and exposes its pager, class label and
 * row, no-data view and banner as non-null final fields. Both inflate overloads lead into bind.
 * bind looks up each required child by id and only then calls the private constructor, so an
 * instance exists only when all five views were found. A missing child ends bind with a
 * NullPointerException naming that id. A root that is not a LinearLayout fails the cast with a
 * ClassCastException.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.NoDataView;
import com.th.kjjl.widget.BannerView;


/**
 * Binding for R.layout.fragment_course_page_train. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentCoursePageTrainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final BannerView bannerView;

  private FragmentCoursePageTrainBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager viewPager,
      @NonNull TextView tvClass,
      @NonNull NoDataView mNoDataView,
      @NonNull LinearLayout llClass,
      @NonNull BannerView bannerView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.tvClass = tvClass;
    this.mNoDataView = mNoDataView;
    this.llClass = llClass;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePageTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePageTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_course_page_train, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is allowed only when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePageTrainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Lookups run in field order. With both viewPager and bannerView absent, id still holds
    // R.id.viewPager when the block is left, so that is the name reported.
    missingId: {
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tvClass;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.bannerView;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new FragmentCoursePageTrainBinding((LinearLayout) rootView,
          viewPager,
          tvClass,
          mNoDataView,
          llClass,
          bannerView);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
