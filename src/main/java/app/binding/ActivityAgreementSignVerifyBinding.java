/*
 * Binds the agreement verification form: mapBindings fills thirteen slots, and the superclass
 * receives the toolbar include, the title bar include and ten views found by id, in its own
 * constructor order. Both includes are contained, so invalidation, the pending check and execution
 * reach them. setAgreementInfo stores an AgreementInfo and flags it. executeBindings then copies
 * its real name, ID card number and address into the form when either that flag or the
 * full-invalidation flag is set.
 */
package app.binding;

import com.zx.zxjy.bean.AgreementInfo;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_agreement_sign_verify (tag "layout/activity_agreement_sign_verify_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityAgreementSignVerifyBinding extends AgreementSignVerifyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, 1 the toolbar include, 2 the title_layout include, and 3 to 12 the views
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0,
        new String[] {"activity_agreement_sign_verify_toolbar_layout", "title_layout"},
        new int[] {1, 2},
        new int[] {R.layout.activity_agreement_sign_verify_toolbar_layout, R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAddress, 3);
    sViewsWithIds.put(R.id.btnSendCode, 4);
    sViewsWithIds.put(R.id.tvSign, 5);
    sViewsWithIds.put(R.id.btnSubmit, 6);
    sViewsWithIds.put(R.id.etPhone, 7);
    sViewsWithIds.put(R.id.etRealName, 8);
    sViewsWithIds.put(R.id.etIdCard, 9);
    sViewsWithIds.put(R.id.etSmsCode, 10);
    sViewsWithIds.put(R.id.tvCity, 11);
    sViewsWithIds.put(R.id.etName, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityAgreementSignVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementSignVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor, not slot order: the title bar from slot 2
    // goes between etSmsCode (slot 10) and tvCity (slot 11).
    super(bindingComponent, root, 2
        , (ActivityAgreementSignVerifyToolbarLayoutBinding) bindings[1]
        , (TextView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (EditText) bindings[9]
        , (EditText) bindings[10]
        , (TitleLayoutBinding) bindings[2]
        , (TextView) bindings[11]
        , (EditText) bindings[12]);
    setContainedBinding(toolbarLayout);
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks everything stale. It replaces any earlier flags, including 0x8, whose work
      // the 0x4 check also covers.
      mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /** The layout declares no variables: none is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setAgreementInfo(@Nullable AgreementInfo agreementInfo) {
    this.mAgreementInfo = agreementInfo;
    synchronized (this) {
      // Bit 0x8 marks a new AgreementInfo; the OR keeps a pending 0x4.
      mDirtyFlags |= 0x8L;
    }
    requestRebind();
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AgreementInfo agreementInfo = mAgreementInfo;
    // 0xC is 0x4 | 0x8. After invalidateAll, 0x4 & 0xC is 4, and after setAgreementInfo, 0x8 & 0xC
    // is 8, so either one writes the fields. With a null AgreementInfo the views keep their
    // current text.
    if ((dirtyFlags & 0xCL) != 0 && agreementInfo != null) {
      etRealName.setText(agreementInfo.getRealName());
      etIdCard.setText(agreementInfo.getIdCard());
      tvAddress.setText(agreementInfo.getAddress());
    }
    // The included layouts run after this layout's fields, each through its own pending check.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(titleBar);
  }
}
