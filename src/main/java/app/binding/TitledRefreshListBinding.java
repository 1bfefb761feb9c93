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
      // 3 slots: the root at 0 and the two includes at 1 and 2. No plain view carries an id, so
      // sViewsWithIds is null.
      sIncludes = new ViewDataBinding.IncludedLayouts(3);
      sIncludes.setIncludes(0, new String[] {"title_layout", "simple_refresh_list"},
          new int[] {1, 2},
          new int[] {R.layout.title_layout,
            R.layout.simple_refresh_list});
      sViewsWithIds = null;
    }
    public TitledRefreshListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitledRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 2 local fields, one per included binding, cast from slots 1 and 2.
      super(bindingComponent, root, 2
          , (TitleLayoutBinding) bindings[1]
          , (SimpleRefreshListBinding) bindings[2]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      R(titleLayout);
      R(refreshList);
      T(root);
      C();
    }
    @Override
    public void C() {
      synchronized(this) {
          // 0x4 is 1 shifted by the two local fields.
          mDirtyFlags = 0x4L;
      }
      // Both children are invalidated, title first, before P() runs here.
      titleLayout.C();
      refreshList.C();
      P();
    }
    @Override
    public void l() {
      synchronized(this) {
          mDirtyFlags = 0L;
      }
      // Own flags are cleared before each child is passed to n(...).
      ViewDataBinding.n(titleLayout);
      ViewDataBinding.n(refreshList);
    }
    @Override
    public boolean z() {
      // The own flags are read under the lock. The children are checked after it is released, so
      // no locks nest.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (titleLayout.z()) {
          return true;
      }
      if (refreshList.z()) {
          return true;
      }
      return false;
    }
}
