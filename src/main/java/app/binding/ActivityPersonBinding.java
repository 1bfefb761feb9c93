/*
 * Binds the activity_person layout and holds its views as fields: two title includes and seventeen
 * views found by id, made up of image views, text views and linear layouts. mapBindings fills a
 * twenty-slot array, and the private constructor reads each slot into its field. Some field names
 * differ from their ids, so the slot number is what links them; for example, R.id.rev_name goes to
 * slot 5 and then to nameItem. Both includes are contained bindings, and invalidation, the pending
 * check and executeBindings handle this level's flag and then titleBar and includeToolbar, in that
 * order.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_person (tag "layout/activity_person_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityPersonBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // 20 slots make up the root, 2 includes and 17 views by id in slots 3 to 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Both includes use title_layout under the root. Slot 1 becomes titleBar and slot 2 becomes
    // includeToolbar.
    sIncludes.setIncludes(0,
        new String[] {"title_layout", "title_layout"},
        new int[] {1, 2},
        new int[] {R.layout.title_layout, R.layout.title_layout});
    // Slot numbers tie ids to fields, so changing an id's slot means changing the matching cast in
    // the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarImage, 3);
    sViewsWithIds.put(R.id.llHead, 4);
    sViewsWithIds.put(R.id.rev_name, 5);
    sViewsWithIds.put(R.id.av_phone, 6);
    sViewsWithIds.put(R.id.av_password, 7);
    sViewsWithIds.put(R.id.nickNameText, 8);
    sViewsWithIds.put(R.id.userNameText, 9);
    sViewsWithIds.put(R.id.idText, 10);
    sViewsWithIds.put(R.id.phoneText, 11);
    sViewsWithIds.put(R.id.tvNickName, 12);
    sViewsWithIds.put(R.id.ivAvatar, 13);
    sViewsWithIds.put(R.id.layoutNickName, 14);
    sViewsWithIds.put(R.id.layoutPhone, 15);
    sViewsWithIds.put(R.id.layoutPassword, 16);
    sViewsWithIds.put(R.id.tvUserName, 17);
    sViewsWithIds.put(R.id.tvUserId, 18);
    sViewsWithIds.put(R.id.tvPhone, 19);
  }

  /**
   * Binding of the first included title layout, from slot 1; its own views are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Filled from slot 4, which is mapped from R.id.llHead.
   */
  @NonNull
  public final TextView headItem;

  /**
   * Filled from slot 5, which is mapped from R.id.rev_name.
   */
  @NonNull
  public final TextView nameItem;

  /**
   * Filled from slot 6, which is mapped from R.id.av_phone.
   */
  @NonNull
  public final TextView phoneItem;

  /**
   * Filled from slot 7, which is mapped from R.id.av_password.
   */
  @NonNull
  public final TextView passwordItem;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView phoneText;

  /**
   * Binding of the second included title layout, from slot 2.
   */
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutNickName;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPassword;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * All bits are set only until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityPersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two local fields, so the full-rebind flag is 1 << 2 = 0x4.
    super(bindingComponent, root, 2);
    this.titleBar = (TitleLayoutBinding) bindings[1];
    // Each cast throws ClassCastException if the layout's view at that id has another type, so the
    // view types here and in the layout must agree.
    this.avatarImage = (ImageView) bindings[3];
    this.headItem = (TextView) bindings[4];
    this.nameItem = (TextView) bindings[5];
    this.phoneItem = (TextView) bindings[6];
    this.passwordItem = (TextView) bindings[7];
    this.nickNameText = (TextView) bindings[8];
    this.userNameText = (TextView) bindings[9];
    this.idText = (TextView) bindings[10];
    this.phoneText = (TextView) bindings[11];
    this.includeToolbar = (TitleLayoutBinding) bindings[2];
    this.tvNickName = (TextView) bindings[12];
    this.ivAvatar = (ImageView) bindings[13];
    this.layoutNickName = (LinearLayout) bindings[14];
    this.layoutPhone = (LinearLayout) bindings[15];
    this.layoutPassword = (LinearLayout) bindings[16];
    this.tvUserName = (TextView) bindings[17];
    this.tvUserId = (TextView) bindings[18];
    this.tvPhone = (TextView) bindings[19];
    // Registering both includes routes their rebind requests through this binding.
    setContainedBinding(titleBar);
    setContainedBinding(includeToolbar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the layout tag that mapBindings matched and records this binding on the root view for
    // later lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Both includes are invalidated too, so the next pass re-runs them even if they had nothing
    // pending.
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
    // The includes are consulted only when this level's own flag is clear, titleBar before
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
      // Flags are cleared before the includes execute, so an invalidate during the pass is kept
      // for the next one.
      mDirtyFlags = 0;
    }
    // The includes run in the same order in which they are registered and invalidated.
    executeBindingsOn(titleBar);
    executeBindingsOn(includeToolbar);
  }
}
