/*
 * Binds R.layout.activity_reset_phone, which declares no variables, so a binding pass only
 * forwards to the included title bar. mapBindings fills three slots, which the constructor casts
 * and passes up before it marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's flag first and the title bar binding second.
 */
package app.video.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_reset_phone (tag "layout/activity_reset_phone_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityResetPhoneBindingImpl extends ActivityResetPhoneBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, slot 1 is the title_layout include declared on it, and slot
    // 2 is the ViewPager found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPager, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, so the binding is pending from creation; executeBindings clears it and
   * invalidateAll sets the single bit 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityResetPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityResetPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ViewPager) bindings[2]
        , (TitleLayoutBinding) bindings[1]);
    // Registers the title bar binding as contained in this one, so a rebind that it requests is
    // routed through this binding.
    setContainedBinding(layoutTitle);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include can be pending on its own, for example after its own invalidateAll, even when
    // this binding's flags are zero.
    if (layoutTitle.hasPendingBindings()) {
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
    executeBindingsOn(layoutTitle);
  }
}
