/*
 * Builds the binding for fragment_attachment by walking the inflated tree once. mapBindings fills
 * a five-slot array, with the tagged root at slot 0 and the four id'd views at the slots set in
 * the static table. The constructor then hands slots 1 to 4 to AttachmentFragmentBinding in that
 * order. The layout has no variables or observed fields, so the dirty flag is the only state: it
 * starts set, invalidateAll sets it and requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import com.github.barteksc.pdfviewer.PDFView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * Maps the views of R.layout.fragment_attachment (tag "layout/fragment_attachment_0") into the binding: includes by their
 * layout, the other views by id.
 */
public class FragmentAttachmentBinding extends AttachmentFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each value is the array slot that mapBindings uses for that id; slot 0 stays reserved for
    // the root, so the slots here start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.previewContainer, 2);
    sViewsWithIds.put(R.id.pdfView, 3);
    sViewsWithIds.put(R.id.openFileView, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public FragmentAttachmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (PDFView) bindings[3]
        , (LinearLayout) bindings[4]);
    // Clearing the tag removes the layout marker used during mapping, and setRootTag then records
    // this binding on the root view for later lookup.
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
