/*
 * Keeps the views of a screen with an app bar, a banner inside a frame, and tabs over a pager. It
 * also keeps two included layouts, titleBar and bottomActionBinding, which are held as their own
 * bindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import binding.TitleLayoutBinding;

public abstract class BaseTabsBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * LinearGroupBinding is the binding of an included layout, so its views are read through it, not
   * from this class.
   */
  @NonNull
  public final LinearGroupBinding bottomActionBinding;

  @NonNull
  public final FrameLayout bannerFrame;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Every argument has a different type, so a reordered call fails at compile time instead of
   * binding the wrong view.
   */
  public BaseTabsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, LinearGroupBinding bottomActionBinding,
      FrameLayout bannerFrame, TabLayout tabLayout, TitleLayoutBinding titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bottomActionBinding = bottomActionBinding;
    this.bannerFrame = bannerFrame;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }
}
