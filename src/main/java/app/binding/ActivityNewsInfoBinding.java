/*
 * Binds the activity_news_info layout through the NewsInfoBinding superclass, which receives two
 * title includes and the title, time and content text views. mapBindings fills six slots: the
 * root, the includes in slots 1 and 2, and the text views in slots 3 to 5. The superclass argument
 * order differs from slot order, because slot 2, the second include, is passed last. Both includes
 * are tracked as contained bindings, and each binding step handles this level's flag first, then
 * titleBar, then includeToolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.NewsInfoBinding;
import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_news_info (tag "layout/activity_news_info_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityNewsInfoBinding extends NewsInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots make up the root, two includes and three views by id. Both includes use
    // title_layout and sit directly under the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "title_layout"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout, R.layout.title_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 5 correspond to the three TextView casts that follow the first include in the
    // private constructor.
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityNewsInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityNewsInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields, so the full-rebind flag is 1 << 2 = 0x4. The arguments follow
    // the superclass parameter order, not the slot order.
    super(bindingComponent, root, 2
        , (TitleLayoutBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TitleLayoutBinding) bindings[2]);
    // Both title bindings are registered so that their rebind requests pass through this binding.
    setContainedBinding(titleBar);
    setContainedBinding(includeToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the mapped layout tag and records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    titleBar.invalidateAll();
    includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The check stops at the first dirty source, in this order: this flag, then titleBar, then
    // includeToolbar.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    if (includeToolbar.hasPendingBindings()) {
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
      // Flags are cleared before the includes execute, so an invalidate during the pass survives
      // for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
    executeBindingsOn(includeToolbar);
  }
}
