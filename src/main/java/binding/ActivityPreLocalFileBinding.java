package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityPreLocalFileTitleBarBinding;


/**
 * Binding for R.layout.activity_pre_local_file. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityPreLocalFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ActivityPreLocalFileBinding;

  @NonNull
  public final ActivityPreLocalFileTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout pdfView;

  private ActivityPreLocalFileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ActivityPreLocalFileBinding,
      @NonNull ActivityPreLocalFileTitleBarBinding titleBar,
      @NonNull LinearLayout pdfView) {
    this.rootView = rootView;
    this.ActivityPreLocalFileBinding = ActivityPreLocalFileBinding;
    this.titleBar = titleBar;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreLocalFileBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    missingId: {
      id = R.id.ActivityPreLocalFileBinding;
      TextView ActivityPreLocalFileBinding = ViewBindings.findChildViewById(rootView, id);
      if (ActivityPreLocalFileBinding == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      ActivityPreLocalFileTitleBarBinding binding_titleBar = ActivityPreLocalFileTitleBarBinding.bind(titleBar);

      id = R.id.pdfView;
      LinearLayout pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPreLocalFileBinding((LinearLayout) rootView,
          ActivityPreLocalFileBinding,
          binding_titleBar,
          pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
