/*
 * Binds R.layout.fragment_login_by_onekey: a Button, a CheckBox and three ImageViews, plus the
 * LinearLayout root. mapBindings fills a six-slot array from sViewsWithIds, the private
 * constructor casts each slot into a final field, and the root is tagged with this binding before
 * the first pass is scheduled. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty flag under the binding's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_login_by_onekey (tag "layout/fragment_login_by_onekey_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentLoginByOnekeyBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the array slot. btnAction takes slot 1 because slot 0 is the root's.
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.checkBox, 2);
    sViewsWithIds.put(R.id.ivWX, 3);
    sViewsWithIds.put(R.id.ivQQ, 4);
    // ivPhone at 5 is the highest slot, so the array needs 6 entries.
    sViewsWithIds.put(R.id.ivPhone, 5);
  }

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nonzero means a pass is pending, which is the case from construction until executeBindings
   * runs.
   */
  private long mDirtyFlags = -1;

  public FragmentLoginByOnekeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one root slot plus five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentLoginByOnekeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view's class in the layout, or construction throws
    // ClassCastException.
    this.btnAction = (Button) bindings[1];
    this.checkBox = (CheckBox) bindings[2];
    this.ivWX = (ImageView) bindings[3];
    this.ivQQ = (ImageView) bindings[4];
    this.ivPhone = (ImageView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout marker tag so that setRootTag can store this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the sole flag, because the layout binds no variables.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the lock that guards every write.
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
      // Nothing to push to the views. Clearing the flag makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
