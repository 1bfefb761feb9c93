/*
 * Binds R.layout.fragment_register to RegisterBinding. The 26 id'd views go up through
 * RegisterBinding's constructor, and only the LinearLayout root is kept here. The public
 * constructor has mapBindings fill a 27-slot array. The private one casts each slot to the type
 * RegisterBinding expects, in its parameter order, then tags the root and schedules a first pass.
 * The dirty flag is the only local state, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_register (tag "layout/fragment_register_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentRegisterBinding extends RegisterBinding {
  /**
   * Null because the layout has no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot whose cast appears in that position of the super call. Slot 0 is the
    // root, so the ids start at 1.
    sViewsWithIds.put(R.id.etPassword, 1);
    sViewsWithIds.put(R.id.etPasswordConfirm, 2);
    sViewsWithIds.put(R.id.tvAgreement, 3);
    sViewsWithIds.put(R.id.btnRegister, 4);
    sViewsWithIds.put(R.id.btnSendCode, 5);
    sViewsWithIds.put(R.id.ivCaptcha, 6);
    sViewsWithIds.put(R.id.titleBar, 7);
    sViewsWithIds.put(R.id.etPhone, 8);
    sViewsWithIds.put(R.id.etCode, 9);
    // The ids y, w, x and z take slots 10 to 13 and are cast to EditText, TextView, CheckBox and
    // TextView in that order.
    sViewsWithIds.put(R.id.y, 10);
    sViewsWithIds.put(R.id.w, 11);
    sViewsWithIds.put(R.id.x, 12);
    sViewsWithIds.put(R.id.z, 13);
    sViewsWithIds.put(R.id.cvRegisterCountdown, 14);
    sViewsWithIds.put(R.id.etCaptcha, 15);
    sViewsWithIds.put(R.id.etConfirmPassword, 16);
    sViewsWithIds.put(R.id.tvProtocol, 17);
    sViewsWithIds.put(R.id.btnRegisterCommit, 18);
    sViewsWithIds.put(R.id.imgCode, 19);
    sViewsWithIds.put(R.id.topbar, 20);
    sViewsWithIds.put(R.id.etAccount, 21);
    sViewsWithIds.put(R.id.btnAction, 22);
    sViewsWithIds.put(R.id.checkBox, 23);
    sViewsWithIds.put(R.id.ivWX, 24);
    sViewsWithIds.put(R.id.ivQQ, 25);
    // The last id, at 26, fixes the array size at 27.
    sViewsWithIds.put(R.id.ivOneKey, 26);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value means a pass is pending.
   */
  private long mDirtyFlags = -1;

  public FragmentRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 27 is the root plus 26 ids. An id missing from the layout leaves its slot null,
    // and that null is passed to RegisterBinding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields. The 26 casts that follow must keep RegisterBinding's
    // parameter order, because a reordering of views of the same type would compile and attach
    // fields to the wrong views.
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (TextView) bindings[11]
        , (CheckBox) bindings[12]
        , (TextView) bindings[13]
        , (com.zx.zxjy.widget.CountdownView) bindings[14]
        , (EditText) bindings[15]
        , (EditText) bindings[16]
        , (TextView) bindings[17]
        , (Button) bindings[18]
        , (ImageView) bindings[19]
        , (com.qmuiteam.qmui.widget.QMUITopBarLayout) bindings[20]
        , (EditText) bindings[21]
        , (Button) bindings[22]
        , (CheckBox) bindings[23]
        , (ImageView) bindings[24]
        , (ImageView) bindings[25]
        , (ImageView) bindings[26]);
    // The root is read from slot 0, the slot mapBindings reserves for it.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout marker tag before setRootTag stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The scheduled pass reaches executeBindings, where the flag returns to 0.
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
      // No expressions exist, so the reset is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
