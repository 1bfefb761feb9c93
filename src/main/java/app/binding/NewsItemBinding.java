/*
 * Gives typed access to a news item's date, avatar, name, role and content image, looked up by id.
 * No expressions are evaluated. The two constructors chain: the view-taking one builds a six-slot
 * array with mapBindings, and the array one casts the slots for the superclass. It then stores the
 * root and marks the binding dirty. Rebinding only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class NewsItemBinding extends BaseOvalAvatarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvDate, 1);
    sViewsWithIds.put(R.id.ivIcon, 2);
    sViewsWithIds.put(R.id.tvName, 3);
    sViewsWithIds.put(R.id.tvRole, 4);
    sViewsWithIds.put(R.id.ivContent, 5);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots cover the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  public NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 must be an OvalImageView. The rest are passed in the superclass order: avatar at 2,
    // then the texts at 1, 3 and 4.
    super(bindingComponent, root, 0
        , (com.fenterex.app.librarycore.view.OvalImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping has read it; setRootTag then links this binding to
    // the root view.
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
