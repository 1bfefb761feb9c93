/*
 * Binds R.layout.fragment_tab_exercise: seven TextViews and three LinearLayouts found by id, plus
 * the LinearLayout root. The public constructor has mapBindings fill a twelve-slot array, and the
 * private constructor casts slots 1 to 11 into final fields and slot 0 into rootLayout. It then
 * tags the root with this binding and schedules a first pass. The layout has no expressions, so
 * the shared dirty flag is the only state and each pass only clears it.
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


/**
 * Maps the views of R.layout.fragment_tab_exercise (tag "layout/fragment_tab_exercise_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentTabExerciseBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout has no include tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each value is the array slot read for that id. Numbering starts at 1 because slot 0 holds
    // the root.
    sViewsWithIds.put(R.id.tvCategory, 1);
    sViewsWithIds.put(R.id.zjlx, 2);
    sViewsWithIds.put(R.id.mjst, 3);
    sViewsWithIds.put(R.id.lnzt, 4);
    sViewsWithIds.put(R.id.mryl, 5);
    // Slots 6 to 8 are cast to LinearLayout rather than TextView, so these three ids must be
    // layouts in the XML.
    sViewsWithIds.put(R.id.llMyColloct, 6);
    sViewsWithIds.put(R.id.llErrorBook, 7);
    sViewsWithIds.put(R.id.llExerciseRecord, 8);
    sViewsWithIds.put(R.id.tvRightNum, 9);
    sViewsWithIds.put(R.id.tvAllNum, 10);
    // tvErrNum at 11 is the top slot, which sets the array size at 12.
    sViewsWithIds.put(R.id.tvErrNum, 11);
  }

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView zjlx;

  @NonNull
  public final TextView mjst;

  @NonNull
  public final TextView lnzt;

  @NonNull
  public final TextView mryl;

  @NonNull
  public final LinearLayout llMyColloct;

  @NonNull
  public final LinearLayout llErrorBook;

  @NonNull
  public final LinearLayout llExerciseRecord;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvErrNum;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Any nonzero value means a pass is still pending.
   */
  private long mDirtyFlags = -1;

  public FragmentTabExerciseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 12 is the root plus the 11 ids. An id the layout lacks leaves its slot, and so its
    // field, null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentTabExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which matches onFieldChange returning false.
    super(bindingComponent, root, 0);
    // A cast to the wrong view type throws ClassCastException during construction.
    this.tvCategory = (TextView) bindings[1];
    this.zjlx = (TextView) bindings[2];
    this.mjst = (TextView) bindings[3];
    this.lnzt = (TextView) bindings[4];
    this.mryl = (TextView) bindings[5];
    this.llMyColloct = (LinearLayout) bindings[6];
    this.llErrorBook = (LinearLayout) bindings[7];
    this.llExerciseRecord = (LinearLayout) bindings[8];
    this.tvRightNum = (TextView) bindings[9];
    this.tvAllNum = (TextView) bindings[10];
    this.tvErrNum = (TextView) bindings[11];
    // The root is read from slot 0, which mapBindings keeps for it.
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's layout marker tag so that setRootTag can store this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which ends in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, because the layout binds no variables.
      mDirtyFlags = 0x1L;
    }
    // The requested pass runs executeBindings and clears the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This read is taken under the lock that guards every write.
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
      // No views are updated, so clearing the flag is the whole pass, and hasPendingBindings stays
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
