/*
 * View binding for R.layout.tech_view, without data binding. inflate builds the view tree, and
 * bind then looks up eight child views by id, in a fixed order, before a single constructor call
 * stores them with the root. A lookup that finds nothing ends the chain and throws a
 * NullPointerException naming that id, so any binding that is returned holds every view.
 */
package app.binding;

import com.th.kjjl.widget.NoDataView;
import com.github.barteksc.pdfviewer.PDFView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.tech_view. Every child view is required, so a layout lacking one fails in bind.
 */
public final class TechViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView fabPageChange;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final LinearLayout webContainer;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final NoDataView emptyView;

  @NonNull
  public final RecyclerView rcvBook;

  @NonNull
  public final LinearLayout loadingView;

  private TechViewBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView pdfView,
      @NonNull TextView fabPageChange,
      @NonNull LinearLayout dialogLayout,
      @NonNull LinearLayout webContainer,
      @NonNull TextView tvProgress,
      @NonNull NoDataView emptyView,
      @NonNull RecyclerView rcvBook,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.fabPageChange = fabPageChange;
    this.dialogLayout = dialogLayout;
    this.webContainer = webContainer;
    this.tvProgress = tvProgress;
    this.emptyView = emptyView;
    this.rcvBook = rcvBook;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but with attachToParent false, then adds the
    // view by hand; this way bind always gets the inflated layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tech_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechViewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Labelled block: the return inside it is reached only when all eight lookups succeed, and
    // every break jumps past it to the error code.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, if pdfView is found but fabPageChange is not, id is R.id.fabPageChange and the
      // message names it.
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.fabPageChange;
      TextView fabPageChange = ViewBindings.findChildViewById(rootView, id);
      if (fabPageChange == null) {
        break missingId;
      }

      id = R.id.dialogLayout;
      LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.webContainer;
      LinearLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.emptyView;
      NoDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvBook;
      RecyclerView rcvBook = ViewBindings.findChildViewById(rootView, id);
      if (rcvBook == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException here.
      return new TechViewBinding((LinearLayout) rootView,
          pdfView,
          fabPageChange,
          dialogLayout,
          webContainer,
          tvProgress,
          emptyView,
          rcvBook,
          loadingView);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
