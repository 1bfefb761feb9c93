/*
 * Builds the bottom-bar binding from an inflated view tree: mapBindings fills an 11-slot array,
 * and the private constructor hands slots 1 to 10 to the abstract parent's constructor and keeps
 * slot 0 as rootLayout. mDirtyFlags holds one pending-rebind bit, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_live_player2_layout_bottom (tag "layout/activity_live_player2_layout_bottom_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLivePlayer2LayoutBottomBindingImpl extends ActivityLivePlayer2LayoutBottomBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slot numbers must match the argument order in the private constructor: R.id.btnBuy goes to
   * slot 1, the first button argument, and R.id.tvShare to slot 10, the last.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBuy, 1);
    sViewsWithIds.put(R.id.btnCallCenter, 2);
    sViewsWithIds.put(R.id.btnCatalog, 3);
    sViewsWithIds.put(R.id.btnDownload, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
    sViewsWithIds.put(R.id.tvBuy, 6);
    sViewsWithIds.put(R.id.tvCatalog, 7);
    sViewsWithIds.put(R.id.tvChat, 8);
    sViewsWithIds.put(R.id.tvDownload, 9);
    sViewsWithIds.put(R.id.tvShare, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityLivePlayer2LayoutBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots, the root plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityLivePlayer2LayoutBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run before the parent stores the views, so a view of another type under one of
    // these ids throws ClassCastException here.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first rebind pass runs even though nothing was set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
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
      // Nothing is bound to the views, so a pass only resets the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }
}
