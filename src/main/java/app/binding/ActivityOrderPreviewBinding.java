/*
 * Binds the activity_order_preview layout, a large screen of check boxes, buttons, linear layouts,
 * recycler views and text views plus three title includes, all of which are handed to the
 * OrderPreviewSkuBinding superclass. mapBindings fills a 70-slot array: the root at 0, the include
 * bindings at 1 to 3 (each found inside the view at slot 10, 43 or 66), and 66 views by id at 4 to
 * 69. The private constructor casts the slots into the superclass parameter order, which
 * interleaves the includes with the views. The binding has no variables; its dirty bit and its
 * three contained bindings are driven in the fixed order includeToolbar, toolbarLayout, titleBar.
 */
package app.binding;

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
 * Maps the views of R.layout.activity_order_preview (tag "layout/activity_order_preview_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityOrderPreviewBinding extends OrderPreviewSkuBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 70 slots make up the root, 3 includes and 66 views by id in slots 4 to 69.
    sIncludes = new ViewDataBinding.IncludedLayouts(70);
    // each title bar stands in the block that only its screen shows: layoutContent, orderInfoLayout, summaryLayout
    sIncludes.setIncludes(10,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    // Slot 43, orderInfoLayout, contains the second title include, whose binding goes to slot 2.
    sIncludes.setIncludes(43,
        new String[] {"title_layout"},
        new int[] {2},
        new int[] {R.layout.title_layout});
    // Slot 66, summaryLayout, contains the third title include, whose binding goes to slot 3.
    sIncludes.setIncludes(66,
        new String[] {"title_layout"},
        new int[] {3},
        new int[] {R.layout.title_layout});
    // Each id's slot must match the cast at that index in the private constructor. For example,
    // R.id.cbFirstPayment goes to slot 4, which is read as (CheckBox) bindings[4], the first view
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbFirstPayment, 4);
    sViewsWithIds.put(R.id.cbSecondPayment, 5);
    sViewsWithIds.put(R.id.layoutCoupon, 6);
    sViewsWithIds.put(R.id.layoutFirstPayment, 7);
    sViewsWithIds.put(R.id.layoutSecondPayment, 8);
    sViewsWithIds.put(R.id.btnSubmit, 9);
    sViewsWithIds.put(R.id.layoutContent, 10);
    sViewsWithIds.put(R.id.layoutAddress, 11);
    sViewsWithIds.put(R.id.recyclerView, 12);
    sViewsWithIds.put(R.id.tvTotalGoodsCount, 13);
    sViewsWithIds.put(R.id.tvGoodsCount, 14);
    sViewsWithIds.put(R.id.tvGoodsAmount, 15);
    sViewsWithIds.put(R.id.tvCouponAmount, 16);
    sViewsWithIds.put(R.id.tvNoCoupon, 17);
    sViewsWithIds.put(R.id.layoutGroupCoupon, 18);
    sViewsWithIds.put(R.id.tvGroupCouponAmount, 19);
    sViewsWithIds.put(R.id.tvTotalAmount, 20);
    sViewsWithIds.put(R.id.tvDiscountAmount, 21);
    sViewsWithIds.put(R.id.tvPayAmount, 22);
    sViewsWithIds.put(R.id.tvBottomAmount, 23);
    sViewsWithIds.put(R.id.tvReceiverName, 24);
    sViewsWithIds.put(R.id.tvReceiverPhone, 25);
    sViewsWithIds.put(R.id.tvReceiverAddress, 26);
    sViewsWithIds.put(R.id.layoutOrderInfo, 27);
    sViewsWithIds.put(R.id.layoutAltPaymentMethod, 28);
    sViewsWithIds.put(R.id.layoutPaymentMethod, 29);
    sViewsWithIds.put(R.id.layoutExtraInfo, 30);
    // The two invoice check boxes, slots 31 and 32, are cast to CheckBox, and the layout views
    // they map to must be of that type.
    sViewsWithIds.put(R.id.companyInvoiceCheck, 31);
    sViewsWithIds.put(R.id.personalInvoiceCheck, 32);
    sViewsWithIds.put(R.id.couponLayout, 33);
    sViewsWithIds.put(R.id.companyInvoiceLayout, 34);
    sViewsWithIds.put(R.id.personalInvoiceLayout, 35);
    sViewsWithIds.put(R.id.submitButton, 36);
    sViewsWithIds.put(R.id.contentLayout, 37);
    sViewsWithIds.put(R.id.addressLayout, 38);
    sViewsWithIds.put(R.id.goodsRecycler, 39);
    sViewsWithIds.put(R.id.receiverNameText, 40);
    sViewsWithIds.put(R.id.receiverPhoneText, 41);
    sViewsWithIds.put(R.id.receiverAddressText, 42);
    sViewsWithIds.put(R.id.orderInfoLayout, 43);
    sViewsWithIds.put(R.id.groupCouponLayout, 44);
    sViewsWithIds.put(R.id.typeTwoLayout, 45);
    sViewsWithIds.put(R.id.typeOneThreeLayout, 46);
    sViewsWithIds.put(R.id.typeTwoThreeLayout, 47);
    sViewsWithIds.put(R.id.totalCountText, 48);
    sViewsWithIds.put(R.id.goodsCountText, 49);
    sViewsWithIds.put(R.id.goodsAmountText, 50);
    sViewsWithIds.put(R.id.couponAmountText, 51);
    sViewsWithIds.put(R.id.noCouponText, 52);
    sViewsWithIds.put(R.id.couponDiscountText, 53);
    sViewsWithIds.put(R.id.totalAmountText, 54);
    sViewsWithIds.put(R.id.bottomCouponText, 55);
    sViewsWithIds.put(R.id.payAmountText, 56);
    sViewsWithIds.put(R.id.bottomTotalText, 57);
    // Slots 58 and 59 are followed in the argument list by the third include (slot 3) before slot
    // 60, so the list order is not the slot order.
    sViewsWithIds.put(R.id.payOptionOneLayout, 58);
    sViewsWithIds.put(R.id.payOptionTwoLayout, 59);
    sViewsWithIds.put(R.id.optionalLayout, 60);
    sViewsWithIds.put(R.id.goodsList, 61);
    sViewsWithIds.put(R.id.payOptionOneCheck, 62);
    sViewsWithIds.put(R.id.payOptionTwoCheck, 63);
    sViewsWithIds.put(R.id.couponText, 64);
    sViewsWithIds.put(R.id.discountAmountText, 65);
    sViewsWithIds.put(R.id.summaryLayout, 66);
    sViewsWithIds.put(R.id.secondaryLayout, 67);
    sViewsWithIds.put(R.id.primaryLayout, 68);
    sViewsWithIds.put(R.id.extraInfoLayout, 69);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityOrderPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
  }

  private ActivityOrderPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three local fields, one per include, so invalidateAll's flag is 1 << 3 = 0x8. The
    // include bindings come right after bindings[9], bindings[36] and bindings[59] in the argument
    // list. Each cast throws ClassCastException if the layout's view at that id has a different
    // type.
    super(bindingComponent, root, 3
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (Button) bindings[9]
        , (TitleLayoutBinding) bindings[1]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[26]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[30]
        , (CheckBox) bindings[31]
        , (CheckBox) bindings[32]
        , (LinearLayout) bindings[33]
        , (LinearLayout) bindings[34]
        , (LinearLayout) bindings[35]
        , (Button) bindings[36]
        , (TitleLayoutBinding) bindings[2]
        , (LinearLayout) bindings[37]
        , (LinearLayout) bindings[38]
        , (RecyclerView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (LinearLayout) bindings[43]
        , (LinearLayout) bindings[44]
        , (LinearLayout) bindings[45]
        , (LinearLayout) bindings[46]
        , (LinearLayout) bindings[47]
        , (TextView) bindings[48]
        , (TextView) bindings[49]
        , (TextView) bindings[50]
        , (TextView) bindings[51]
        , (TextView) bindings[52]
        , (TextView) bindings[53]
        , (TextView) bindings[54]
        , (TextView) bindings[55]
        , (TextView) bindings[56]
        , (TextView) bindings[57]
        , (LinearLayout) bindings[58]
        , (LinearLayout) bindings[59]
        , (TitleLayoutBinding) bindings[3]
        , (LinearLayout) bindings[60]
        , (RecyclerView) bindings[61]
        , (CheckBox) bindings[62]
        , (CheckBox) bindings[63]
        , (TextView) bindings[64]
        , (TextView) bindings[65]
        , (LinearLayout) bindings[66]
        , (LinearLayout) bindings[67]
        , (LinearLayout) bindings[68]
        , (LinearLayout) bindings[69]);
    // All three title bindings held by the superclass are registered, so their rebind requests
    // pass through this binding.
    setContainedBinding(includeToolbar);
    setContainedBinding(toolbarLayout);
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapped layout tag and records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    // Each include is also invalidated, so the pass that follows re-runs all three even if none
    // had pending work.
    includeToolbar.invalidateAll();
    toolbarLayout.invalidateAll();
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The checks stop at the first dirty source and use the same include order as executeBindings.
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    if (toolbarLayout.hasPendingBindings()) {
      return true;
    }
    if (titleBar.hasPendingBindings()) {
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
      // Flags are cleared before any include executes, so an invalidate that arrives during the
      // three child passes is kept.
      mDirtyFlags = 0;
    }
    // Includes execute in the order in which they were registered and invalidated.
    executeBindingsOn(includeToolbar);
    executeBindingsOn(toolbarLayout);
    executeBindingsOn(titleBar);
  }
}
