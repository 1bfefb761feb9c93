/*
 * Binds fragment_course_list_for_live for FragmentLiveCourseListBinding. mapBindings fills four
 * slots: the root LinearLayout, an androidx ViewPager, a TabLayout and a Banner. The three child
 * views go to the superclass constructor. No expressions are bound, so the binding only tracks one
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import com.youth.banner.Banner;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_course_list_for_live (tag "layout/fragment_course_list_for_live_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCourseListForLiveBinding extends FragmentLiveCourseListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slots are viewPager 1, tabLayout 2 and banner 3. With the root in slot 0, the length
    // passed to mapBindings is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.banner, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Begins at -1, with all bits set, so the binding counts as pending before invalidateAll sets it
   * to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentCourseListForLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentCourseListForLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to androidx.viewpager's ViewPager, not ViewPager2, so the view at
    // R.id.viewPager in this layout must be that class.
    super(bindingComponent, root, 0
        , (ViewPager) bindings[1]
        , (TabLayout) bindings[2]
        , (Banner) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag stores this binding on root for a later bind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Asks for a binding pass after the flag is set, so that pass finds pending work.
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
      // No view is updated here. Only the dirty flag is reset.
      mDirtyFlags = 0;
    }
  }
}
