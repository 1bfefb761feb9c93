/*
 * A typed holder for the views of activity_address, including the binding of the included title
 * layout. A subclass supplies the views to the constructor. The static methods create an instance
 * either by inflating the layout or by binding a view tree already inflated from it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_address; the generated subclass maps them.
 */
public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnArea;

  public AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      TitleLayoutBinding titleBar,
      RecyclerView recyclerView,
      Button btnArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.btnArea = btnArea;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_address, root, attachToRoot);
  }

  public static AddressBinding bind(@NonNull View view) {
    // The generic result is cast to AddressBinding at this return, so the view must be the root of
    // a view tree inflated from activity_address.
    return DataBindingUtil.bind(view);
  }
}
