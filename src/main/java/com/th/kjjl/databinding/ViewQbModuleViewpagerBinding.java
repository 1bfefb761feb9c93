/*
 * Binds the view_qb_module_viewpager layout to typed references: a LinearLayout root with a
 * MagicIndicator and a ViewPager. inflate builds the view tree and hands it to bind. bind resolves
 * both children by id and returns a populated instance, or throws a NullPointerException naming
 * the first missing id. The indicator and pager are exposed as separate final fields, and this
 * binding does not connect them to each other.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewQbModuleViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ViewQbModuleViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQbModuleViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the longer form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQbModuleViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the layout root, as bind expects.
    View root = inflater.inflate(R.layout.view_qb_module_viewpager, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQbModuleViewpagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // magicIndicator is looked up before viewPager. If both are missing, only magicIndicator is
    // reported.
    missingId: {
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once both children are found.
      return new ViewQbModuleViewpagerBinding((LinearLayout) rootView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
