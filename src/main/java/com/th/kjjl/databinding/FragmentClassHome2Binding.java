/*
 * Binds fragment_class_home2: a ViewPager, a MagicIndicator and a NoDataView inside a
 * LinearLayout. inflate builds the tree and passes its root to bind, which finds the three
 * children in that order and returns a binding holding them, or throws if one is absent.
 * References are fixed at construction and are not refreshed if the tree changes later.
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
import com.th.kjjl.widget.NoDataView;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Binding for R.layout.fragment_class_home2. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentClassHome2Binding implements ViewBinding {
  /**
   * Exposed through getRoot. A non-LinearLayout root makes bind fail at its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NoDataView mNoDataView;

  private FragmentClassHome2Binding(@NonNull LinearLayout rootView,
      @NonNull ViewPager viewPager,
      @NonNull MagicIndicator magicIndicator,
      @NonNull NoDataView mNoDataView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
    this.mNoDataView = mNoDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fragment's root is inflated unattached here. A caller passing a container with
    // attachToParent true gets it added by the next line, and that container must not be null.
    View root = inflater.inflate(R.layout.fragment_class_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHome2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With only mNoDataView missing, the first two lookups succeed and the break happens with id
    // set to the no-data view's id.
    missingId: {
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

      // Checked last, so a layout lacking both the pager and this view reports the pager.
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      return new FragmentClassHome2Binding((LinearLayout) rootView,
          viewPager,
          magicIndicator,
          mNoDataView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
