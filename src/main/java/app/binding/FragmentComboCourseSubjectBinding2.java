/*
 * Builds a FragmentComboCourseSubjectBinding from an inflated fragment_combo_course_subject tree.
 * mapBindings fills three slots: the root LinearLayout in slot 0, the ViewPager2 in slot 1 and the
 * MagicIndicator in slot 2. The last two go to the superclass fields. No expressions are bound, so
 * the rebind cycle only sets mDirtyFlags in invalidateAll and clears it in executeBindings.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * Maps the views of R.layout.fragment_combo_course_subject (tag "layout/fragment_combo_course_subject_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentComboCourseSubjectBinding2 extends FragmentComboCourseSubjectBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // viewPager gets slot 1 and magicIndicator gets slot 2. With the root in slot 0, the length
    // passed to mapBindings is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.magicIndicator, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so the binding is pending until its first executeBindings.
   */
  private long mDirtyFlags = -1;

  public FragmentComboCourseSubjectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentComboCourseSubjectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order. Swapping slots 1 and 2 would fail, because
    // a MagicIndicator is not a ViewPager2.
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (MagicIndicator) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first binding pass sees a fully built object.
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
