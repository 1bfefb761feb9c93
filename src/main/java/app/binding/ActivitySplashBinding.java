/*
 * Holds the views of R.layout.activity_splash in its own final fields and is built directly on
 * ViewDataBinding. The constructor maps the tree into five slots, the root plus four views found
 * by id, and casts each slot into its field. No variables are bound, so the dirty flag only marks
 * a requested rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_splash (tag "layout/activity_splash_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4, read back by the constructor casts in the same order.
    sViewsWithIds.put(R.id.skipView, 1);
    sViewsWithIds.put(R.id.splashImage, 2);
    sViewsWithIds.put(R.id.tvSkip, 3);
    sViewsWithIds.put(R.id.ivSplash, 4);
  }

  @NonNull
  public final TextView skipView;

  @NonNull
  public final ImageView splashImage;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with -1; invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivitySplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: slot 0 is the root and slots 1 to 4 are the id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, since nothing observable is bound.
    super(bindingComponent, root, 0);
    // Each cast must match its view's class in the layout; for example, slot 2 (R.id.splashImage)
    // must be an ImageView.
    this.skipView = (TextView) bindings[1];
    this.splashImage = (ImageView) bindings[2];
    this.tvSkip = (TextView) bindings[3];
    this.ivSplash = (ImageView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag once mapping has read it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on that view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only zero versus non-zero is read by hasPendingBindings.
      mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings.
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
      // Nothing is bound, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
