package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_course_player_bottom_bar (tag "layout/activity_course_player_bottom_bar_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityCoursePlayerBottomBarBindingImpl extends ActivityCoursePlayerBottomBarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBuy, 1);
    sViewsWithIds.put(R.id.btnCollect, 2);
    sViewsWithIds.put(R.id.btnConsult, 3);
    sViewsWithIds.put(R.id.btnDownload, 4);
    sViewsWithIds.put(R.id.btnShare, 5);
    sViewsWithIds.put(R.id.buyButton, 6);
    sViewsWithIds.put(R.id.chatButton, 7);
    sViewsWithIds.put(R.id.collectButton, 8);
    sViewsWithIds.put(R.id.collectIcon, 9);
    sViewsWithIds.put(R.id.collectText, 10);
    sViewsWithIds.put(R.id.downloadButton, 11);
    sViewsWithIds.put(R.id.ivCollect, 12);
    sViewsWithIds.put(R.id.priceText, 13);
    sViewsWithIds.put(R.id.shareButton, 14);
    sViewsWithIds.put(R.id.tvCollect, 15);
    sViewsWithIds.put(R.id.tvPrice, 16);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityCoursePlayerBottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityCoursePlayerBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (Button) bindings[11]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (Button) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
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
