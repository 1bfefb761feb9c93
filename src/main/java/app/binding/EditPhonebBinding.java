/*
 * Maps R.layout.edit_phoneb onto PhoneBinding. Six ids go to slots 1 to 6 and the root linear
 * layout to slot 0, and the constructor hands the six views to the base class in slot order. No
 * variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import com.zx.zxjy.widget.CountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * Maps the views of R.layout.edit_phoneb (tag "layout/edit_phoneb_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class EditPhonebBinding extends PhoneBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These must line up with the casts in the private constructor: et_phone 1, et_captcha 2,
    // img_code 3, et_code 4, cv_register_countdown 5, btnCommit 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 1);
    sViewsWithIds.put(R.id.et_captcha, 2);
    sViewsWithIds.put(R.id.img_code, 3);
    sViewsWithIds.put(R.id.et_code, 4);
    sViewsWithIds.put(R.id.cv_register_countdown, 5);
    sViewsWithIds.put(R.id.btnCommit, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public EditPhonebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the six ids plus the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EditPhonebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields. The views are passed by position, so their order must match the base
    // constructor's parameters, and a view of another type in a slot fails its cast with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (ImageView) bindings[3]
        , (EditText) bindings[4]
        , (CountdownView) bindings[5]
        , (Button) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flag at 0x1 and schedules the first rebind, which only sets it back to 0.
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
      mDirtyFlags = 0;
    }
  }
}
