/*
 * Binds the views of the fragment_shop_book layout: a NoDataView, a MagicIndicator and a
 * CustomViewPager under a RelativeLayout root. inflate builds the view tree and hands its root to
 * bind. bind finds the three views by id in order and returns the binding only if all exist;
 * otherwise it throws with the first missing id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.CustomViewPager;
import com.th.kjjl.widget.NoDataView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentShopBookBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same id, mNoDataView, as in FragmentShopBookChildBinding. That is fine here because each
   * lookup searches only the subtree under this root.
   */
  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentShopBookBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView mNoDataView, @NonNull MagicIndicator magicIndicator,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the layout root. A requested attach is done
    // afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_shop_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      // Order matters only for the error: if both magicIndicator and viewPager are absent, the
      // message names magicIndicator.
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

      // The cast to RelativeLayout throws a ClassCastException for any other root, after all three
      // children were found.
      return new FragmentShopBookBinding((RelativeLayout) rootView, mNoDataView, magicIndicator,
          viewPager);
    }
    // Reached only through a break, so id is the view that was not found. The message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
