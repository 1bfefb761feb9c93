/*
 * Binds view_banners: a FrameLayout root holding a MagicIndicator and a GalleryViewPager. bind
 * finds the indicator first, then the pager, and throws a NullPointerException naming whichever id
 * is absent first. inflate creates the tree and delegates to bind. The two views are only exposed
 * here; nothing in this class connects them.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.gallerlib.GalleryViewPager;

import androidx.viewbinding.ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewBannersBinding implements ViewBinding {
  /**
   * A FrameLayout, so getRoot() returns that type and bind casts the root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MagicIndicator mGalleryMagicIndicator;

  @NonNull
  public final GalleryViewPager mGalleryViewPager;

  private ViewBannersBinding(@NonNull FrameLayout rootView,
      @NonNull MagicIndicator mGalleryMagicIndicator, @NonNull GalleryViewPager mGalleryViewPager) {
    this.rootView = rootView;
    this.mGalleryMagicIndicator = mGalleryMagicIndicator;
    this.mGalleryViewPager = mGalleryViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag calls addView below on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannersBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // If both views are missing, only mGalleryMagicIndicator is reported, because the checks
      // stop at the first failure.
      id = R.id.mGalleryMagicIndicator;
      MagicIndicator mGalleryMagicIndicator = rootView.findViewById(id);
      if (mGalleryMagicIndicator == null) {
        break missingId;
      }

      id = R.id.mGalleryViewPager;
      GalleryViewPager mGalleryViewPager = rootView.findViewById(id);
      if (mGalleryViewPager == null) {
        break missingId;
      }

      // Both views were found; a root that is not a FrameLayout throws ClassCastException here.
      return new ViewBannersBinding((FrameLayout) rootView, mGalleryMagicIndicator,
          mGalleryViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
