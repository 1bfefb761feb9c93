/*
 * Finds the views of the note-add layout once, at construction. mapBindings walks the root view
 * and fills a six-slot array: slot 0 is the root, slot 1 the included title bar, and slots 2 to 5
 * the views listed by id. The private constructor casts each slot into the parent's fields.
 * Nothing is bound from data, so a rebind only clears the dirty flag and then runs the included
 * title binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_note_add (tag "layout/activity_course_note_add_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCourseNoteAddBinding extends ActivityCourseNodeAddBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // The size 6 matches the bindings array. The single include tag is declared on slot 0, the
    // root, and its binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Each id maps to its slot in the bindings array, and the casts in the private constructor
    // depend on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.submitButton, 2);
    sViewsWithIds.put(R.id.btnSubmit, 3);
    sViewsWithIds.put(R.id.etContent, 4);
    sViewsWithIds.put(R.id.contentInput, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCourseNoteAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 is one root plus one include plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityCourseNoteAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 here is the local field count. Files in this package without an include pass 0
    // instead.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]);
    // Registers toolbarLayout as a contained binding, so it is driven together with this one.
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read on the root. setRootTag then attaches this
    // binding to root so it can be looked up from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting dirty schedules one first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only flag ever set here. Any nonzero value counts as pending, and the title
      // binding is invalidated as well, so both run on the next pass.
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included title bar also counts, so this binding is not reported as
    // settled while its child still has work.
    if (toolbarLayout.hasPendingBindings()) {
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
    // Only the flag is reset for this binding itself; the included title binding then executes its
    // own pending work.
    executeBindingsOn(toolbarLayout);
  }
}
