/*
 * Binds a layout that includes one child layout, title_layout, beside a TabLayout and a ViewPager
 * under a LinearLayout root, with no variables. The constructor maps four slots, attaches the
 * child binding, tags the root and invalidates. Each later call to invalidateAll(),
 * executeBindings() or hasPendingBindings() handles this binding's own flag first and then passes
 * the work on to the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;

import binding.TitleLayoutBinding;

public class TabPagerBinding3 extends TabPagerBinding3Base {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      // 4 slots: the root at 0, title_layout at 1, tabLayout at 2, and vpPager at 3. The view ids
      // come from com.renvenia.zhongxinvideo.R, while the include layout comes from
      // com.th.kjjl.R.
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes.setIncludes(0, new String[] {"title_layout"},
          new int[] {1},
          new int[] {R.layout.title_layout});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tabLayout, 2);
      sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.vpPager, 3);
    }
    public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
      // 4 matches the IncludedLayouts size; a slot with no matching view is left null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 1, for the one include. invalidateAll() sets 0x2, bit 1, one
      // above that single slot.
      super(bindingComponent, root, 1
          , (TabLayout) bindings[2]
          , (TitleLayoutBinding) bindings[1]
          , (ViewPager) bindings[3]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Makes this binding the child's container before any invalidation, so rebind requests from
      // the child go through this binding.
      setContainedBinding(titleLayout);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x2L;
      }
      // The child keeps its own dirty state, so it is also invalidated explicitly.
      titleLayout.invalidateAll();
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      // Own flags are cleared before the child goes through executeBindingsOn(...).
      ViewDataBinding.executeBindingsOn(titleLayout);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Checked only when this binding's own flag is clear.
      if (titleLayout.hasPendingBindings()) {
          return true;
      }
      return false;
    }

    /** The layout declares no variables: none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** No observable field is bound, so no change needs a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
