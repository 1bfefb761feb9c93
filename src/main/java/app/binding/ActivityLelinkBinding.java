/*
 * Binds R.layout.activity_lelink directly on ViewDataBinding. The layout has eleven views with ids
 * (image views, text views and a SeekBar) and no includes. mapBindings fills twelve slots, and
 * each slot is cast into its own public field. With no variables or observed fields, the views are
 * only looked up here, and a rebind just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_lelink (tag "layout/activity_lelink_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLelinkBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Eleven ids take slots 1 to 11 in the order listed, after the root in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(R.id.tvExit, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.seekBar, 4);
    sViewsWithIds.put(R.id.ivVolumeUp, 5);
    sViewsWithIds.put(R.id.ivVolumeDown, 6);
    sViewsWithIds.put(R.id.ivPlayPause, 7);
    sViewsWithIds.put(R.id.tvDeviceName, 8);
    sViewsWithIds.put(R.id.tvPosition, 9);
    sViewsWithIds.put(R.id.tvDuration, 10);
    sViewsWithIds.put(R.id.tvStatus, 11);
  }

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView ivVolumeUp;

  @NonNull
  public final ImageView ivVolumeDown;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Every bit is set until the first executeBindings, so a rebind is reported as pending before
   * that.
   */
  private long mDirtyFlags = -1;

  public ActivityLelinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus the eleven views with ids, so the highest slot index is 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityLelinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because no value is observed.
    super(bindingComponent, root, 0);
    // Each cast reads the slot its id was given above, from ivClose in slot 1 to tvStatus in slot
    // 11. A view of another type throws ClassCastException.
    this.ivClose = (ImageView) bindings[1];
    this.tvExit = (TextView) bindings[2];
    this.ivBack = (ImageView) bindings[3];
    // The SeekBar comes from slot 4, between the back and volume-up images.
    this.seekBar = (SeekBar) bindings[4];
    this.ivVolumeUp = (ImageView) bindings[5];
    this.ivVolumeDown = (ImageView) bindings[6];
    this.ivPlayPause = (ImageView) bindings[7];
    this.tvDeviceName = (TextView) bindings[8];
    this.tvPosition = (TextView) bindings[9];
    this.tvDuration = (TextView) bindings[10];
    this.tvStatus = (TextView) bindings[11];
    // The root comes from slot 0, which mapBindings always uses for the layout's root view.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so the root can be used to look it up again.
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No local fields, so the full-rebind bit is 1 << 0, that is 0x1.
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
    // No view has a bound expression, so clearing the flags completes the rebind.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
