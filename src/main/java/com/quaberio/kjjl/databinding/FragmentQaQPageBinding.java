/*
 * Binds the fragment_qa_q_page layout, whose FrameLayout root carries ll_title, tvTitle, ivLeft,
 * ivRight, a NoDataView, a MagicIndicator and a CustomViewPager. Every creation path ends in bind,
 * which looks up all seven children in order and calls the private constructor only when none is
 * missing, so callers can use each field without null checks.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.NoDataView;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQaQPageBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final FrameLayout rootView;

  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final FrameLayout llTitle;

  public final NoDataView mNoDataView;

  public final MagicIndicator magicIndicator;

  public final TextView tvTitle;

  public final CustomViewPager viewPager;

  private FragmentQaQPageBinding(FrameLayout rootView, ImageView ivLeft, ImageView ivRight,
      FrameLayout llTitle, NoDataView mNoDataView, MagicIndicator magicIndicator, TextView tvTitle,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTitle = llTitle;
    this.mNoDataView = mNoDataView;
    this.magicIndicator = magicIndicator;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentQaQPageBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentQaQPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the explicit addView below does the attaching, and it
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qa_q_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaQPageBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so a break carries the first failing id out; e.g. with
    // ivLeft, ivRight and ll_title found but mNoDataView absent, the message names mNoDataView and
    // the later three lookups never run.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_title;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException is
      // thrown.
      return new FragmentQaQPageBinding((FrameLayout) rootView, ivLeft, ivRight, llTitle,
          mNoDataView, magicIndicator, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
