/*
 * Binds the question-record layout, which holds only the title bar, a tab indicator and a custom
 * pager. bind checks those three IDs in order and either returns a holder wrapping them with the
 * root, or throws naming the first one findViewById did not return.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.quaberio.kjjl.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityQbDoQuestionRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind after a cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final TitleBarView mTitleBarView;

  public final MagicIndicator magicIndicator;

  public final CustomViewPager viewPager;

  private ActivityQbDoQuestionRecordBinding(LinearLayout rootView,
      TitleBarView mTitleBarView, MagicIndicator magicIndicator,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbDoQuestionRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbDoQuestionRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachment, when asked for, is the explicit addView after it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_do_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbDoQuestionRecordBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With magicIndicator absent, id is R.id.magicIndicator at the break, so viewPager is never
    // looked up and the message names magicIndicator.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityQbDoQuestionRecordBinding((LinearLayout) rootView, mTitleBarView,
          magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
