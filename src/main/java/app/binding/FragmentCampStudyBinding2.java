/*
 * Builds the camp study binding. mapBindings fills six slots from the inflated tree, and the
 * private constructor casts slots 1 to 5 into the superclass and keeps slot 0 as rootLayout. The
 * root is then tagged with this binding and a first rebind is requested. The layout has no
 * variables, so the rebind only clears mDirtyFlags.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_camp_study (tag "layout/fragment_camp_study_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentCampStudyBinding2 extends FragmentCampStudyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // viewPager in slot 1 is cast to ViewPager2 below, so the XML view with this id must be a
    // ViewPager2.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.btnPrevious, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
    sViewsWithIds.put(R.id.tabLayout, 4);
    sViewsWithIds.put(R.id.btnPrev, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentCampStudyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentCampStudyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ViewPager2) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (TabLayout) bindings[4]
        , (Button) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the layout tag string from the root once mapBindings has used it to find slot 0.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than calling it, so hasPendingBindings stays true until it
    // runs.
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
