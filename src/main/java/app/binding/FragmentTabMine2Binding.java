/*
 * Builds the binding for fragment_tab_mine2. Eleven views found through sViewsWithIds go to the
 * StatisticsListBinding constructor, and only the root stays in this class's own field.
 * mapBindings fills a twelve-slot array, and the private constructor casts each slot to its view
 * type in the order that constructor takes them. It then tags the root and calls invalidateAll to
 * schedule the first pass. With no variables declared, executeBindings only clears the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_tab_mine2 (tag "layout/fragment_tab_mine2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentTabMine2Binding extends StatisticsListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array and must match the cast at the same index in the
    // private constructor. For example, ivIcon at slot 1 is cast to ImageView.
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.layoutUser, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.ivSetting, 4);
    sViewsWithIds.put(R.id.llFooter, 5);
    sViewsWithIds.put(R.id.tvNickName, 6);
    sViewsWithIds.put(R.id.tvPhone, 7);
    sViewsWithIds.put(R.id.tvStudyTime, 8);
    sViewsWithIds.put(R.id.tvAnswerCount, 9);
    sViewsWithIds.put(R.id.tvStudyDays, 10);
    sViewsWithIds.put(R.id.rlContainer, 11);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentTabMine2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the tagged root at 0, plus the eleven ids numbered 1 through 11 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentTabMine2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must agree with the view's real type in the layout, or a ClassCastException is
    // thrown while the binding is built. The argument order must match the superclass's parameter
    // order, or fields end up holding the wrong views.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (RelativeLayout) bindings[11]);
    // Slot 0 is always the root that mapBindings found by its layout tag.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Narrows the all-ones starting value to a single dirty bit, which is enough because nothing
      // else is tracked.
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
