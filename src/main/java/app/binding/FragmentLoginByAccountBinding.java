/*
 * Binds R.layout.fragment_login_by_account, mapping seventeen id'd views (checkboxes, text fields,
 * buttons, text and image views) and the LinearLayout root into final fields. The public
 * constructor has mapBindings fill an 18-slot array from sViewsWithIds. The private constructor
 * casts every slot to its field, tags the root with this binding and schedules a first pass. There
 * are no variables or observable fields, so the shared dirty flag is the only state, and
 * executeBindings only clears it.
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
 * Maps the views of R.layout.fragment_login_by_account (tag "layout/fragment_login_by_account_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentLoginByAccountBinding extends ViewDataBinding {
  /**
   * Null because the layout has no include tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot for that id, and the private constructor reads the same
    // numbers. Slot 0 is kept for the root, so the numbering starts at 1.
    sViewsWithIds.put(R.id.cbAgreement, 1);
    sViewsWithIds.put(R.id.etAccount, 2);
    sViewsWithIds.put(R.id.etPassword, 3);
    sViewsWithIds.put(R.id.tvAgreement, 4);
    sViewsWithIds.put(R.id.btnLogin, 5);
    sViewsWithIds.put(R.id.tvRegister, 6);
    sViewsWithIds.put(R.id.tvRetrievePwd, 7);
    sViewsWithIds.put(R.id.ivWechatLogin, 8);
    sViewsWithIds.put(R.id.ivQqLogin, 9);
    sViewsWithIds.put(R.id.tvOneKeyLogin, 10);
    sViewsWithIds.put(R.id.btnCommit, 11);
    // checkBox is a different id from cbAgreement, so it gets its own slot (12) and its own field.
    // The same holds for etPwd (17) against etPassword (3).
    sViewsWithIds.put(R.id.checkBox, 12);
    sViewsWithIds.put(R.id.tvForgetPwd, 13);
    sViewsWithIds.put(R.id.ivWX, 14);
    sViewsWithIds.put(R.id.ivQQ, 15);
    sViewsWithIds.put(R.id.ivOneKey, 16);
    sViewsWithIds.put(R.id.etPwd, 17);
  }

  /**
   * Like every view field here, it is filled once in the constructor from its slot and never
   * reassigned.
   */
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRetrievePwd;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final TextView tvOneKeyLogin;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final ImageView ivWX;

  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivOneKey;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value marks pending work. invalidateAll replaces this start value with 0x1L during
   * construction.
   */
  private long mDirtyFlags = -1;

  public FragmentLoginByAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 18 is the root plus the 17 ids above. The largest index, 17, must stay below this
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentLoginByAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no local observable fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0);
    // A view whose type differs from its cast throws ClassCastException here. An id the layout
    // lacks leaves the field null.
    this.cbAgreement = (CheckBox) bindings[1];
    this.etAccount = (EditText) bindings[2];
    this.etPassword = (EditText) bindings[3];
    this.tvAgreement = (TextView) bindings[4];
    this.btnLogin = (Button) bindings[5];
    this.tvRegister = (TextView) bindings[6];
    this.tvRetrievePwd = (TextView) bindings[7];
    this.ivWechatLogin = (ImageView) bindings[8];
    this.ivQqLogin = (ImageView) bindings[9];
    this.tvOneKeyLogin = (TextView) bindings[10];
    this.btnCommit = (Button) bindings[11];
    this.checkBox = (CheckBox) bindings[12];
    this.tvForgetPwd = (TextView) bindings[13];
    this.ivWX = (ImageView) bindings[14];
    this.ivQQ = (ImageView) bindings[15];
    this.ivOneKey = (ImageView) bindings[16];
    this.etPwd = (EditText) bindings[17];
    // Assigned last but read from slot 0, the slot mapBindings gives the root.
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's layout marker tag. setRootTag then attaches this binding to the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which ends in executeBindings clearing the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, because nothing is tracked separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // While it is nonzero, the pass requested by invalidateAll has not yet run.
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
      // No expressions exist, so the pass only resets the flag to 0.
      mDirtyFlags = 0;
    }
  }
}
