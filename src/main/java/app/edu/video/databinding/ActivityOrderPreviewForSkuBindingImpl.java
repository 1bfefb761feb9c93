/*
 * Connects the inflated views of R.layout.activity_order_preview_for_sku to the fields of
 * ActivityOrderPreviewForSkuBinding. The two static tables tell mapBindings which slot of a
 * 26-entry array each view goes to. The private constructor casts each slot, passes it up, links
 * the included title bar, tags the root with this binding and marks everything dirty. Binding then
 * only clears mDirtyFlags and runs the title bar's own pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_order_preview_for_sku (tag "layout/activity_order_preview_for_sku_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityOrderPreviewForSkuBindingImpl extends ActivityOrderPreviewForSkuBinding {
  /**
   * Include table: the root (slot 0) holds one include of R.layout.title_layout, and that
   * include's binding lands in slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * View id to slot, from 2 to 25, after the root (0) and the include (1).
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // 26 slots: the root, the title include and the 24 views listed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Each put fixes where mapBindings stores that view. For example, R.id.tvPayAmount goes to
    // slot 18, which the constructor casts to TextView. Moving a view to another slot means
    // changing its cast and its argument position as well.
    sViewsWithIds.put(R.id.layoutCoupon, 2);
    sViewsWithIds.put(R.id.layoutFirstPayOption, 3);
    sViewsWithIds.put(R.id.layoutSecondPayOption, 4);
    sViewsWithIds.put(R.id.btnSubmit, 5);
    sViewsWithIds.put(R.id.layoutContent, 6);
    sViewsWithIds.put(R.id.layoutCart, 7);
    sViewsWithIds.put(R.id.rvGoods, 8);
    sViewsWithIds.put(R.id.tvTotalGoodsCount, 9);
    sViewsWithIds.put(R.id.tvGoodsCount, 10);
    sViewsWithIds.put(R.id.tvGoodsAmount, 11);
    sViewsWithIds.put(R.id.tvCouponAmount, 12);
    sViewsWithIds.put(R.id.tvNoCoupon, 13);
    sViewsWithIds.put(R.id.layoutGroupCoupon, 14);
    sViewsWithIds.put(R.id.tvGroupCouponAmount, 15);
    sViewsWithIds.put(R.id.tvTotalAmount, 16);
    sViewsWithIds.put(R.id.tvDiscountAmount, 17);
    sViewsWithIds.put(R.id.tvPayAmount, 18);
    sViewsWithIds.put(R.id.tvFinalAmount, 19);
    sViewsWithIds.put(R.id.cbFirstPayOption, 20);
    sViewsWithIds.put(R.id.cbSecondPayOption, 21);
    sViewsWithIds.put(R.id.layoutSummary, 22);
    sViewsWithIds.put(R.id.layoutGroupBuy, 23);
    sViewsWithIds.put(R.id.layoutNormalBuy, 24);
    sViewsWithIds.put(R.id.layoutBuyTip, 25);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding counts as dirty from creation. Only the zero test in
   * hasPendingBindings reads the value.
   */
  private long mDirtyFlags = -1;

  public ActivityOrderPreviewForSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree once and returns the slot array that the private
    // constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityOrderPreviewForSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count handed to ViewDataBinding. The casts follow the parent
    // constructor's parameter order, so each slot's cast and position must match its view and its
    // field.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (Button) bindings[5]
        , (TitleLayoutBinding) bindings[1]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (CheckBox) bindings[20]
        , (CheckBox) bindings[21]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[25]);
    // Links the title bar binding to this one, so its rebinds go through this binding. It comes
    // before invalidateAll, which calls into layoutToolbar.
    setContainedBinding(layoutToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root. setRootTag then stores this
    // binding on the root view, so the binding can be found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind, which also covers the title bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards the flags, which may be set from another thread while executeBindings clears
    // them.
    synchronized (this) {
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
    // A pending change in the title bar counts as pending here, even when this binding's own flags
    // are zero.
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
      // Clearing the flags before the work means a change raised during the bind marks the binding
      // dirty again rather than being lost.
      mDirtyFlags = 0;
    }
    // No view here takes a value from this binding; the only work is the included title bar's
    // pending bindings.
    executeBindingsOn(layoutToolbar);
  }
}
