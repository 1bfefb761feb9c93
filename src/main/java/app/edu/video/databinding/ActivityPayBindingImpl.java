/*
 * Connects the inflated views of R.layout.activity_pay to the fields of ActivityPayBinding.
 * mapBindings fills a 9-entry array, guided by the include table and the id table. The private
 * constructor casts each slot, links the title bar, tags the root and marks the binding dirty.
 * Binding only clears mDirtyFlags and runs the title bar's pending bindings.
 */
package app.edu.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_pay (tag "layout/activity_pay_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 9 slots: the root in slot 0, the title include in slot 1, and the seven views by id in slots
    // 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Example: btnPay is stored in slot 2, cast to Button and passed as the first view after the
    // include. Changing a slot here needs the matching cast and argument moved too.
    sViewsWithIds.put(R.id.btnPay, 2);
    sViewsWithIds.put(R.id.cbWxPay, 3);
    sViewsWithIds.put(R.id.cbAlipay, 4);
    sViewsWithIds.put(R.id.tvOrderNo, 5);
    sViewsWithIds.put(R.id.tvGoodsName, 6);
    sViewsWithIds.put(R.id.tvCreateTime, 7);
    sViewsWithIds.put(R.id.tvSalePrice, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 marks every bit dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order, from slot 1 up to slot 8.
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (Button) bindings[2]
        , (CheckBox) bindings[3]
        , (CheckBox) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]);
    // Must come before invalidateAll, which calls into layoutToolbar.
    setContainedBinding(layoutToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the tag mapBindings used to find the root. setRootTag then stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pending rebind. The lock matches the one in executeBindings.
      mDirtyFlags = 0x2L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included title bar makes this binding pending too.
    if (layoutToolbar.hasPendingBindings()) {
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
      // Flags are cleared before the title bar binds, so a change raised during that bind is not
      // lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
  }
}
