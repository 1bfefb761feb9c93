/*
 * Stores a root LinearLayout, a MagicIndicator and a ViewPager for a tabbed screen; hooking the
 * indicator to the pager is not done here.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BaseMagicTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored as given. The three have distinct types, so a misordered call fails to
   * compile.
   */
  public BaseMagicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
