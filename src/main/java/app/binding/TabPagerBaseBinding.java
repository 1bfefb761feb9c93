/*
 * Abstract base for a binding with a tab strip, an included title binding and a view pager; the
 * constructor stores each as a final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  public TabPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
      , com.google.android.material.tabs.TabLayout tabLayout
      , binding.TitleLayoutBinding listBinding
      , androidx.viewpager.widget.ViewPager pager) {
    super(bindingComponent, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.listBinding = listBinding;
    this.pager = pager;
  }
  public final com.google.android.material.tabs.TabLayout tabLayout;
  /**
   * Holds the included layout's own binding object, not a view.
   */
  public final binding.TitleLayoutBinding listBinding;
  public final androidx.viewpager.widget.ViewPager pager;
}
