/*
 * Exposes a payment page made of a WebView, a bottom bar with a price label and a submit button,
 * each found by id. No data is bound. mapBindings fills five slots, and the array constructor
 * passes four views to the superclass. It then keeps the root and schedules the first rebind. That
 * rebind only clears mDirtyFlags, which hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;

public class WebPayBinding extends BaseWebViewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids are taken from two different R classes. Slots run from 1 for the web view to 4 for
    // the submit button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web, 1);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.viewBottom, 2);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.tvPrice, 3);
    sViewsWithIds.put(com.renvenia.zhongxinvideo.R.id.btnSubmit, 4);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public WebPayBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public WebPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order is submit button (slot 4), price (3), bottom bar (2) and web view (1),
    // the reverse of slot order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is done; setRootTag then links this binding to the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    /** The layout declares no variables: none is taken. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** No observable field is bound, so no change needs a rebind. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
