/*
 * Binds activity_course_cdkey, which has an included title bar, a code edit box, a submit button
 * and a refreshable recycler view, and no variables. mapBindings fills six slots (0 the root, 1
 * the title_layout include, 2 to 5 the id'd views). The include is linked as a contained binding,
 * and invalidateAll, hasPendingBindings and executeBindings each forward to layoutTitle, so one
 * rebind of this binding covers the title bar. mDirtyFlags tracks only this binding's own dirty
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_cdkey (tag "layout/activity_course_cdkey_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCourseCdkeyBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sized 6 to match the bindings array passed to mapBindings; index 0, the root, hosts the
    // include placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editCode, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
  }

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCourseCdkeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCourseCdkeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single included binding.
    super(bindingComponent, root, 1);
    this.layoutTitle = (TitleLayoutBinding) bindings[1];
    this.editCode = (EditText) bindings[2];
    this.btnSubmit = (Button) bindings[3];
    this.recyclerView = (RecyclerView) bindings[4];
    this.refreshLayout = (SwipeRefreshLayout) bindings[5];
    // Linked after the fields are set and before invalidateAll, so the title bar's rebind requests
    // route through this binding.
    setContainedBinding(layoutTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 << 1 = 0x2 for one local field.
      mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include makes this binding pending even when its own flags are zero.
    if (layoutTitle.hasPendingBindings()) {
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
    executeBindingsOn(layoutTitle);
  }
}
