/*
 * Maps the book detail layout into typed fields: mapBindings walks the inflated tree into sixteen
 * slots, with slot 0 the root and slots 1 to 15 the views listed by id. The constructor then casts
 * each slot into its field. The layout has no includes, variables or observed fields, so the only
 * binding work is the dirty flag. invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it without touching any view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_book_detail (tag "layout/activity_book_detail_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityBookDetailBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Without includes, mapBindings finds views by id alone.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each put pairs a view id with its slot. Changing a number here needs the same change to the
    // bindings[] index below, or the cast picks the wrong view or fails.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvDiscountInfo, 2);
    sViewsWithIds.put(R.id.layoutGuarantee, 3);
    sViewsWithIds.put(R.id.btnPurchase, 4);
    sViewsWithIds.put(R.id.ivCover, 5);
    sViewsWithIds.put(R.id.tvPrice, 6);
    sViewsWithIds.put(R.id.tvMarketPrice, 7);
    sViewsWithIds.put(R.id.tvBookName, 8);
    sViewsWithIds.put(R.id.tvShortIntro, 9);
    sViewsWithIds.put(R.id.tvIsPresale, 10);
    sViewsWithIds.put(R.id.tvIsFreeShipping, 11);
    sViewsWithIds.put(R.id.tvGuaranteeInfo, 12);
    sViewsWithIds.put(R.id.tvCommentNum, 13);
    sViewsWithIds.put(R.id.viewPager, 14);
    sViewsWithIds.put(R.id.tabLayout, 15);
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final LinearLayout layoutGuarantee;

  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvShortIntro;

  @NonNull
  public final TextView tvIsPresale;

  @NonNull
  public final TextView tvIsFreeShipping;

  @NonNull
  public final TextView tvGuaranteeInfo;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * replaces it with 0x1.
   */
  private long mDirtyFlags = -1;

  public ActivityBookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the fifteen views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityBookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable value is tracked.
    super(bindingComponent, root, 0);
    this.toolbar = (Toolbar) bindings[1];
    this.tvDiscountInfo = (TextView) bindings[2];
    this.layoutGuarantee = (LinearLayout) bindings[3];
    this.btnPurchase = (Button) bindings[4];
    this.ivCover = (ImageView) bindings[5];
    this.tvPrice = (TextView) bindings[6];
    this.tvMarketPrice = (TextView) bindings[7];
    this.tvBookName = (TextView) bindings[8];
    this.tvShortIntro = (TextView) bindings[9];
    this.tvIsPresale = (TextView) bindings[10];
    this.tvIsFreeShipping = (TextView) bindings[11];
    this.tvGuaranteeInfo = (TextView) bindings[12];
    this.tvCommentNum = (TextView) bindings[13];
    this.viewPager = (ViewPager) bindings[14];
    this.tabLayout = (TabLayout) bindings[15];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag used during inflation; setRootTag then stores this binding on the root
    // so it can be looked up from the view.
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
        // Only the flag decides; with no includes there is no child binding to ask.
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
    // The lock matches the one in invalidateAll, so two threads never read and write the flag at
    // the same time.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
