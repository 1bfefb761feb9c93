/*
 * Binds the activity_my_combo_course layout: a title include, two recycler views, a button, an
 * empty-state layout, a tab layout and a view pager. All of them are handed to the
 * MyComboCourseBinding superclass, which holds them as fields. mapBindings fills an eight-slot
 * array (root at 0, the title include at 1, views by id at 2 to 7), and the private constructor
 * casts the slots in that order. Only the title include has binding state of its own, so
 * invalidation, the pending check and executeBindings handle this level's flag and then reach the
 * include through titleBinding.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import databinding.MyComboCourseBinding;


/**
 * Maps the views of R.layout.activity_my_combo_course (tag "layout/activity_my_combo_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityMyComboCourseBinding extends MyComboCourseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots make up the root, one include and six views by id; the include sits under the
    // root and its binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Each id maps to a fixed slot, and the casts in the private constructor read the same slot
    // numbers. For example, R.id.btnShowAll goes to slot 4, which is cast to Button, so the two
    // lists must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvDay, 2);
    sViewsWithIds.put(R.id.rvLive, 3);
    sViewsWithIds.put(R.id.btnShowAll, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityMyComboCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityMyComboCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, so the full-rebind bit is 1 << 1 = 0x2. Each cast relies on the
    // layout's widget type, and a different widget at that id makes the cast throw
    // ClassCastException.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (Button) bindings[4]
        , (LinearLayout) bindings[5]
        , (TabLayout) bindings[6]
        , (ViewPager) bindings[7]);
    // titleBinding is the superclass field filled from slot 1. Registering it routes its rebind
    // requests through this binding.
    setContainedBinding(titleBinding);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The binding counts as pending if this level's flag is set or if the title include has work
    // it has not yet executed.
    if (titleBinding.hasPendingBindings()) {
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
      // Flags are cleared before the include runs, so an invalidate that arrives during the pass
      // is kept for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
}
