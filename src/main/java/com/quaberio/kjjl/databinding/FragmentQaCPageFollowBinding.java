/*
 * Binds the fragment_qa_c_page_follow layout, whose LinearLayout root holds the ll_notice and
 * tv_notice views, a MagicIndicator and a CustomViewPager. Callers inflate through either inflate
 * overload or hand an inflated view to bind; every path ends in bind, which checks all four
 * children before the private constructor runs, so no field of a returned binding is null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQaCPageFollowBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final LinearLayout rootView;

  public final LinearLayout llNotice;

  public final MagicIndicator magicIndicator;

  public final TextView tvNotice;

  public final CustomViewPager viewPager;

  private FragmentQaCPageFollowBinding(LinearLayout rootView, LinearLayout llNotice,
      MagicIndicator magicIndicator, TextView tvNotice, CustomViewPager viewPager) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.magicIndicator = magicIndicator;
    this.tvNotice = tvNotice;
    this.viewPager = viewPager;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQaCPageFollowBinding inflate(LayoutInflater inflater) {
    // No parent means no parent-generated layout params and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentQaCPageFollowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent set, the root is added to parent afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa_c_page_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaCPageFollowBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // The four lookups run in field order; with ll_notice found and magicIndicator missing, id
    // still holds R.id.magicIndicator when the break reaches the throw.
    missingId: {
      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new FragmentQaCPageFollowBinding((LinearLayout) rootView, llNotice, magicIndicator,
          tvNotice, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
