/*
 * Binds R.layout.activity_my_combo_course_info2, whose layout declares no variables, so its only
 * work is to map the views once and pass each binding pass on to the included bottom bar. The
 * constructor finds the views by tag and id through mapBindings, hands them to the superclass and
 * then marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's dirty flag first and the bottom bar binding second, so the two bindings are
 * invalidated, checked and executed together.
 */
package app.video.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityMyComboCourseInfo2BottomBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_my_combo_course_info2 (tag "layout/activity_my_combo_course_info2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityMyComboCourseInfo2BindingImpl extends ActivityMyComboCourseInfo2Binding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root LinearLayout, 1 is the included bottom bar declared on slot 0, and
    // 2 to 4 are the toolbar, pager and tab views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"activity_my_combo_course_info2_bottom_bar"},
        new int[] {1},
        new int[] {R.layout.activity_my_combo_course_info2_bottom_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starting at -1 sets every bit, so a new binding is pending until its first executeBindings;
   * invalidateAll then narrows it to the single bit 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityMyComboCourseInfo2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMyComboCourseInfo2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (Toolbar) bindings[2]
        , (ActivityMyComboCourseInfo2BottomBarBinding) bindings[1]
        , (RecyclerView) bindings[3]
        , (TabLayout) bindings[4]);
    setContainedBinding(bottomBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find this view; setRootTag then stores the
    // binding on root, so DataBindingUtil can return it for that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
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
    // The flags are cleared under the lock before the bottom bar binds, so an invalidateAll that
    // arrives meanwhile sets them again and is not lost.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomBar);
  }
}
