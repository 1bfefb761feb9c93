/*
 * Binds the classes info layout directly onto ViewDataBinding, so it declares its view fields
 * itself and has no static inflate or bind. mapBindings fills ten slots, with the root at 0 and
 * nine id-listed views at 1 to 9, and the private constructor assigns each slot to its field. The
 * layout has no variables, so the dirty flag is the only binding state: invalidateAll sets it and
 * the scheduled executeBindings clears it.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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
 * Maps the views of R.layout.fragment_classes_info (tag "layout/fragment_classes_info_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentClassesInfoBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The number given to each id is its index in the array mapBindings returns, and the private
    // constructor reads the views back by that index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutNotice, 1);
    sViewsWithIds.put(R.id.ivQrcode, 2);
    sViewsWithIds.put(R.id.tvClassName, 3);
    sViewsWithIds.put(R.id.tvTeacher, 4);
    sViewsWithIds.put(R.id.tvStartDate, 5);
    sViewsWithIds.put(R.id.tabLayout, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.tvNoticeContent, 8);
    sViewsWithIds.put(R.id.tvNoticeTime, 9);
  }

  @NonNull
  public final LinearLayout layoutNotice;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so pending bindings are reported until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentClassesInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 for the root and 1 to 9 for the ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentClassesInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The final fields get their values only here. The public constructor reaches this one through
    // this(...), so every instance sets them.
    this.layoutNotice = (LinearLayout) bindings[1];
    this.ivQrcode = (ImageView) bindings[2];
    this.tvClassName = (TextView) bindings[3];
    this.tvTeacher = (TextView) bindings[4];
    this.tvStartDate = (TextView) bindings[5];
    this.tabLayout = (TabLayout) bindings[6];
    // Slot 7 must be a ViewPager2 in the XML or this cast throws.
    this.viewPager = (ViewPager2) bindings[7];
    this.tvNoticeContent = (TextView) bindings[8];
    this.tvNoticeTime = (TextView) bindings[9];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Called after the lock is released, and requestRebind queues executeBindings.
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
