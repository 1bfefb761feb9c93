/*
 * Exposes twelve views of a camp detail layout by id: name, level and remark labels, two images,
 * two frames and two action buttons. No variables are bound. The view-taking constructor lets
 * mapBindings collect the root and those views into thirteen slots, and the array constructor
 * casts them into superclass fields in the superclass's own argument order. Afterwards, rebinds
 * only move mDirtyFlags between set and clear.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;

public class CampDetailBinding extends BaseTwoButtonBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewTop, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvCampName, 3);
    sViewsWithIds.put(R.id.ivIcon, 4);
    sViewsWithIds.put(R.id.tvLevel, 5);
    sViewsWithIds.put(R.id.tvLevel2, 6);
    sViewsWithIds.put(R.id.tvRemark, 7);
    sViewsWithIds.put(R.id.tvComment, 8);
    sViewsWithIds.put(R.id.ivMiniApp, 9);
    sViewsWithIds.put(R.id.viewBottom, 10);
    sViewsWithIds.put(R.id.btnAnalysis, 11);
    sViewsWithIds.put(R.id.btnShare, 12);
  }

  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1;

  public CampDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0 and the twelve ids at 1 to 12, matching the values put into
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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

  public CampDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order here is the superclass's: the buttons from slots 11 and 12 come first, then the
    // images at 4 and 9, the text views, and the frames at 10 and 1 last. A cast that does not
    // match the real view type at an id throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag now that mapping is done; setRootTag then attaches this binding
    // to the root view so it can be looked up from it.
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
