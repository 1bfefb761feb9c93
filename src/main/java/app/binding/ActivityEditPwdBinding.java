/*
 * Binds R.layout.activity_edit_pwd to typed fields. The constructor has mapBindings walk the
 * inflated tree into a five-slot array, then casts each slot into a field. It registers the
 * included title layout as a child binding and marks everything dirty. The layout has no variables
 * or expressions, so a rebind only clears mDirtyFlags and runs the child's bindings. Dirty state
 * is read and written while holding this object's lock. Work counts as pending while either this
 * binding or the include has any.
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

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_edit_pwd (tag "layout/activity_edit_pwd_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityEditPwdBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root LinearLayout, 1 the title_layout include, and 2 to 4 the views
    // with ids. This count must match the one passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside the view in slot 0, and its binding goes to slot 1.
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id names the slot the constructor reads later, so the btnSubmit view ends up in
    // bindings[2].
    sViewsWithIds.put(R.id.btnSubmit, 2);
    sViewsWithIds.put(R.id.etOldPwd, 3);
    sViewsWithIds.put(R.id.etNewPwd, 4);
  }

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit is set at first, so hasPendingBindings returns true until the first executeBindings
   * clears them.
   */
  private long mDirtyFlags = -1;

  public ActivityEditPwdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings has to run first, because the final fields are filled from its array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEditPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count passed to the base class, one per included layout here.
    super(bindingComponent, root, 1);
    this.btnSubmit = (Button) bindings[2];
    this.toolbarLayout = (TitleLayoutBinding) bindings[1];
    this.etOldPwd = (EditText) bindings[3];
    this.etNewPwd = (EditText) bindings[4];
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this binding.
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is 1 << 1, the full-rebind bit just above the single local field.
      mDirtyFlags = 0x2L;
    }
    // The include has its own binding and flags, so it must be invalidated separately.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // An include that still has work also makes the answer true.
    if (toolbarLayout.hasPendingBindings()) {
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
      // Flags are cleared before the child runs, so a change that arrives during the run sets them
      // again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
  }
}
