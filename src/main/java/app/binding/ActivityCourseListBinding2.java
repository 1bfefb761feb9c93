/*
 * Builds the concrete binding for activity_course_list. mapBindings fills a 17-slot array from the
 * root (slot 0) and the sixteen ids in sViewsWithIds (slots 1 to 16), and the private constructor
 * passes slots 1 to 16 in order to the ActivityCourseListBinding constructor, which stores them as
 * its fields. This class itself keeps only rootLayout and mDirtyFlags. There are no variables or
 * includes, so invalidateAll and executeBindings do nothing but set and clear the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Maps the views of R.layout.activity_course_list (tag "layout/activity_course_list_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCourseListBinding2 extends ActivityCourseListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must line up with the argument order in the private constructor: slot 6
    // reaches backButton, slot 10 reaches ivBack, and so on.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.classType, 3);
    sViewsWithIds.put(R.id.mainTeacher, 4);
    sViewsWithIds.put(R.id.sequence, 5);
    sViewsWithIds.put(R.id.backButton, 6);
    sViewsWithIds.put(R.id.searchInput, 7);
    sViewsWithIds.put(R.id.searchButton, 8);
    sViewsWithIds.put(R.id.totalCount, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.etSearch, 11);
    sViewsWithIds.put(R.id.btnSearch, 12);
    sViewsWithIds.put(R.id.categoryFilter, 13);
    sViewsWithIds.put(R.id.teacherFilter, 14);
    sViewsWithIds.put(R.id.sortFilter, 15);
    sViewsWithIds.put(R.id.countView, 16);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCourseListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the root plus the sixteen registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityCourseListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields; each cast must match the layout's view class for that id, or the
    // constructor throws ClassCastException.
    super(bindingComponent, root, 0
        , (SwipeRefreshLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (EditText) bindings[7]
        , (Button) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (EditText) bindings[11]
        , (Button) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag that mapBindings used, now that mapping is done.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No local fields, so the all-dirty flag is 1 << 0 = 0x1.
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
    // Clearing the flag is the whole pass, as there is no variable or include to update.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
