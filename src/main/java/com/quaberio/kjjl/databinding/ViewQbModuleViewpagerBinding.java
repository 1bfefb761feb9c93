/*
 * Binds the view_qb_module_viewpager layout, exposing a MagicIndicator and a ViewPager under a
 * LinearLayout root. inflate creates the tree detached, attaches it only when asked and passes it
 * to bind, which resolves magicIndicator then viewPager by id. Pairing the indicator with the
 * pager is left to callers; this class only holds the references.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewQbModuleViewpagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  private ViewQbModuleViewpagerBinding(LinearLayout rootView,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewQbModuleViewpagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewQbModuleViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_qb_module_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewQbModuleViewpagerBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // If both views are missing, only magicIndicator is named, since the first failed lookup ends
    // the block.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The cast requires the androidx ViewPager class; a view of another pager type under this id
      // throws ClassCastException.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewQbModuleViewpagerBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
