/*
 * Builds the binding for the live consultation layout and passes seven views to the
 * LiveConsultBinding constructor: a message list, an InputPanel, a cover image, two text views, a
 * send button and a container. The static table assigns them slots 1 to 7. mapBindings fills an
 * array of 8 with the root in slot 0, and the private constructor casts each slot in order. The
 * layout declares no variables, so the dirty flag only tracks the single scheduled pass, which
 * clears it.
 */
package app.binding;

import com.pelveno.app.common.view.InputPanel;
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

import com.th.kjjl.R;
import viewbinding.LiveConsultBinding;


/**
 * Maps the views of R.layout.fragment_live_consult (tag "layout/fragment_live_consult_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentLiveConsultBinding extends LiveConsultBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot decides which constructor argument receives that view. The order below must
    // match.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcvMessage, 1);
    // Slot 2 holds the InputPanel view, cast to that type in the private constructor.
    sViewsWithIds.put(R.id.inputPanel, 2);
    sViewsWithIds.put(R.id.ivCover, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvPrice, 5);
    sViewsWithIds.put(R.id.btnSendCourse, 6);
    sViewsWithIds.put(R.id.layoutCourse, 7);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentLiveConsultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids. A new id needs both a table entry and a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentLiveConsultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 7 is passed as a LinearLayout and slot 6 as a Button. A view of another type at either
    // slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (InputPanel) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (Button) bindings[6]
        , (LinearLayout) bindings[7]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Once mapping is done the root's layout tag is cleared, and setRootTag attaches this binding
    // to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the all-dirty bit under the lock that hasPendingBindings and executeBindings also
      // take.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Nonzero from construction until the scheduled pass resets it.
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
      // The pass binds nothing and only zeroes the flags.
      mDirtyFlags = 0;
    }
  }
}
