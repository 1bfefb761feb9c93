/*
 * Holds typed references to the labels and two buttons of a check-in list item, located by view id
 * with no data expressions. mapBindings gathers the root and six views into seven slots. The array
 * constructor hands them to the superclass and requests the first rebind. Rebinding evaluates
 * nothing; it only clears mDirtyFlags, which hasPendingBindings reads.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class CheckInItemBinding extends CheckInItemBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvSign, 2);
    sViewsWithIds.put(R.id.tvEffect, 3);
    sViewsWithIds.put(R.id.tvDate, 4);
    sViewsWithIds.put(com.th.kjjl.R.id.btnCheck, 5);
    sViewsWithIds.put(R.id.btnAction, 6);
  }

  public final android.widget.LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public CheckInItemBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: root at 0 plus the six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this object's lock, so a flag set here
    // cannot interleave with the clear in executeBindings.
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

  public CheckInItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Buttons come from slots 6 and 5, text views from 4, 3, 1 and 2, in the order the superclass
    // constructor declares them.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
