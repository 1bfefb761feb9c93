/*
 * Binds the item_banner layout, whose root is a LinearLayout, to its single RoundImageView.
 * inflate builds the tree and hands it to bind, which finds that view once and throws with its
 * resource name if it is absent.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imageviewItemBanner;

  private ItemBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView imageviewItemBanner) {
    this.rootView = rootView;
    this.imageviewItemBanner = imageviewItemBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives suitable layout params; false means the inflater does not attach the
    // view itself.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageview_item_banner;
      // The cast requires a RoundImageView under imageview_item_banner; any other view type throws
      // ClassCastException.
      RoundImageView imageviewItemBanner = (RoundImageView) rootView.findViewById(id);
      if (imageviewItemBanner == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemBannerBinding((LinearLayout) rootView, imageviewItemBanner);
    }
    // Only one lookup exists, so this path is reached only when R.id.imageview_item_banner is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
