/*
 * Abstract data binding for the simple tab-pager screen: a TabLayout, an included title bar
 * binding and a ViewPager, assigned once in the constructor. Static inflate and bind go through
 * DataBindingUtil with R.layout.activity_simple_pager, so callers receive the concrete subclass
 * built for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_simple_pager; the generated subclass maps them.
 */
public abstract class TabPagerBinding3Base extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The fields are final, so each view is fixed for the binding's lifetime; titleLayout is a
   * nested binding that carries its own views.
   */
  public TabPagerBinding3Base(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      TitleLayoutBinding titleLayout,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  public static TabPagerBinding3Base inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding3Base inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_simple_pager, root, attachToRoot);
  }

  public static TabPagerBinding3Base bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
