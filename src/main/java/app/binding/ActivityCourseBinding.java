/*
 * Binds activity_course, holding back and search text views, their LinearLayout containers, a
 * ViewPager and a TabLayout, with no variables or includes. mapBindings fills seven slots, the
 * root at 0 and the six ids at 1 to 6. Slot numbers come from the values put into sViewsWithIds,
 * not from the order of the fields: viewPager is slot 3 and backView is slot 5. The private
 * constructor casts each slot and schedules one pass, which only clears mDirtyFlags.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course (tag "layout/activity_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCourseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the slot that view lands in, and the constructor reads the same numbers, so
    // changing one side without the other swaps views or breaks a cast.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.backView, 5);
    sViewsWithIds.put(R.id.searchView, 6);
  }

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView search;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero, because nothing observable is bound.
    super(bindingComponent, root, 0);
    this.back = (TextView) bindings[1];
    this.search = (TextView) bindings[2];
    this.viewPager = (ViewPager) bindings[3];
    this.tabLayout = (TabLayout) bindings[4];
    this.backView = (LinearLayout) bindings[5];
    this.searchView = (LinearLayout) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Zero local fields make the all-dirty flag 1 << 0 = 0x1.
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
