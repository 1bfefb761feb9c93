/*
 * Builds the concrete binding for a layout with a button and two included layouts, title_layout
 * and simple_refresh_list. One constructor maps the view tree into a four-slot array, and the
 * other hands those slots to the base class and registers both includes as children. The dirty
 * flag drives invalidateAll, hasPendingBindings and executeBindings, and each of them forwards to
 * the two child bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

import binding.SimpleRefreshListBinding;
import binding.TitleLayoutBinding;

public class ButtonRefreshListBinding extends BaseButtonIncludeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are four slots: 0 is the root, 1 and 2 are the includes, and 3 is the button mapped by
    // id. setIncludes(0, ...) places both includes under slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout","simple_refresh_list"},
        new int[] {1,2},
        new int[] {R.layout.title_layout,R.layout.simple_refresh_list});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.btnAction, 3);
  }
  @NonNull
  public final RelativeLayout mboundView0;

  public ButtonRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ButtonRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (Button) bindings[3]
      , (SimpleRefreshListBinding) bindings[2]
      , (TitleLayoutBinding) bindings[1]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The layout tag is only needed while mapping, so it is cleared once slot 0 is resolved.
    this.mboundView0.setTag(null);
    // Registering the includes as children lets their changes reach this binding.
    setContainedBinding(this.refreshListBinding);
    setContainedBinding(this.titleBinding);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is 1 << 2, the bit just above the two local field slots given to super, and it marks
        // a full rebind.
        mDirtyFlags = 0x4L;
    }
    titleBinding.invalidateAll();
    refreshListBinding.invalidateAll();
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
    if (refreshListBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variable fields exist here, so the value is ignored while true is still returned.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable local field is tracked, so no change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the children run, so a bit set again during their passes
    // survives for the next one.
    executeBindingsOn(titleBinding);
    executeBindingsOn(refreshListBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
