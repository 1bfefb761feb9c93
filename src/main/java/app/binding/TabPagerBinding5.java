/*
 * Binds a tab-and-pager layout whose tab strip is a MagicIndicator, with no variables. mapBindings
 * fills three slots: the root and the two ids. All three, root included, are handed to the
 * superclass, which supplies the rootLayout used here. Rebinding only moves mDirtyFlags between
 * set and clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class TabPagerBinding5 extends BaseMagicTabBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 1);
    sViewsWithIds.put(R.id.vpPager, 2);
  }

  public long mDirtyFlags = -1;

  public TabPagerBinding5(DataBindingComponent bindingComponent, View root) {
    // Three slots: root at 0, tab strip at 1, pager at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  public TabPagerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Unlike most bindings here, the root from slot 0 goes to the superclass, and no rootLayout
    // field is declared in this class.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Uses the rootLayout inherited from the superclass, which the super call has just assigned
    // from slot 0.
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
