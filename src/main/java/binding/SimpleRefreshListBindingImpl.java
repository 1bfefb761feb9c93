/*
 * Builds the binding for simple_refresh_list from its inflated views. The static table gives each
 * id-bearing view a slot in the bindings array, and the private constructor casts slots 1 to 10
 * into the inherited fields. The layout has no includes and no variables, so its dirty state is
 * one bit. invalidateAll sets that bit, and executeBindings clears it without touching any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.simple_refresh_list (tag "layout/simple_refresh_list_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class SimpleRefreshListBindingImpl extends SimpleRefreshListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // With no includes, mapBindings fills slots only from the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match its cast in the constructor, e.g. R.id.list goes to slot 6 and
    // becomes the field list.
    sViewsWithIds.put(R.id.SimpleRefreshListBinding, 1);
    sViewsWithIds.put(R.id.x, 2);
    sViewsWithIds.put(R.id.w, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.list, 6);
    sViewsWithIds.put(R.id.swipeRefresh, 7);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
    sViewsWithIds.put(R.id.srLayout, 9);
    sViewsWithIds.put(R.id.rvList, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public SimpleRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private SimpleRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing observable is bound.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (SwipeRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[7]
        , (SwipeRefreshLayout) bindings[8]
        , (SwipeRefreshLayout) bindings[9]
        , (RecyclerView) bindings[10]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the tag mapBindings matched on, so the root no longer carries it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // With no local fields, the stale bit is 1 << 0 = 0x1.
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, whose run here only clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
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
      mDirtyFlags = 0;
    }
  }
}
