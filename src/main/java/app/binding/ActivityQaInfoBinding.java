/*
 * Builds the binding for R.layout.activity_qa_info directly on ViewDataBinding, so it declares and
 * fills every view field itself. The constructor maps the tree into 16 slots, casts each slot into
 * its field, links the included title layout as a child and tags the root. Dirty state is one long
 * under this object's lock. invalidateAll sets it and requests a rebind, executeBindings clears it
 * and runs the include, and hasPendingBindings checks both this binding and the include.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_qa_info (tag "layout/activity_qa_info_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityQaInfoBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots: slot 0 is the root LinearLayout, slot 1 the title include, and slots 2 to 15
    // the fourteen views mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"title_layout"},
        new int[] {1},
        new int[] {R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot its field is read from in the private constructor; for example,
    // R.id.ivAvatar goes to slot 15 and is cast to ImageView.
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.btnCollect, 3);
    sViewsWithIds.put(R.id.rvImages, 4);
    sViewsWithIds.put(R.id.rvReplies, 5);
    sViewsWithIds.put(R.id.ivCollect, 6);
    sViewsWithIds.put(R.id.ivHead, 7);
    sViewsWithIds.put(R.id.tvUserName, 8);
    sViewsWithIds.put(R.id.tvCreateTime, 9);
    sViewsWithIds.put(R.id.tvContent, 10);
    sViewsWithIds.put(R.id.tvClickNum, 11);
    sViewsWithIds.put(R.id.refreshLayout, 12);
    sViewsWithIds.put(R.id.collectLayout, 13);
    sViewsWithIds.put(R.id.rvReply, 14);
    sViewsWithIds.put(R.id.ivAvatar, 15);
  }

  /**
   * The included title layout from slot 1; its own views are reached through this nested binding.
   */
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Slot 0, the outermost view; the root must be a LinearLayout, or the cast in the constructor
   * fails.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with -1, which sets every bit; invalidateAll in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = -1;

  public ActivityQaInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 passed here must be at least one more than the highest slot in the tables, or the
    // mapped views will not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityQaInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count to the base class.
    super(bindingComponent, root, 1);
    // To add a view, add an id entry, enlarge the array size passed to mapBindings, and add a cast
    // at the same index.
    this.toolbarLayout = (TitleLayoutBinding) bindings[1];
    this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
    this.btnCollect = (Button) bindings[3];
    this.rvImages = (RecyclerView) bindings[4];
    this.rvReplies = (RecyclerView) bindings[5];
    this.ivCollect = (ImageView) bindings[6];
    this.ivHead = (ImageView) bindings[7];
    this.tvUserName = (TextView) bindings[8];
    this.tvCreateTime = (TextView) bindings[9];
    this.tvContent = (TextView) bindings[10];
    this.tvClickNum = (TextView) bindings[11];
    this.refreshLayout = (SwipeRefreshLayout) bindings[12];
    this.collectLayout = (LinearLayout) bindings[13];
    this.rvReply = (RecyclerView) bindings[14];
    this.ivAvatar = (ImageView) bindings[15];
    // Reads toolbarLayout, so it must come after that field is assigned.
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag once mapping has read it.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on that view finds it.
    setRootTag(root);
    // Marks the binding dirty, so the scheduled rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    toolbarLayout.invalidateAll();
    // Asks the library to schedule executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending rebind in the include makes this whole binding pending.
    if (toolbarLayout.hasPendingBindings()) {
      return true;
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
      // Cleared before the include runs, so a later invalidate is not wiped out.
      mDirtyFlags = 0;
    }
    // Runs the title include's pending bindings as part of this pass.
    executeBindingsOn(toolbarLayout);
  }
}
