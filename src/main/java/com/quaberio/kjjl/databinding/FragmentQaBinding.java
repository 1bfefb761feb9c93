/*
 * Binds R.layout.fragment_qa, whose LinearLayout root appears twice: privately as rootView_ for
 * getRoot, and publicly as the field rootView. Two TabView children and a CustomViewPager are
 * looked up by id. bind builds the object only when all three lookups succeed, and otherwise
 * throws for the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TabView;

public final class FragmentQaBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the trailing underscore keeps it apart from the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TabView mTabViewCircle;

  @NonNull
  public final TabView mTabViewQuestion;

  /**
   * Holds the same object as rootView_, not a separate child, since bind passes one reference for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentQaBinding(@NonNull LinearLayout rootView_, @NonNull TabView mTabViewCircle,
      @NonNull TabView mTabViewQuestion, @NonNull LinearLayout rootView,
      @NonNull CustomViewPager viewPager) {
    this.rootView_ = rootView_;
    this.mTabViewCircle = mTabViewCircle;
    this.mTabViewQuestion = mTabViewQuestion;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, never the parent, because attaching is done below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.fragment_qa, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTabViewCircle;
      TabView mTabViewCircle = (TabView) rootView.findViewById(id);
      if (mTabViewCircle == null) {
        break missingId;
      }

      id = R.id.mTabViewQuestion;
      TabView mTabViewQuestion = (TabView) rootView.findViewById(id);
      if (mTabViewQuestion == null) {
        break missingId;
      }

      // The root is cast without a lookup, and only after both tab views are found. So a missing
      // tab reports its id before any ClassCastException from a non-LinearLayout root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.viewPager;
      CustomViewPager viewPager = (CustomViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both root fields with the same view.
      return new FragmentQaBinding(rootView_, mTabViewCircle, mTabViewQuestion, rootView_, viewPager);
    }
    // Names the id that failed, such as R.id.viewPager when both tabs exist but the pager does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
