/*
 * Finds the player bottom bar's views once, at construction. mapBindings walks the root and fills
 * a nine-slot array: slot 0 is the root and slots 1 to 8 are the views listed by id. The private
 * constructor casts each slot into the parent's fields. The layout has no includes and no
 * variables, so a binding pass only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_player_bottom_bar (tag "layout/activity_course_player_bottom_bar_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCoursePlayerBottomBarBindingImpl extends ActivityCoursePlayerBottomBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout has no include tags, so every slot comes from the id table.
    sIncludes = null;
    // The slot numbers must agree with the casts in the private constructor. For example,
    // ivCollect is slot 6 and is cast to ImageView, while its neighbours in slots 5 and 7 are a
    // Button and a TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBuy, 1);
    sViewsWithIds.put(R.id.btnCollect, 2);
    sViewsWithIds.put(R.id.btnConsult, 3);
    sViewsWithIds.put(R.id.btnDownload, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
    sViewsWithIds.put(R.id.ivCollect, 6);
    sViewsWithIds.put(R.id.tvCollect, 7);
    sViewsWithIds.put(R.id.tvPrice, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCoursePlayerBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the root plus eight views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityCoursePlayerBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, because no included binding is tracked here.
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (ImageView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings read. setRootTag then attaches this binding to root
    // for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starting dirty schedules one first pass, even though that pass binds nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A nonzero flag is what marks a binding pass as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // With no children, the flag alone decides whether work is pending.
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
    // Resetting the flag is the whole pass, since no expression is bound.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
