/*
 * Holds a TabLayout, the binding of an included title layout and a ViewPager; the tabs and the
 * pager are not linked to each other here.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import binding.TitleLayoutBinding;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleBinding;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each argument is stored unchanged. The subclass resolves the included title into a binding
   * before calling.
   */
  public BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayoutBinding titleBinding, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBinding = titleBinding;
    this.viewPager = viewPager;
  }
}
