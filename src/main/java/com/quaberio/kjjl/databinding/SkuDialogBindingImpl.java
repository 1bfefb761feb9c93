/*
 * Builds the SKU dialog binding from an inflated dialog_sku tree: mapBindings fills an eight-slot
 * array using the id table. The private constructor hands slots 1 to 7 to the parent's fields and
 * keeps slot 0 as the root layout. The layout has no variables or observed fields, so rebinding
 * only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.quaberio.kjjl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;


/**
 * Maps the views of R.layout.dialog_sku (tag "layout/dialog_sku_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class SkuDialogBindingImpl extends SkuDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array. Slot 0 is taken by the tagged root, which is
    // why numbering starts at 1 and mapBindings gets 8 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.ivPlus, 2);
    sViewsWithIds.put(R.id.ivMinus, 3);
    sViewsWithIds.put(R.id.rvSkuType, 4);
    sViewsWithIds.put(R.id.rvSku, 5);
    sViewsWithIds.put(R.id.btnConfirm, 6);
    sViewsWithIds.put(R.id.tvQuantity, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so a binding reports pending work from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1;

  public SkuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SkuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, whose executeBindings only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is read and written only while holding this object's lock, in each of the three
      // methods that use it.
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
