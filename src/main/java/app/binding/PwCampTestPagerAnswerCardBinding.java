/*
 * Concrete binding for the answer card layout: it maps the view tree and hands two views to
 * PopupAnswerCardBinding, which stores them. The layout binds no variables, so the dirty flag is
 * the only state. invalidateAll sets it, hasPendingBindings reads it and executeBindings resets
 * it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.pw_camp_test_pager_answer_card (tag "layout/pw_camp_test_pager_answer_card_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class PwCampTestPagerAnswerCardBinding extends PopupAnswerCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.w, 1);
    sViewsWithIds.put(R.id.x, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public PwCampTestPagerAnswerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 for the root, and 1 and 2 for the ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PwCampTestPagerAnswerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields; the slot order 1 then 2 must match the parent's w, x parameter
    // order.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (RecyclerView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The flag is set before the rebind is requested, so the rebind finds work pending.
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
