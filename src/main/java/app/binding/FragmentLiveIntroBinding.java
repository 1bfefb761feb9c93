package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;


/**
 * Maps the views of R.layout.fragment_live_intro (tag "layout/fragment_live_intro_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentLiveIntroBinding extends LiveInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.nameText, 2);
    sViewsWithIds.put(R.id.timeText, 3);
    sViewsWithIds.put(R.id.countText, 4);
    sViewsWithIds.put(R.id.statusText, 5);
    sViewsWithIds.put(R.id.priceText, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentLiveIntroBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLiveIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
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
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLiveInfo(@Nullable LiveInfo liveInfo) {
    this.mLiveInfo = liveInfo;
  }

  @Override
  public void setLiveVideoInfo(@Nullable LiveVideoInfo liveVideoInfo) {
    this.mLiveVideoInfo = liveVideoInfo;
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
  }
}
