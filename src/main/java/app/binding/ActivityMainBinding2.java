/*
 * Fills the views of activity_main for ActivityMainBinding. The public constructor has mapBindings
 * place the root in slot 0 and the 17 id views in slots 1 to 17 of an 18-slot array. The private
 * constructor then passes those slots to ActivityMainBinding in its declared argument order. Only
 * rootLayout and mDirtyFlags live here, and construction ends with invalidateAll, whose rebind
 * pass just clears the flag because nothing is bound.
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


/**
 * Maps the views of R.layout.activity_main (tag "layout/activity_main_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityMainBinding2 extends ActivityMainBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Each slot number is the position of the matching constructor argument: layoutHome is slot 1
   * and tvMine is slot 17.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHome, 1);
    sViewsWithIds.put(R.id.layoutMessage, 2);
    sViewsWithIds.put(R.id.layoutStudy, 3);
    sViewsWithIds.put(R.id.layoutExam, 4);
    sViewsWithIds.put(R.id.layoutMine, 5);
    sViewsWithIds.put(R.id.ivHome, 6);
    sViewsWithIds.put(R.id.tvHome, 7);
    sViewsWithIds.put(R.id.ivMessage, 8);
    sViewsWithIds.put(R.id.tvMessage, 9);
    sViewsWithIds.put(R.id.ivCourse, 10);
    sViewsWithIds.put(R.id.tvCourse, 11);
    sViewsWithIds.put(R.id.ivStudy, 12);
    sViewsWithIds.put(R.id.tvStudy, 13);
    sViewsWithIds.put(R.id.ivExam, 14);
    sViewsWithIds.put(R.id.tvExam, 15);
    sViewsWithIds.put(R.id.ivMine, 16);
    sViewsWithIds.put(R.id.tvMine, 17);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots, the root plus 17 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityMainBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view whose class does not match its cast, such as a TextView under R.id.ivHome, throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[14]
        , (TextView) bindings[15]
        , (ImageView) bindings[16]
        , (TextView) bindings[17]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the mapping tag; setRootTag then stores the binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // True from construction until the first executeBindings.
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
      // Resets the flag; no view is written.
      mDirtyFlags = 0;
    }
  }
}
