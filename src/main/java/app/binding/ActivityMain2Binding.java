/*
 * Builds the main screen's binding on top of MainBinding. mapBindings collects the root and 18 id
 * views into a 19-slot array, and the private constructor passes slots 1 to 18 to MainBinding's
 * constructor in slot order. Slots 1 to 6 are linear layouts, and slots 7 to 18 pair an image view
 * with a text view, from ivHome/tvHome to ivMine/tvMine. This class keeps only rootLayout and the
 * dirty flag, and its rebind pass clears the flag without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import lib.app.main.databinding.MainBinding;


/**
 * Maps the views of R.layout.activity_main2 (tag "layout/activity_main2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityMain2Binding extends MainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * The order here fixes the argument order below: swapping two puts, such as ivHome and tvHome,
   * would hand a TextView to an ImageView cast and fail during construction.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llHome, 1);
    sViewsWithIds.put(R.id.llQa, 2);
    sViewsWithIds.put(R.id.llStudy, 3);
    sViewsWithIds.put(R.id.llCourse, 4);
    sViewsWithIds.put(R.id.llExam, 5);
    sViewsWithIds.put(R.id.llMine, 6);
    sViewsWithIds.put(R.id.ivHome, 7);
    sViewsWithIds.put(R.id.tvHome, 8);
    sViewsWithIds.put(R.id.ivQa, 9);
    sViewsWithIds.put(R.id.tvQa, 10);
    sViewsWithIds.put(R.id.ivStudy, 11);
    sViewsWithIds.put(R.id.tvStudy, 12);
    sViewsWithIds.put(R.id.ivCourse, 13);
    sViewsWithIds.put(R.id.tvCourse, 14);
    sViewsWithIds.put(R.id.ivExam, 15);
    sViewsWithIds.put(R.id.tvExam, 16);
    sViewsWithIds.put(R.id.ivMine, 17);
    sViewsWithIds.put(R.id.tvMine, 18);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityMain2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots, the root plus 18 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityMain2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (ImageView) bindings[13]
        , (TextView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (ImageView) bindings[17]
        , (TextView) bindings[18]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets a later lookup of the root view's binding find this object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single invalidate bit, since no local field takes the lower bits.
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
      // Clearing the flag is the whole pass; it ends the pending state that hasPendingBindings
      // reports.
      mDirtyFlags = 0;
    }
  }
}
