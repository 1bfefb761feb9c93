/*
 * Builds the binding for activity_download_video_list, whose five fields are include bindings
 * rather than plain views. The static include table tells mapBindings which included layout goes
 * in which slot, and the constructor links each include as a contained binding. Every dirty-flag
 * method fans out to all five, so one invalidate, check or execute on this binding covers the
 * includes too.
 */
package com.app.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BaseRefreshListBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_download_video_list (tag "layout/activity_download_video_list_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityDownloadVideoListBindingImpl extends ActivityDownloadVideoListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The three arrays pair up by position: the fifth entry, title_layout, fills slot 1, which
    // becomes includeToolbar, and the first, also title_layout, fills slot 5, which becomes
    // toolbarLayout.
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "fragment_course_list_for_combo2", "title_layout", "fragment_course_list_for_combo2", "title_layout"},
        new int[] {5, 4, 3, 2, 1},
        new int[] {R.layout.title_layout, R.layout.fragment_course_list_for_combo2, R.layout.title_layout, R.layout.fragment_course_list_for_combo2, R.layout.title_layout});
    // No view is found by id alone; every slot above 0 holds an include.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityDownloadVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 and the five includes at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityDownloadVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local fields, one per include.
    super(bindingComponent, root, 5
        , (TitleLayoutBinding) bindings[1]
        , (BaseRefreshListBinding) bindings[2]
        , (TitleLayoutBinding) bindings[3]
        , (BaseRefreshListBinding) bindings[4]
        , (TitleLayoutBinding) bindings[5]);
    // Ties each include to this parent, so its rebind requests come through here.
    setContainedBinding(includeToolbar);
    setContainedBinding(includeList);
    setContainedBinding(titleBar);
    setContainedBinding(listLayout);
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The bit just above the five local fields: 1 << 5 = 0x20.
      mDirtyFlags = 0x20L;
    }
    includeToolbar.invalidateAll();
    includeList.invalidateAll();
    titleBar.invalidateAll();
    listLayout.invalidateAll();
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked in field order; the first include with pending work returns true, and later ones are
    // not asked.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    if (includeList.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (listLayout.hasPendingBindings()) {
      return true;
    }
    if (toolbarLayout.hasPendingBindings()) {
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
      // Cleared before the includes run, so an invalidate that arrives during their run is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeList);
    executeBindingsOn(titleBar);
    executeBindingsOn(listLayout);
    executeBindingsOn(toolbarLayout);
  }
}
