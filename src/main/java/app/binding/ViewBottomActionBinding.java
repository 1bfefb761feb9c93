/*
 * Concrete data binding for R.layout.view_bottom_action that fills the LinearGroupBinding fields.
 * mapBindings fills an eleven-slot array, with the root at 0 and the ten id-mapped views at 1 to
 * 10, and the constructor casts each slot to the type the parent expects. The layout has no
 * variables or expressions, so executeBindings only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.view_bottom_action (tag "layout/view_bottom_action_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ViewBottomActionBinding extends LinearGroupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is a slot in the bindings array and must match the index cast in the constructor;
    // the 11 given to mapBindings is the highest slot plus one.
    sViewsWithIds.put(R.id.ivCollect, 1);
    sViewsWithIds.put(R.id.layoutChat, 2);
    sViewsWithIds.put(R.id.layoutCollect, 3);
    sViewsWithIds.put(R.id.layoutShare, 4);
    sViewsWithIds.put(R.id.layoutDownload, 5);
    sViewsWithIds.put(R.id.llFifth, 6);
    sViewsWithIds.put(R.id.tvCollect, 7);
    sViewsWithIds.put(R.id.tvPrice, 8);
    sViewsWithIds.put(R.id.btnBuy, 9);
    sViewsWithIds.put(R.id.llSixth, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ViewBottomActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ViewBottomActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts take slots 1 to 10 in order. For example, btnBuy at slot 9 is passed as a
    // TextView, so its view must be a TextView or a subclass of it.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2],
        (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
        (LinearLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
        (TextView) bindings[9], (LinearLayout) bindings[10]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // hasPendingBindings reads any nonzero value as pending work until executeBindings resets it
      // to 0.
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
      mDirtyFlags = 0;
    }
  }
}
