/*
 * Holds the typed views of activity_order: a title include, a TextView, a ViewPager and a
 * TabLayout. The constructor fills them once when the subclass calls it with the views it found.
 * inflate and bind reach that subclass through DataBindingUtil, keyed by the layout id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_order; the generated subclass maps them.
 */
public abstract class OrderBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView OrderBinding;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount passes straight to ViewDataBinding; the subclass chooses its value.
   */
  public OrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      TextView OrderBinding,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.OrderBinding = OrderBinding;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout parameters apply to the root, and the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_order, root, attachToRoot);
  }

  public static OrderBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
