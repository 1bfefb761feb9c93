/*
 * Builds the binding for the video course list layout and passes each view it finds to the
 * CourseListBinding2 constructor. The static table maps six view ids to array slots 1 to 6.
 * mapBindings fills an array with the root in slot 0, and the private constructor casts each slot
 * to its view type. One dirty flag records whether a rebind is pending. The layout binds no data,
 * so executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_course_list_for_video (tag "layout/fragment_course_list_for_video_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCourseListForVideoBinding extends CourseListBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a fixed slot in the array that mapBindings fills, and the private constructor
    // reads each view back from that slot, so the two must agree.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.rvCategory, 3);
    sViewsWithIds.put(R.id.rvCourse, 4);
    sViewsWithIds.put(R.id.tvYear, 5);
    sViewsWithIds.put(R.id.tvTeacher, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentCourseListForVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the array size: slot 0 for the root plus the six ids above. A smaller size would
    // leave slot 6 out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCourseListForVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order fixes which view becomes which constructor argument. A view the layout lacks
    // leaves its slot null, and the cast passes that null on.
    super(bindingComponent, root, 0
        , (Banner) bindings[1]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag has done its job in mapBindings and is cleared. setRootTag then stores
    // this binding on the root, so later lookups of the root's binding return this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules one executeBindings pass after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 means everything is dirty. A long is not written atomically in Java, so the write
      // stays under the same lock that hasPendingBindings and executeBindings use.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the starting -1.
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
      // A rebind here only resets the flags to 0, so hasPendingBindings reports false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
