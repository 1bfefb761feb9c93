/*
 * Binds the activity_my_course layout and holds its views directly as fields: a title include, two
 * recycler views, a "more" text view, an empty-state layout, a tab layout with a line text view,
 * and viewPager. mapBindings fills a nine-slot array, which the private constructor unpacks slot
 * by slot, and includeToolbar is registered as a contained binding. With no variables, the
 * binding's work is tracking its own dirty bit and forwarding invalidation, pending checks and
 * execution to includeToolbar.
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
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_my_course (tag "layout/activity_my_course_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityMyCourseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots make up the root, one include and seven views by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // The ids map to slots 2 to 8 in the same order in which the private constructor reads them
    // into fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvWeek, 2);
    sViewsWithIds.put(R.id.rvLive, 3);
    sViewsWithIds.put(R.id.tvMore, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.tabLine, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  /**
   * Binding of the included title layout from slot 1; the views of that layout are reached through
   * it, not through this class.
   */
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabLine;

  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityMyCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityMyCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one local field, so invalidateAll's flag is 1 << 1 = 0x2.
    super(bindingComponent, root, 1);
    this.includeToolbar = (TitleLayoutBinding) bindings[1];
    this.rvWeek = (RecyclerView) bindings[2];
    this.rvLive = (RecyclerView) bindings[3];
    this.tvMore = (TextView) bindings[4];
    this.emptyView = (LinearLayout) bindings[5];
    this.tabLayout = (TabLayout) bindings[6];
    this.tabLine = (TextView) bindings[7];
    this.viewPager = (RecyclerView) bindings[8];
    // This registration makes includeToolbar's rebind requests go through this binding.
    setContainedBinding(includeToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag after mapping and records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so the next pass re-runs its bindings even if it had
    // nothing pending.
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The check falls through to the include only when this level's own flag is clear.
    if (includeToolbar.hasPendingBindings()) {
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
      // Clearing happens before the include runs, so an invalidate during the pass is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
  }
}
