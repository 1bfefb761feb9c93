/*
 * Binds the agreement-info layout: a web view, a sign button and an included layout, which
 * mapBindings puts into four slots that are cast into typed fields. The included layout's binding
 * is contained in this one. Invalidation, the pending check and execution each reach it after this
 * binding's own flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.activity_agreement_info (tag "layout/activity_agreement_info_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class ActivityAgreementInfoBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root holding the include, slot 1 the included layout, and slots 2 and 3 the
    // views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] {"activity_combo_course_info2"},
        new int[] {1},
        new int[] {R.layout.activity_combo_course_info2});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
    sViewsWithIds.put(R.id.signButton, 3);
  }

  @NonNull
  public final WebView webView;

  @NonNull
  public final Button signButton;

  @NonNull
  public final VideoDetailBinding titleLayout;

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public ActivityAgreementInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAgreementInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.webView = (WebView) bindings[2];
    this.signButton = (Button) bindings[3];
    // The included binding comes from slot 1, which is filled from the activity_combo_course_info2
    // include.
    this.titleLayout = (VideoDetailBinding) bindings[1];
    setContainedBinding(titleLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Marks the child dirty as well, so one rebind refreshes both.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here too, so a caller checking before
    // executePendingBindings sees either one.
    if (titleLayout.hasPendingBindings()) {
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
    // Nothing of this layout itself is bound, so only the included layout's pending bindings run.
    executeBindingsOn(titleLayout);
  }
}
