package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.pw_camp_test_pager_answer_card (tag "layout/pw_camp_test_pager_answer_card_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class PwCampTestPagerAnswerCardBinding extends PopupAnswerCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCommit, 1);
    sViewsWithIds.put(R.id.vpPager, 2);
    sViewsWithIds.put(R.id.llBottom, 3);
    sViewsWithIds.put(R.id.btnReport, 4);
    sViewsWithIds.put(R.id.btnParse, 5);
    sViewsWithIds.put(R.id.btnAnswerCard, 6);
    sViewsWithIds.put(R.id.w, 7);
    sViewsWithIds.put(R.id.x, 8);
    sViewsWithIds.put(R.id.viewEmpty, 9);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public PwCampTestPagerAnswerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PwCampTestPagerAnswerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (ViewPager) bindings[2]
        , (LinearLayout) bindings[3]
        , (Button) bindings[4]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[9]);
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
