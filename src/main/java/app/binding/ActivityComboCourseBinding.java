/*
 * Binds activity_combo_course, a layout with no variables and no includes, exposing its back icon,
 * search box, three recycler views and the refresh layout. mapBindings fills a seven-slot array,
 * with the root at 0 and the six id'd views at 1 to 6 as numbered in sViewsWithIds, and the
 * private constructor casts each slot into its field. The binding holds no data, so its rebind
 * cycle only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_combo_course (tag "layout/activity_combo_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityComboCourseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.spinner, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView spinner;

  @NonNull
  public final RecyclerView banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityComboCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 covers the root at 0 plus slots 1 to 6 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityComboCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ivBack = (ImageView) bindings[1];
    this.etSearch = (EditText) bindings[2];
    // Each cast must match the view class the layout uses for that id, or construction throws
    // ClassCastException.
    this.spinner = (RecyclerView) bindings[3];
    this.banner = (RecyclerView) bindings[4];
    this.recyclerView = (RecyclerView) bindings[5];
    this.refreshLayout = (SwipeRefreshLayout) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping, so only the binding, not the plain view tag, marks
    // this view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No local fields, so the all-dirty flag is bit 0, 0x1.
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
