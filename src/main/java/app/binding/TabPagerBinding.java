/*
 * Holds a TabLayout, a ViewPager and an included layout exposed as a TitleLayoutBinding, each a
 * final field set once. The binding does not attach the tabs to the pager; that takes a call such
 * as TabLayout.setupWithViewPager.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding emptyView;

  @NonNull
  public final ViewPager viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleLayoutBinding emptyView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
  }
}
