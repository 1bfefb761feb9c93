/*
 * Binds activity_chat, passing its two title_layout includes and the WebView to the ChatBinding
 * superclass and keeping only rootLayout here. mapBindings fills four slots: 0 the root, 1 and 2
 * the includes, 3 the webView found by id. The includes become contained bindings, and each of
 * invalidateAll, hasPendingBindings and executeBindings handles layoutToolbar before
 * toolbarLayout, so this binding's dirty state and pass span both title bars.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_chat (tag "layout/activity_chat_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityChatBinding extends ChatBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "title_layout"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout, R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the first include, then the web view, then the second include; the 2 is
    // the count of included bindings.
    super(bindingComponent, root, 2
        , (TitleLayoutBinding) bindings[1]
        , (WebView) bindings[3]
        , (TitleLayoutBinding) bindings[2]);
    // Linked before invalidateAll runs, so the includes' own rebind requests go through this
    // binding instead of being scheduled separately.
    setContainedBinding(layoutToolbar);
    setContainedBinding(toolbarLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Two local fields put the all-dirty flag at 1 << 2 = 0x4.
      mDirtyFlags = 0x4L;
    }
    layoutToolbar.invalidateAll();
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(toolbarLayout);
  }
}
