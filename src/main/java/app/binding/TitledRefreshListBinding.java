/*
 * Binds a LinearLayout root that holds only two included layouts, title_layout and
 * simple_refresh_list, with no id'd views and no variables. The constructor maps three slots,
 * attaches both children as contained bindings, tags the root and invalidates. Invalidation, the
 * binding pass and the pending check each act on this binding's own flag first and then on both
 * children, title before list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

import com.th.kjjl.R;

public class TitledRefreshListBinding extends TitledRefreshListBindingBase {
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      // Three slots: the root at 0 and the includes at 1 and 2, both placed directly under slot 0.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[] {"title_layout", "simple_refresh_list"},
          new int[] {1, 2},
          new int[] {R.layout.title_layout,
            R.layout.simple_refresh_list});
      // Null because the layout has no other id'd views to map.
      sViewsWithIds = null;
    }
    public TitledRefreshListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitledRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 2, one per include; invalidateAll() marks bit 2 (0x4), above
      // those two.
      super(bindingComponent, root, 2
          , (TitleLayoutBinding) bindings[1]
          , (SimpleRefreshListBinding) bindings[2]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Both children get this binding as their container before invalidateAll() runs below, so
      // their rebind requests go through this binding.
      setContainedBinding(titleLayout);
      setContainedBinding(refreshList);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x4L;
      }
      // Both children are invalidated, title first, before requestRebind() runs here.
      titleLayout.invalidateAll();
      refreshList.invalidateAll();
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      // Own flags are cleared before each child is passed to executeBindingsOn(...).
      ViewDataBinding.executeBindingsOn(titleLayout);
      ViewDataBinding.executeBindingsOn(refreshList);
    }
    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      // Each child is asked only if every check before it returned false, and the first pending
      // one ends the check.
      if (titleLayout.hasPendingBindings()) {
          return true;
      }
      if (refreshList.hasPendingBindings()) {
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
