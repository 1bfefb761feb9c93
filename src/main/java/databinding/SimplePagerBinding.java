/*
 * Holds typed references to a generic paged screen: a nested title bar binding plus a TabLayout
 * and a ViewPager. The inflate overloads pass the layout id to DataBindingUtil, which builds the
 * concrete binding and fills these fields through the constructor. bind wraps a view already
 * inflated from that layout.
 */
package databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_simple_pager; the generated subclass maps them.
 */
public abstract class SimplePagerBinding extends ViewDataBinding {
  /**
   * The title bar is its own binding, so its views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public SimplePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBinding,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SimplePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_simple_pager, root, attachToRoot);
  }

  public static SimplePagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
