/*
 * Binds activity_qb_knowledge, whose LinearLayout root contains a title bar, a ViewPager and a
 * MagicIndicator. inflate produces the root without attaching it unless asked, then calls bind.
 * bind resolves the three children in turn and either returns a binding holding all of them or
 * throws naming the first one it could not find.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Binding for R.layout.activity_qb_knowledge. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityQbKnowledgeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, while the three children are public final
   * fields set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  private ActivityQbKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView mTitleBarView,
      @NonNull ViewPager viewPager,
      @NonNull MagicIndicator magicIndicator) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQbKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens after inflation
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbKnowledgeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // The order here, with mTitleBarView first, decides which absent view is named. With both the
    // pager and the indicator missing, the message names viewPager.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The unchecked cast means the root passed to bind must be a LinearLayout, or this line
      // throws ClassCastException instead of the missing-view error.
      return new ActivityQbKnowledgeBinding((LinearLayout) rootView,
          mTitleBarView,
          viewPager,
          magicIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
