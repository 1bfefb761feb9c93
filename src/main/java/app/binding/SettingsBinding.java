/*
 * Creates the settings screen binding from a root view. The public constructor maps the tree into
 * twelve slots, and the private one passes slots 1 to 11 to BaseSettingsBinding and keeps slot 0
 * as rootLayout. topbar is a child binding, so invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's dirty flag first and then forward to topbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import binding.TitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * Maps the views of R.layout.activity_setting (tag "layout/activity_setting_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class SettingsBinding extends BaseSettingsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve slots: 0 is the root, 1 is the title_layout include, and 2 through 11 are
    // the views listed by id below, so the size must cover index 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUserInfo, 2);
    sViewsWithIds.put(R.id.tvAbout, 3);
    sViewsWithIds.put(R.id.tvUserAgreement, 4);
    sViewsWithIds.put(R.id.tvUserPrivacy, 5);
    sViewsWithIds.put(R.id.tvClearCache, 6);
    sViewsWithIds.put(R.id.ll_recommend, 7);
    sViewsWithIds.put(R.id.switchRecommend, 8);
    sViewsWithIds.put(R.id.loginOnlyView, 9);
    sViewsWithIds.put(R.id.closeAccount, 10);
    sViewsWithIds.put(R.id.tvLogout, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, with all bits set, which hasPendingBindings reads as pending. invalidateAll
   * replaces it with 0x2 before the constructor ends.
   */
  private long mDirtyFlags = -1;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 puts the invalidate bit at 1 << 1 = 0x2, the value invalidateAll
    // writes.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (Switch) bindings[8]
        , (LinearLayout) bindings[9]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[11]);
    // topbar is set by the super call just above, so it can be registered as a child here.
    setContainedBinding(topbar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding(root) and bind find this binding later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    topbar.invalidateAll();
    // The child is invalidated before the rebind is requested, so the pass that follows also
    // refreshes topbar.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topbar.hasPendingBindings()) {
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
      // Cleared under the same lock that invalidateAll and hasPendingBindings use.
      mDirtyFlags = 0;
    }
    executeBindingsOn(topbar);
  }
}
