/*
 * Binds fragment_combo_course_sub_course. The root LinearLayout, two LinearLayouts, a RecyclerView
 * and two TextViews are exposed as final fields. The constructor chain maps the tree into a
 * six-slot array, casts each slot to its field type, tags the root and marks the binding dirty. No
 * expressions are bound, so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_combo_course_sub_course (tag "layout/fragment_combo_course_sub_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentComboCourseSubCourseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 5 follow the order given here, and slot 0 holds the root. That gives an array
    // length of 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutCategory, 1);
    sViewsWithIds.put(R.id.layoutSort, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.tvCategory, 4);
    sViewsWithIds.put(R.id.tvSort, 5);
  }

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final LinearLayout layoutSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentComboCourseSubCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentComboCourseSubCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view type declared at that id in the layout, otherwise construction
    // fails with a ClassCastException.
    this.layoutCategory = (LinearLayout) bindings[1];
    this.layoutSort = (LinearLayout) bindings[2];
    this.recyclerView = (RecyclerView) bindings[3];
    this.tvCategory = (TextView) bindings[4];
    this.tvSort = (TextView) bindings[5];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag records this binding on root for a later bind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, and any non-zero value counts as pending.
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
      // Nothing is written to the views. Zeroing the flag only ends the pending state.
      mDirtyFlags = 0;
    }
  }
}
