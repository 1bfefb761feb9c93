/*
 * Declares the RecyclerView and SwipeRefreshLayout of
 * R.layout.activity_le_link_device_list_list_layout as final fields set by the constructor. Static
 * inflate and bind methods go through DataBindingUtil to get the binding registered for that
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_le_link_device_list_list_layout; the generated subclass maps them.
 */
public abstract class ActivityLeLinkDeviceListListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Stores the two views as given. A subclass passes them from its mapped array, recycler view
   * first.
   */
  public ActivityLeLinkDeviceListListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityLeLinkDeviceListListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeLinkDeviceListListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding is cast to this type, so a layout bound to another class would throw
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_le_link_device_list_list_layout, root, attachToRoot);
  }

  public static ActivityLeLinkDeviceListListLayoutBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
