/*
 * Binds the item_banner layout, whose LinearLayout root holds a single RoundImageView that bind
 * looks up by id. inflate creates the tree; bind either returns the binding or throws a
 * NullPointerException naming imageview_item_banner when that child is absent.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
    // Inflates without attaching so the result is the layout root that bind casts to LinearLayout,
    // then attaches separately if asked.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    missingId: {
      id = R.id.imageview_item_banner;
      // The cast throws ClassCastException if the view under imageview_item_banner is not a
      // RoundImageView.
      RoundImageView imageviewItemBanner = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemBanner == null) {
        break missingId;
      }

      return new ItemBannerBinding((LinearLayout) rootView, imageviewItemBanner);
    }
    // With only one lookup, the name reported here is always that of imageview_item_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
