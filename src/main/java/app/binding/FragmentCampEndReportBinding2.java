/*
 * Binds fragment_camp_end_report by walking the inflated tree once with mapBindings, which returns
 * nine slots: the tagged root LinearLayout at slot 0 and the eight id'd views at the slots given
 * in the static table. The constructor casts slots 1 to 8 and passes them to
 * FragmentCampEndReportBinding, keeping the root for itself. No variables or observed fields
 * exist, so after construction the only activity is the dirty-flag cycle: invalidateAll sets the
 * flag and asks for a rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_camp_end_report (tag "layout/fragment_camp_end_report_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCampEndReportBinding2 extends FragmentCampEndReportBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAvatar, 1);
    sViewsWithIds.put(R.id.tvNickName, 2);
    sViewsWithIds.put(R.id.tvLevel, 3);
    sViewsWithIds.put(R.id.tvJoinCount, 4);
    sViewsWithIds.put(R.id.tvTotalScore, 5);
    sViewsWithIds.put(R.id.tvStudyTime, 6);
    sViewsWithIds.put(R.id.ivMiniApp, 7);
    sViewsWithIds.put(R.id.btnShare, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentCampEndReportBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is one root slot plus the eight id entries; for example, R.id.btnShare maps to 8, the
    // last valid index of a nine-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentCampEndReportBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        , (Button) bindings[8]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The first bind pass is requested here, at the end of construction, and hasPendingBindings
    // returns true until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
