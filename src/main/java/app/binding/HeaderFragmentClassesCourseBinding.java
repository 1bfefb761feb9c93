/*
 * Builds the concrete binding for header_fragment_classes_course. mapBindings fills a ten-slot
 * array, and the private constructor casts slots 1 to 9 into the nine views taken by the
 * HeaderCourseBinding constructor. The root goes into rootLayout. The constructor then tags the
 * root and calls invalidateAll. The scheduled executeBindings only resets the flags because there
 * is no variable or observed field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.header_fragment_classes_course (tag "layout/header_fragment_classes_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class HeaderFragmentClassesCourseBinding extends HeaderCourseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the cast at that index below, and the parameter position in
    // HeaderCourseBinding's constructor.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvProgress, 2);
    // For example, progressBar is found at slot 3, cast to ProgressBar and passed as the third
    // view argument.
    sViewsWithIds.put(R.id.progressBar, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvTeacher, 5);
    sViewsWithIds.put(R.id.tvUpdate, 6);
    sViewsWithIds.put(R.id.tvStatus, 7);
    sViewsWithIds.put(R.id.tvLearned, 8);
    sViewsWithIds.put(R.id.tvTag, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public HeaderFragmentClassesCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 = the root at 0 plus the nine ids numbered 1 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private HeaderFragmentClassesCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order is fixed by HeaderCourseBinding's parameters: ImageView, TextView,
    // ProgressBar, then six TextViews.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]);
    // Index 0 is always the root view found by its layout tag.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the pass it schedules never sees an unassigned view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until the first executeBindings clears the flags.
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
      // Resetting to zero is all the pass does, since the layout binds nothing.
      mDirtyFlags = 0;
    }
  }
}
