/*
 * Binds the fragment_qa_c_page_home layout: a LinearLayout root with a MagicIndicator and a
 * CustomViewPager, the only two children it exposes. Both inflate overloads end in bind, which
 * constructs the binding only after both lookups succeed.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentQaCPageHomeBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final LinearLayout rootView;

  public final MagicIndicator magicIndicator;

  public final CustomViewPager viewPager;

  private FragmentQaCPageHomeBinding(LinearLayout rootView, MagicIndicator magicIndicator,
      CustomViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQaCPageHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQaCPageHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used for layout params; addView then attaches
    // it only when asked, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_qa_c_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaCPageHomeBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // If magicIndicator is found but viewPager is not, id is R.id.viewPager at the break and the
    // exception names that id.
    missingId: {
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

      return new FragmentQaCPageHomeBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
