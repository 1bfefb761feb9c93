/*
 * Binds a layout holding a MagicIndicator and a ViewPager2 under a LinearLayout root, with no
 * variables and no includes. The constructor maps three slots, passes the two views to its base,
 * tags the root and calls invalidateAll(). The pending-binding pass that follows only clears the
 * single flag bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renvenia.zhongxinvideo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MagicTabBinding2 extends MagicTabBinding2Base {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slot 1 is the indicator and slot 2 the pager; slot 0 is kept for the root.
      sViewsWithIds.put(R.id.tabLayout, 1);
      sViewsWithIds.put(R.id.vpPager, 2);
    }
    public MagicTabBinding2(DataBindingComponent bindingComponent, View root) {
      // The array has 3 slots: the root plus the two ids above.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MagicTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (MagicIndicator) bindings[1]
          , (ViewPager2) bindings[2]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      // Slot 0 must be non-null, because setTag is called on it.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Bit 0 is used because no local fields are passed (count 0).
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      // Clears the flags under the lock shared with invalidateAll() and hasPendingBindings().
      synchronized(this) {
          mDirtyFlags = 0L;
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
