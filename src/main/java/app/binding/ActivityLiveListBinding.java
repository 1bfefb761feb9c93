/*
 * Holds direct references to the views of the live-list screen, found once when the binding is
 * built. The public constructor has mapBindings walk the view tree into a 13-slot array, and the
 * private constructor casts each slot into its field. The dirty-flag methods track whether a
 * rebind is still due, and since nothing is bound, a rebind only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_live_list (tag "layout/activity_live_list_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLiveListBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
   * take 1 through 12.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other binding layout.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMonth, 1);
    sViewsWithIds.put(R.id.tvTeacher, 2);
    sViewsWithIds.put(R.id.tvCategory, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.etSearch, 6);
    sViewsWithIds.put(R.id.btnSearch, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tvType, 9);
    sViewsWithIds.put(R.id.tvCount, 10);
    sViewsWithIds.put(R.id.tvDate, 11);
    sViewsWithIds.put(R.id.tvTotal, 12);
  }

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts as -1, all bits set, so the binding counts as pending from the start; invalidateAll
   * then narrows it to the single 0x1 bit.
   */
  private long mDirtyFlags = -1;

  public ActivityLiveListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the slot count, the root plus the 12 ids above; for example, the view with
    // R.id.tvTotal lands in slot 12 and becomes tvTotal.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityLiveListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.tvMonth = (TextView) bindings[1];
    this.tvTeacher = (TextView) bindings[2];
    this.tvCategory = (TextView) bindings[3];
    this.refreshLayout = (SwipeRefreshLayout) bindings[4];
    this.ivBack = (ImageView) bindings[5];
    this.etSearch = (EditText) bindings[6];
    this.btnSearch = (Button) bindings[7];
    this.recyclerView = (RecyclerView) bindings[8];
    this.tvType = (TextView) bindings[9];
    this.tvCount = (TextView) bindings[10];
    this.tvDate = (TextView) bindings[11];
    this.tvTotal = (TextView) bindings[12];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later lookup of that view's binding returns this
    // object.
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
      // Any nonzero bit, set by invalidateAll and not yet cleared by executeBindings, means a pass
      // is still due.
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
