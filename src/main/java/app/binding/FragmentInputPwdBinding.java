/*
 * Builds the binding for the password entry layout and passes six views to the
 * PasswordFragmentBinding constructor: two buttons and four text fields. The static table gives
 * them slots 1 to 6. mapBindings fills an array of 7 with the root in slot 0, and the private
 * constructor casts each slot in that order. The layout declares no variables, so the single dirty
 * flag only marks whether the scheduled pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_input_pwd (tag "layout/fragment_input_pwd_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentInputPwdBinding extends PasswordFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers fix constructor order. etPwd, etPwd2, etPassword and etConfirmPassword are all
    // EditText, so swapping their slots would misassign fields without any error.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAction, 1);
    sViewsWithIds.put(R.id.etPwd, 2);
    sViewsWithIds.put(R.id.etPwd2, 3);
    sViewsWithIds.put(R.id.btnSubmit, 4);
    sViewsWithIds.put(R.id.etPassword, 5);
    sViewsWithIds.put(R.id.etConfirmPassword, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentInputPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root's slot plus six ids. It must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentInputPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 4 must be Buttons and slots 2, 3, 5 and 6 EditTexts. A type mismatch throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (Button) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]);
    // The root fills slot 0 through its layout tag. That tag is cleared here before this binding
    // is attached with setRootTag.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that, with nothing bound, only clears the flags.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The starting -1 and the 0x1 from invalidateAll both count as pending.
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
      // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
