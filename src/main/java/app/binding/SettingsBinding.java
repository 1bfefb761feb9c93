package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

import binding.TitleLayoutBinding;

/**
 * Binds a settings layout: a title include plus ten views found by id. No variables are bound.
 */
public class SettingsBinding extends BaseSettingsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: root 0, title include 1, views found by id 2 to 11. This must equal the 12
    // passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Each slot must match its constructor cast. For example, closeAccount (9) becomes
    // closeAccountLayout and tv_layout (10) becomes layoutContainer.
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvUserInfo, 2);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvClearCache, 3);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.ll_recommend, 4);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.sw_recommend, 5);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvUserAgreement, 6);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvUserPrivacy, 7);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvAbout, 8);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.closeAccount, 9);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tv_layout, 10);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tv_quit, 11);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base order, not slot order: 9, 4, 5, 1, 8, 3, 10, 11, 6, 2, 7. Six are
    // TextViews, so a wrong index compiles and binds the wrong text.
    super(bindingComponent, root, 1
      , (FrameLayout) bindings[9]
      , (LinearLayout) bindings[4]
      , (Switch) bindings[5]
      , (TitleLayoutBinding) bindings[1]
      , (TextView) bindings[8]
      , (TextView) bindings[3]
      , (LinearLayout) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[7]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag used during mapping. setRootTag then attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    // Rebind requests from the title include are routed through this binding.
    setContainedBinding(this.titleBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One local field slot, so the invalidate bit is 1 << 1 = 0x2.
        mDirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending while the title include is dirty, even if own flags are clear.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id reports success and the value is discarded.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared, then the title include runs. That is the whole bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBinding);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
