/*
 * Exposes the views of a phone code entry screen by id: a phone label, four single-digit code
 * labels, the code input, a send tip, an action button and one more link-style label. Nothing is
 * bound from data. Construction maps ten slots, passes nine views to the superclass and keeps the
 * root. The dirty flag is set by invalidateAll and cleared by executeBindings, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class PhoneLoginBinding2 extends BaseEditTextBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 in listing order, with slot 0 for the root, give the mapBindings size 10.
    sViewsWithIds.put(R.id.tvPhone, 1);
    sViewsWithIds.put(R.id.tvCode1, 2);
    sViewsWithIds.put(R.id.tvCode2, 3);
    sViewsWithIds.put(R.id.tvCode3, 4);
    sViewsWithIds.put(R.id.tvCode4, 5);
    sViewsWithIds.put(R.id.etCode, 6);
    sViewsWithIds.put(R.id.tvSendTip, 7);
    sViewsWithIds.put(R.id.btnAction, 8);
    sViewsWithIds.put(R.id.tvToChart, 9);
  }

  public final android.widget.LinearLayout rootLayout;

  public long mDirtyFlags = -1;

  public PhoneLoginBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

  public PhoneLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order puts the button (slot 8) and the EditText (slot 6) first. The four code
    // labels follow at slots 2 to 5, then the phone label at 1 and the texts at 7 and 9.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and asks for a rebind; with no variables, that rebind only clears the
    // flag.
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
