/*
 * Builds the activity_download_live binding. A static table says which slots hold the four
 * includes and which hold the two id views, mapBindings fills seven slots from the view tree, and
 * the constructor hands them to the base class and links each include as contained. Invalidation,
 * pending checks and execution all cascade from this binding to its four includes.
 */
package com.app.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLiveSellCourseBinding;
import app.binding.BaseRefreshListBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_download_live (tag "layout/activity_download_live_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityDownloadLiveBindingImpl extends ActivityDownloadLiveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 is the root LinearLayout, 1 to 4 the includes, 5 and 6 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Registered under slot 0, their parent; the three arrays pair by position, so slots 1 and 3
    // get activity_live_sell_course and slots 2 and 4 get fragment_course_list_for_combo2.
    sIncludes.setIncludes(0,
        new String[] {"activity_live_sell_course", "fragment_course_list_for_combo2", "activity_live_sell_course", "fragment_course_list_for_combo2"},
        new int[] {1, 2, 3, 4},
        new int[] {R.layout.activity_live_sell_course, R.layout.fragment_course_list_for_combo2, R.layout.activity_live_sell_course, R.layout.fragment_course_list_for_combo2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnDownloadCenter, 5);
    sViewsWithIds.put(R.id.downloadCenter, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityDownloadLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 must cover every slot index used above, 0 to 6, since the constructor reads
    // bindings[0] to bindings[6].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDownloadLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4
        , (ActivityLiveSellCourseBinding) bindings[1]
        , (BaseRefreshListBinding) bindings[2]
        , (Button) bindings[5]
        , (ActivityLiveSellCourseBinding) bindings[3]
        , (BaseRefreshListBinding) bindings[4]
        , (TextView) bindings[6]);
    // Makes each include contained by this binding, so their rebind requests go through it.
    setContainedBinding(toolbarLayout);
    setContainedBinding(listLayout);
    setContainedBinding(includeToolbar);
    setContainedBinding(includeList);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x10L;
    }
    toolbarLayout.invalidateAll();
    listLayout.invalidateAll();
    includeToolbar.invalidateAll();
    includeList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending when this binding or any include is; the checks stop at the first hit.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (listLayout.hasPendingBindings()) {
      return true;
    }
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    if (includeList.hasPendingBindings()) {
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
      // Flags are cleared under the lock before the includes run; executeBindingsOn runs each
      // include's own pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(listLayout);
    executeBindingsOn(includeToolbar);
    executeBindingsOn(includeList);
  }
}
