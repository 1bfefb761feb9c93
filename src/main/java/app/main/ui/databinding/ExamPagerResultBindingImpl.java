/*
 * Builds the concrete binding for activity_exampager_result. Static tables place the root, the two
 * includes and six id'd views into a nine-slot array that mapBindings fills in one walk of the
 * view tree. The constructor unpacks the slots and adopts both includes as child bindings.
 * invalidateAll, hasPendingBindings and executeBindings then cover this binding and both children
 * together. There are no variables or observed fields, so a bind pass does nothing beyond running
 * the includes.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_exampager_result (tag "layout/activity_exampager_result_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ExamPagerResultBindingImpl extends ExamPagerResultBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan: slot 0 is the root LinearLayout, and slots 1 and 2 are the title_layout and
    // fragment_course_list_for_combo2 includes. Slots 3 to 8 hold the views with the six ids
    // below, in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "fragment_course_list_for_combo2"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout, R.layout.fragment_course_list_for_combo2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCorrect, 3);
    sViewsWithIds.put(R.id.tvWrong, 4);
    sViewsWithIds.put(R.id.tvAccuracy, 5);
    sViewsWithIds.put(R.id.btnAllAnalysis, 6);
    sViewsWithIds.put(R.id.btnWrongAnalysis, 7);
    sViewsWithIds.put(R.id.btnRedo, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ExamPagerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 passed here must match the size given to IncludedLayouts and the highest slot read by
    // the private constructor plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ExamPagerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count handed to the base class. The casts follow the slot plan, so
    // moving an index in the static block means changing it here as well.
    super(bindingComponent, root, 2
        , (TitleLayoutBinding) bindings[1]
        , (BaseRefreshListBinding) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]);
    // Adopts both includes as children, so their rebind requests travel through this binding.
    setContainedBinding(toolbarLayout);
    setContainedBinding(listLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind. Until that bind runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    toolbarLayout.invalidateAll();
    listLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks in a fixed order and stops at the first hit: this binding's own flags, then the title
    // include, then the list include.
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
    // Resets its own flags, then runs the includes' pending bindings in the same pass, since it
    // has no expressions of its own to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(listLayout);
  }
}
