/*
 * Binds the signature layout: seven views, all found by id, are cast from an eight-slot array
 * whose slot 0 is the root. The layout has no includes, variables or observed fields. The dirty
 * flag therefore only records that a rebind was asked for, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_agreement_sign (tag "layout/activity_agreement_sign_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityAgreementSignBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // No include is declared, so mapBindings uses only the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 follow the order of the fields below; bindings[] in the constructor reads the
    // same numbers.
    sViewsWithIds.put(R.id.cancelButton, 1);
    sViewsWithIds.put(R.id.clearButton, 2);
    sViewsWithIds.put(R.id.saveButton, 3);
    sViewsWithIds.put(R.id.signView, 4);
    sViewsWithIds.put(R.id.btnBack, 5);
    sViewsWithIds.put(R.id.btnClear, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final Button saveButton;

  /**
   * A custom view of the app, cast from slot 4 like the buttons around it.
   */
  @NonNull
  public final com.zx.zxjy.widget.SignatureView signView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set and is replaced with 0x1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityAgreementSignBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementSignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cancelButton = (Button) bindings[1];
    this.clearButton = (Button) bindings[2];
    this.saveButton = (Button) bindings[3];
    this.signView = (com.zx.zxjy.widget.SignatureView) bindings[4];
    this.btnBack = (Button) bindings[5];
    this.btnClear = (Button) bindings[6];
    this.btnConfirm = (Button) bindings[7];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 0x1 and asks for a rebind, which clears it since no view receives a value.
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
    // Clearing under the lock pairs with invalidateAll, which sets the flag under the same lock. A
    // later invalidation sets it again and asks for a new rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
