/*
 * Builds the course player binding from an inflated view tree. The two static tables tell
 * ViewDataBinding.mapBindings where each view goes in an eight-slot array: slot 0 holds the root,
 * slot 1 the bottom bar's binding, and slots 2 to 7 the views found by id. The constructor casts
 * these slots into the parent's fields, marks everything dirty and requests a rebind. Because the
 * layout binds no variables, executeBindings only clears the flags and forwards the work to the
 * bottom bar.
 */
package modules.education.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityCoursePlayer2BottomBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_player2 (tag "layout/activity_course_player2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCoursePlayer2BindingImpl extends ActivityCoursePlayer2Binding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The eight slots match the count passed to mapBindings. The root at index 0 contains one
    // include, and its binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"activity_course_player2_bottom_bar"},
        new int[] {1},
        new int[] {R.layout.activity_course_player2_bottom_bar});
    // Maps each view id to its slot. Views whose ids are not listed here are not captured.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoPlayer, 2);
    sViewsWithIds.put(R.id.btnLogin, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
    sViewsWithIds.put(R.id.layoutLoginTip, 5);
    sViewsWithIds.put(R.id.layoutLockTip, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts nonzero, so the binding counts as dirty even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ActivityCoursePlayer2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 8 must equal the slot count of sIncludes, or the slot indices above fall outside the
    // array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityCoursePlayer2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. Slot order differs from parameter order: bottomBar is the
    // third argument but comes from slot 1.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (Button) bindings[3]
        , (ActivityCoursePlayer2BottomBarBinding) bindings[1]
        , (ViewPager) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (TabLayout) bindings[7]);
    // Makes the bottom bar a child of this binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(bottomBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout marker tag on the root. setRootTag then stores this binding on the root,
    // which lets DataBindingUtil.bind return it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last because it touches bottomBar and schedules executeBindings, so every field must
    // already be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings report work until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full rebind also covers its views.
    bottomBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the bottom bar counts as pending here as well. This check runs outside the
    // lock.
    if (bottomBar.hasPendingBindings()) {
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
      // Cleared under the lock before binding starts, so an invalidation that arrives during the
      // work sets the flags again and is not lost.
      mDirtyFlags = 0;
    }
    // This binding has nothing of its own to bind; only the bottom bar's pending bindings run.
    executeBindingsOn(bottomBar);
  }
}
