/*
 * Binds fragment_course_list_for_review_live. A RecyclerView, a SwipeRefreshLayout, four TextViews
 * and the root LinearLayout become final fields, read from a seven-slot array filled by
 * mapBindings. The constructor casts each slot, tags the root, then calls invalidateAll. With no
 * bound expressions, each later pass through executeBindings only zeroes mDirtyFlags.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_course_list_for_review_live (tag "layout/fragment_course_list_for_review_live_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCourseListForReviewLiveBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots follow this order, so recyclerView is 1 and tvTotal is 6. Slot 0 holds the root,
    // so the array length is 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.tvMonth, 2);
    sViewsWithIds.put(R.id.tvCategory, 3);
    sViewsWithIds.put(R.id.tvTeacher, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.tvTotal, 6);
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentCourseListForReviewLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCourseListForReviewLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The field assignment order does not matter, but each index must match the table above, and
    // each cast must fit the view class declared at that id.
    this.recyclerView = (RecyclerView) bindings[1];
    this.tvMonth = (TextView) bindings[2];
    this.tvCategory = (TextView) bindings[3];
    this.tvTeacher = (TextView) bindings[4];
    // Slot 5 must be a SwipeRefreshLayout, otherwise construction throws a ClassCastException.
    this.refreshLayout = (SwipeRefreshLayout) bindings[5];
    this.tvTotal = (TextView) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x1 is used, and any non-zero value makes hasPendingBindings return true.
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
    // Taken under the same lock as invalidateAll. A concurrent invalidate therefore lands either
    // before this reset or after it, and is never half applied.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
