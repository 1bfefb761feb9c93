/*
 * Builds the concrete binding for a layout with two includes, title_layout and view_bottom_action,
 * plus an app bar, a banner frame, a banner, a tab layout and a pager. The tree maps into eight
 * slots, and each slot goes to BaseTabsBannerBinding by position. Both include bindings are
 * children that invalidateAll, hasPendingBindings and executeBindings visit after this binding's
 * own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.youth.banner.Banner;

import binding.TitleLayoutBinding;

public class TabsBannerBinding extends BaseTabsBannerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are eight slots: 0 is the root, 1 and 2 are the includes, and 3 to 7 are the views
    // mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout","view_bottom_action"},
        new int[] {1,2},
        new int[] {R.layout.title_layout,com.renvenia.zhongxinvideo.R.layout.view_bottom_action});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.app_bar, 3);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.flBanner, 4);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.banner, 5);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tabLayout, 6);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.vpPager, 7);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public TabsBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TabsBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared. The arguments are taken out of slot order (3, 5, 2, 4, 6, 1,
    // 7) to match the base constructor's parameters.
    super(bindingComponent, root, 2
      , (AppBarLayout) bindings[3]
      , (Banner) bindings[5]
      , (LinearGroupBinding) bindings[2]
      , (FrameLayout) bindings[4]
      , (TabLayout) bindings[6]
      , (TitleLayoutBinding) bindings[1]
      , (ViewPager) bindings[7]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Both includes are registered so that changes inside them reach this binding.
    setContainedBinding(this.bottomActionBinding);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is 1 << 2, the bit just above the two local field slots.
        mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    bottomActionBinding.invalidateAll();
    // Requested after both children are invalidated, so one pass refreshes all three bindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checks this binding's own flag first, then titleBar, then bottomActionBinding, and the first
    // pending one ends the check.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (bottomActionBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable fields exist, so the value is dropped while true is returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The children run in the same order as in hasPendingBindings, after this binding's flag is
    // cleared.
    executeBindingsOn(titleBar);
    executeBindingsOn(bottomActionBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
