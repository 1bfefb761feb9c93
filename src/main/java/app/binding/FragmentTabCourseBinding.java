/*
 * Binds R.layout.fragment_tab_course: a search EditText and Button, a SwipeRefreshLayout, a
 * RecyclerView and four TextViews under a LinearLayout root. The public constructor has
 * mapBindings fill a nine-slot array from sViewsWithIds. The private constructor casts each slot
 * into a final field, tags the root with this binding and requests a first pass. No variables or
 * observable fields exist, so the dirty flag, guarded by the binding's lock, is the only state,
 * and a pass only clears it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_tab_course (tag "layout/fragment_tab_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentTabCourseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot the private constructor reads for that id. Slot 0 is kept for the
    // root.
    sViewsWithIds.put(R.id.etSearch, 1);
    sViewsWithIds.put(R.id.btnSearch, 2);
    sViewsWithIds.put(R.id.srLayout, 3);
    sViewsWithIds.put(R.id.rvList, 4);
    sViewsWithIds.put(R.id.classtype, 5);
    sViewsWithIds.put(R.id.mainteacher, 6);
    sViewsWithIds.put(R.id.sequence, 7);
    // totalNum at 8 is the highest slot, so the array has 9 entries.
    sViewsWithIds.put(R.id.totalNum, 8);
  }

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final SwipeRefreshLayout srLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView classtype;

  @NonNull
  public final TextView mainteacher;

  @NonNull
  public final TextView sequence;

  @NonNull
  public final TextView totalNum;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value counts as pending work.
   */
  private long mDirtyFlags = -1;

  public FragmentTabCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root plus eight ids. An id absent from the layout leaves its slot, and so
    // its field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTabCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no tracked observable fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    this.etSearch = (EditText) bindings[1];
    this.btnSearch = (Button) bindings[2];
    // srLayout must really be a SwipeRefreshLayout, and rvList a RecyclerView, in the layout, or
    // these casts throw ClassCastException.
    this.srLayout = (SwipeRefreshLayout) bindings[3];
    this.rvList = (RecyclerView) bindings[4];
    this.classtype = (TextView) bindings[5];
    this.mainteacher = (TextView) bindings[6];
    this.sequence = (TextView) bindings[7];
    this.totalNum = (TextView) bindings[8];
    // The root comes from slot 0, which mapBindings reserves for it.
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout marker tag so that setRootTag can attach this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the sole flag.
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that reaches executeBindings and clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This read uses the same lock that guards the writes.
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
      // No expressions exist, so the pass ends once the flag is 0.
      mDirtyFlags = 0;
    }
  }
}
