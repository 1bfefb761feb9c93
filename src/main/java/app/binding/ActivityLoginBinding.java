/*
 * Binds the login screen's phone and password fields, its three texts, its login button and an
 * included activity_live_sell_course layout exposed as layoutToolbar. The included binding is
 * built during mapBindings and linked with setContainedBinding. After that, invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then forward to
 * it.
 */
package app.binding;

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

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_login (tag "layout/activity_login_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLoginBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized to the 8 binding slots; the include found directly under the root (slot 0) is bound as
    // the activity_live_sell_course layout into slot 1, which is why the ids start at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"activity_live_sell_course"},
        new int[] {1},
        new int[] {R.layout.activity_live_sell_course});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.tvAgreement, 3);
    sViewsWithIds.put(R.id.tvRegister, 4);
    sViewsWithIds.put(R.id.tvForgetPassword, 5);
    sViewsWithIds.put(R.id.btnLogin, 6);
    sViewsWithIds.put(R.id.etPassword, 7);
  }

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ActivityLiveSellCourseBinding layoutToolbar;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is reserved, so bit 0x1 belongs to it and the invalidate-all bit moves up to
    // 0x2.
    super(bindingComponent, root, 1);
    this.etPhone = (EditText) bindings[2];
    this.tvAgreement = (TextView) bindings[3];
    this.tvRegister = (TextView) bindings[4];
    this.tvForgetPassword = (TextView) bindings[5];
    this.btnLogin = (Button) bindings[6];
    this.layoutToolbar = (ActivityLiveSellCourseBinding) bindings[1];
    this.etPassword = (EditText) bindings[7];
    // Links the included binding to this one; it must follow the assignment of layoutToolbar
    // above.
    setContainedBinding(layoutToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The included toolbar is invalidated too, so one pass refreshes both.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include can still be pending when this binding's own flag is clear.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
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
    // Runs the include's pending bindings after this binding's own, which bind nothing.
    executeBindingsOn(layoutToolbar);
  }
}
