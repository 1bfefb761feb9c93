/*
 * Binds the activity_order layout: a title include, a text view, a view pager and a tab layout are
 * passed to the OrderBinding superclass, which holds them. mapBindings fills five slots (root at
 * 0, the include at 1, views by id at 2 to 4), and the private constructor casts each slot to the
 * type the superclass expects. With no variables and one include, the binding keeps a single dirty
 * bit and forwards invalidation, pending checks and execution to titleBar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.OrderBinding;
import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_order (tag "layout/activity_order_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityOrderBinding extends OrderBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots make up the root, one include and three views by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Slots 2 to 4 must line up, in that order, with the TextView, ViewPager and TabLayout casts
    // in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.OrderBinding, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, so the full-rebind flag is 1 << 1 = 0x2.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (ViewPager) bindings[3]
        , (TabLayout) bindings[4]);
    // Registering titleBar routes its rebind requests through this binding.
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapped layout tag and records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated along with this level, so the next pass re-runs it.
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this level's own flag is already clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** The layout declares no variables: none is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the include executes, so an invalidate during the pass is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
}
