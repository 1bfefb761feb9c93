/*
 * Binds a layout with a LinearLayout container, a RegexEditText and an AppCompatButton under a
 * LinearLayout root. It declares no variables, so nothing is written to the views. Construction
 * maps four slots, hands the three views to its base class, tags the root and invalidates; later
 * passes only clear the one dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.widget.RegexEditText;
import com.renvenia.zhongxinvideo.R;

public class PhoneLoginBinding extends PhoneLoginBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
  
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
  
    static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Slots 1 to 3 follow the id order here, but the constructor passes them to the base in
      // reverse, button first.
      sViewsWithIds.put(R.id.ll_register_edit1, 1);
      sViewsWithIds.put(R.id.et_phone, 2);
      sViewsWithIds.put(R.id.btn_login_commit, 3);
    }
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root at 0 plus the three ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PhoneLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (AppCompatButton) bindings[3]
          , (RegexEditText) bindings[2]
          , (LinearLayout) bindings[1]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      // Removes the plain tag mapBindings read; setRootTag below stores this binding under its own
      // keyed tag.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
    }
    @Override
    public void invalidateAll() {
      synchronized(this) {
          // Bit 0 alone marks everything dirty, as this binding watches no local fields.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
    @Override
    protected void executeBindings() {
      // Clears the flags under the same lock that invalidateAll() and hasPendingBindings() use.
      synchronized(this) {
          mDirtyFlags = 0L;
      }
    }
    @Override
    public boolean hasPendingBindings() {
      // mDirtyFlags starts at -1, so this is true from construction until executeBindings() runs.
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
