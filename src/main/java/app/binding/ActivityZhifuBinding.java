/*
 * Binds the inflated activity_zhifu view tree. mapBindings fills nine slots: slot 0 holds the root
 * LinearLayout, slot 1 the binding of the included title_layout, and slots 2 to 8 the views listed
 * by id. The private constructor passes slots 1 to 8 to the superclass. The title binding is tied
 * in as a child, so invalidation, the pending check and binding execution each reach it after this
 * binding's own flag is handled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import binding.TitleLayoutBinding;
import bindings.ArticleFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * Maps the views of R.layout.activity_zhifu (tag "layout/activity_zhifu_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityZhifuBinding extends ArticleFragment {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: the root, one include and seven id-mapped views. Every index used
    // below must stay under this count, which matches the 9 given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.orderNoText, 2);
    sViewsWithIds.put(R.id.goodsNameText, 3);
    sViewsWithIds.put(R.id.createTimeText, 4);
    sViewsWithIds.put(R.id.priceText, 5);
    sViewsWithIds.put(R.id.alipayRadio, 6);
    sViewsWithIds.put(R.id.wxPayRadio, 7);
    sViewsWithIds.put(R.id.payButton, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityZhifuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityZhifuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TitleLayoutBinding) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (RadioButton) bindings[6]
        , (RadioButton) bindings[7]
        , (Button) bindings[8]);
    // Makes titleBar, the superclass field filled from slot 1, a contained binding of this one, so
    // a rebind request from the child is routed through this binding.
    setContainedBinding(titleBar);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so its own pending state is set before the rebind is
    // scheduled.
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
    // Pending work in the included title binding counts as pending here, even when this binding's
    // own flag is zero.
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
      mDirtyFlags = 0;
    }
    // Runs the child's bindings after this binding's flag has been cleared.
    executeBindingsOn(titleBar);
  }
}
