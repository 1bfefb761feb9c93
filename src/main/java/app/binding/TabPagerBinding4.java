/*
 * Builds the concrete binding for a layout with an included title_layout, a TabLayout and a
 * ViewPager. The root is mapped into a four-slot array, and slots 1 to 3 go to
 * BaseTabPagerBinding. The single child binding is invalidated, checked and executed along with
 * this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;

import binding.TitleLayoutBinding;

public class TabPagerBinding4 extends BaseTabPagerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 is the title include, and slots 2 and 3 are the tab layout and
    // pager found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tabLayout, 2);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.vpPager, 3);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public TabPagerBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TabPagerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from slot order (2, 1, 3) to match the base constructor's
    // tabLayout, titleBinding, viewPager.
    super(bindingComponent, root, 1
      , (TabLayout) bindings[2]
      , (TitleLayoutBinding) bindings[1]
      , (ViewPager) bindings[3]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is 1 << 1, one bit above the single local field passed to super.
        mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable fields exist, so the value is dropped even though true is returned.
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
      // Clearing first means a bit set while titleBinding executes is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
