/*
 * A view binding for simple_list that uses none of the data-binding machinery. bind looks up each
 * required child by id and stops at the first one missing, throwing with that id's resource name;
 * otherwise it wraps the root and both children. inflate always inflates unattached, adds the root
 * itself when asked, then hands it to bind.
 */
package binding;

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
 * Binding for R.layout.simple_list. Every child view is required, so a layout lacking one fails in bind.
 */
public final class SimpleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SimpleListBinding;

  @NonNull
  public final RecyclerView recyclerView;

  private SimpleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView SimpleListBinding,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.SimpleListBinding = SimpleListBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation use its layout parameters, while false leaves the add to the
    // next lines; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      id = R.id.SimpleListBinding;
      // findChildViewById searches among rootView's children, not the root itself.
      TextView SimpleListBinding = ViewBindings.findChildViewById(rootView, id);
      if (SimpleListBinding == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires simple_list's root to be a LinearLayout; any other root type fails here.
      return new SimpleListBinding((LinearLayout) rootView,
          SimpleListBinding,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
