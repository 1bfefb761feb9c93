/*
 * Binds fragment_course_intro. The fields are two TextViews found by id and the root LinearLayout,
 * mapped into a three-slot array. The class also holds two variables, a nullable Course and an int
 * video count. Each setter stores its value and requests a rebind. executeBindings clears only
 * mDirtyFlags.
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

import com.th.kjjl.R;
import com.zx.zxjy.bean.Course;


/**
 * Maps the views of R.layout.fragment_course_intro (tag "layout/fragment_course_intro_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCourseIntroBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // introText gets slot 1 and teacherIntroText gets slot 2. With the root in slot 0, the length
    // passed is 3.
    sViewsWithIds.put(R.id.introText, 1);
    sViewsWithIds.put(R.id.teacherIntroText, 2);
  }

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView teacherIntroText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Null until setCourse is called with a value.
   */
  @Nullable
  protected Course mCourse;

  /**
   * Holds the Java default of 0 until setVideoCount is called.
   */
  protected int mVideoCount;

  /**
   * Starts at -1, so the binding is pending until executeBindings first runs.
   */
  private long mDirtyFlags = -1;

  public FragmentCourseIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentCourseIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.introText = (TextView) bindings[1];
    this.teacherIntroText = (TextView) bindings[2];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /** The layout's variables (course, videoCount) are set through their setters. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  public void setCourse(@Nullable Course course) {
    // Stores the reference as given, and null is accepted. getCourse then returns the same object
    // or null.
    this.mCourse = course;
    requestRebind();
  }

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  public void setVideoCount(int videoCount) {
    // Stores the count without a range check, so negative values are kept as they are, then
    // requests a rebind.
    this.mVideoCount = videoCount;
    requestRebind();
  }

  public int getVideoCount() {
    return mVideoCount;
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Zeroing the flag ends the pending state, and hasPendingBindings returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
