/*
 * Binds a screen made of two included layouts, a title bar and a refresh list, under a
 * LinearLayout root. Each included layout keeps its own child binding. The parent registers both
 * children and passes calls down to them. invalidateAll marks itself and both children dirty,
 * executeBindings runs both children, and hasPendingBindings is true while this binding or either
 * child still has work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

public class TitleRefreshListBinding extends BaseTitleBinding {
  /**
   * Three entries cover the root plus the two included layouts; no view is mapped by id, so
   * sViewsWithIds is null.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
  static {
    // Declares that the view at index 0 includes title_layout into slot 1 and simple_refresh_list
    // into slot 2, so mapBindings builds child bindings for those slots.
    sIncludes.setIncludes(0, new String[] {"title_layout", "simple_refresh_list"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout,
        R.layout.simple_refresh_list});
  }
  public static final SparseIntArray sViewsWithIds = null;
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public TitleRefreshListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true; this class uses 0x4 where the
      // single-layout bindings use 0x1.
      mDirtyFlags = 0x4L;
    }
    // Children are invalidated as well, so their pending state is reset together with the
    // parent's.
    titleBinding.invalidateAll();
    button.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
    // Runs each child's pending bindings now instead of leaving them to their own schedule.
    ViewDataBinding.executeBindingsOn(titleBinding);
    ViewDataBinding.executeBindingsOn(button);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending if either child still is, even when its own flags are clear.
    if (titleBinding.hasPendingBindings()) {
      return true;
    }
    if (button.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public TitleRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2 here, one per included binding, unlike 0 in the other bindings.
    super(bindingComponent, root, 2
        , (binding.SimpleRefreshListBinding) bindings[2]
        , (binding.TitleLayoutBinding) bindings[1]
        );
    // Registers an included binding as a child of this one; the same is done for titleBinding
    // further down.
    this.setContainedBinding(button);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setContainedBinding(titleBinding);
    setRootTag(root);
    invalidateAll();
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
