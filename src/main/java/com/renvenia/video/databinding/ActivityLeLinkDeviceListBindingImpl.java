/*
 * Concrete binding for the device-list layout. The static tables tell mapBindings where each view
 * goes in a six-slot array: slot 0 holds the root, slots 1 and 2 the included layouts' bindings,
 * and slots 3 to 5 the views found by id. The private constructor casts those slots into the
 * base-class fields. The layout declares no variables or observed fields, so a rebind only clears
 * the dirty flag and runs the pending bindings of the two included layouts.
 */
package com.renvenia.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityLeLinkDeviceListListLayoutBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_le_link_device_list (tag "layout/activity_le_link_device_list_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLeLinkDeviceListBindingImpl extends ActivityLeLinkDeviceListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: the root, two includes and three views found by id. This must match the 6 passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The includes sit under slot 0, the root. Names, slot indexes and layout ids are parallel
    // arrays, so the list layout lands in slot 1 and the title layout in slot 2.
    sIncludes.setIncludes(0,
        new String[] {"activity_le_link_device_list_list_layout", "title_layout"},
        new int[] {1, 2},
        new int[] {R.layout.activity_le_link_device_list_list_layout, R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deviceListContainer, 3);
    sViewsWithIds.put(R.id.placeholderView, 4);
    sViewsWithIds.put(R.id.tvWifiName, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityLeLinkDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array according to the two tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityLeLinkDeviceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (ActivityLeLinkDeviceListListLayoutBinding) bindings[1]
        , (TitleLayoutBinding) bindings[2]
        , (TextView) bindings[5]);
    // Marking the includes as contained routes their rebind requests through this binding.
    setContainedBinding(listLayout);
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared; setRootTag then tags the root with this binding so that a
    // later bind can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
      mDirtyFlags = 0x4L;
    }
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
    // Pending work in either include also counts, so this binding reports pending until both
    // includes are flushed.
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
      mDirtyFlags = 0;
    }
    // The flag is cleared before the includes run, so a change that arrives while they run marks
    // the binding dirty again instead of being lost.
    executeBindingsOn(listLayout);
    executeBindingsOn(toolbarLayout);
  }
}
