/*
 * A typed holder for the views of fragment_attachment: a list, a preview container with a PDF
 * view, and an open-file view. A subclass passes the views in. The static methods create the
 * binding by inflating the layout or by binding a view tree already inflated from it.
 */
package app.binding;

import com.github.barteksc.pdfviewer.PDFView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_attachment; the generated subclass maps them.
 */
public abstract class AttachmentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout previewContainer;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout openFileView;

  public AttachmentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      LinearLayout previewContainer,
      PDFView pdfView,
      LinearLayout openFileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.previewContainer = previewContainer;
    this.pdfView = pdfView;
    this.openFileView = openFileView;
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_attachment, root, attachToRoot);
  }

  public static AttachmentFragmentBinding bind(@NonNull View view) {
    // The generic result is cast to AttachmentFragmentBinding here, so the view must be a
    // fragment_attachment root.
    return DataBindingUtil.bind(view);
  }
}
