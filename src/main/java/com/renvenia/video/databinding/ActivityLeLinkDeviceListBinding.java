/*
 * Abstract data-binding class for the device-list screen's layout. It holds final references to
 * the device container, the placeholder, the Wi-Fi name text and the bindings of the two included
 * layouts. Its static inflate and bind go through DataBindingUtil, which returns the concrete
 * subclass for this layout. Callers only use the fields; the subclass does the view lookups and
 * the binding work.
 */
package com.renvenia.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLeLinkDeviceListListLayoutBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_le_link_device_list; the generated subclass maps them.
 */
public abstract class ActivityLeLinkDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceListContainer;

  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final ActivityLeLinkDeviceListListLayoutBinding listLayout;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final TextView tvWifiName;

  public ActivityLeLinkDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deviceListContainer,
      LinearLayout placeholderView,
      ActivityLeLinkDeviceListListLayoutBinding listLayout,
      TitleLayoutBinding toolbarLayout,
      TextView tvWifiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListContainer = deviceListContainer;
    this.placeholderView = placeholderView;
    this.listLayout = listLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvWifiName = tvWifiName;
  }

  @NonNull
  public static ActivityLeLinkDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeLinkDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding registered for this layout id and returns it as this type;
    // with attachToRoot true, root must be non-null.
    return DataBindingUtil.inflate(inflater, R.layout.activity_le_link_device_list, root, attachToRoot);
  }

  public static ActivityLeLinkDeviceListBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
