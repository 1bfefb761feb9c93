/*
 * Binds the inflated activity_video_player view tree to typed fields. mapBindings fills a two-slot
 * array: slot 0 holds the root LinearLayout and slot 1 the view whose id is listed in
 * sViewsWithIds. The private constructor hands slot 1 to the superclass as the SampleControlVideo.
 * A single dirty flag tracks pending work. invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
 */
package app.binding;

import com.zx.zxjy.widget.SampleControlVideo;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_video_player (tag "layout/activity_video_player_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityVideoPlayerBinding extends VideoPlayerBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value 1 is this view's slot in the bindings array, so it must stay below the count of 2
    // passed to mapBindings.
    sViewsWithIds.put(R.id.videoPlayer, 1);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityVideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SampleControlVideo) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag drops the layout tag that mapBindings read, and setRootTag then
    // marks the root as belonging to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
