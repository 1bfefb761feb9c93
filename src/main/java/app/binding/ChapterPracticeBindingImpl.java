/*
 * Binds the practice-chapter screen, whose root linear layout holds two included layouts: a title
 * bar and a refresh list. The static tables tell mapBindings to collect three views, with the root
 * in slot 0 and the two includes in slots 1 and 2. The constructor passes the includes to the base
 * class and registers them as contained bindings. Dirty state is one flag word guarded by the
 * instance lock, and invalidateAll and executeBindings forward to both includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_practice_chapter (tag "layout/activity_practice_chapter_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ChapterPracticeBindingImpl extends ChapterPracticeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots in all; setIncludes on slot 0 says the root holds title_layout in slot 1 and
    // fragment_course_list_for_combo2 in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "fragment_course_list_for_combo2"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout, R.layout.fragment_course_list_for_combo2});
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, still nonzero,
   * so hasPendingBindings stays true until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1;

  public ChapterPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChapterPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TitleLayoutBinding) bindings[1]
        , (BaseRefreshListBinding) bindings[2]);
    // This runs after super, so both include fields are already assigned; each include is
    // registered with this binding as its container.
    setContainedBinding(toolbarLayout);
    setContainedBinding(listLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Each include keeps its own dirty flags, so it must be invalidated too or its bindings would
    // not run again.
    toolbarLayout.invalidateAll();
    listLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (listLayout.hasPendingBindings()) {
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
      mDirtyFlags = 0;
    }
    // Nothing of its own is bound; a rebind only passes on to the two includes.
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(listLayout);
  }
}
