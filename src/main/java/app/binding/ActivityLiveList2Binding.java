/*
 * Binds R.layout.activity_live_list2 directly on ViewDataBinding. It exposes nine views with ids
 * (a RecyclerView inside a SwipeRefreshLayout's screen, text views, a search field and two
 * buttons) as public final fields. mapBindings fills a ten-slot array that the private constructor
 * casts field by field. There are no includes, variables or observed fields, so invalidating sets
 * one dirty bit that executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Maps the views of R.layout.activity_live_list2 (tag "layout/activity_live_list2_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityLiveList2Binding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Nine ids take slots 1 to 9 in the order listed. Slot order follows this list, not view type,
    // so refreshLayout sits at 5 between text views and the search field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.dateText, 2);
    sViewsWithIds.put(R.id.subjectText, 3);
    sViewsWithIds.put(R.id.teacherText, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.searchEdit, 6);
    sViewsWithIds.put(R.id.countText, 7);
    sViewsWithIds.put(R.id.backButton, 8);
    sViewsWithIds.put(R.id.searchButton, 9);
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView subjectText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so a rebind is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityLiveList2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the root plus nine views with ids, so the highest slot index is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityLiveList2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing is observed.
    super(bindingComponent, root, 0);
    // Each cast reads the slot its id was given, from recyclerView in slot 1 to searchButton in
    // slot 9. A view of another type throws ClassCastException.
    this.recyclerView = (RecyclerView) bindings[1];
    this.dateText = (TextView) bindings[2];
    this.subjectText = (TextView) bindings[3];
    this.teacherText = (TextView) bindings[4];
    // refreshLayout is cast to SwipeRefreshLayout from slot 5.
    this.refreshLayout = (SwipeRefreshLayout) bindings[5];
    this.searchEdit = (EditText) bindings[6];
    this.countText = (TextView) bindings[7];
    this.backButton = (Button) bindings[8];
    this.searchButton = (Button) bindings[9];
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // No local fields, so the full-rebind bit is 1 << 0, that is 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Only this binding's own flags count, since it has no child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /** The layout declares no variables: none is taken. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the caller that no variable with this id was set.
    return false;
  }

  /** No observable field is bound, so no change needs a rebind. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound to any view, so only the flags are reset.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
