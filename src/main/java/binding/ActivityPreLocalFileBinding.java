/*
 * Declares the reachable views of R.layout.activity_pre_local_file: a TextView held in a field
 * named ActivityPreLocalFileBinding, the included title bar binding, and a PDFView from the
 * barteksc pdfviewer library. The constructor stores them as the generated subclass passes them,
 * and inflate and bind go through DataBindingUtil.
 */
package binding;

import com.github.barteksc.pdfviewer.PDFView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_pre_local_file; the generated subclass maps them.
 */
public abstract class ActivityPreLocalFileBinding extends ViewDataBinding {
  /**
   * Shares its name with the class; in an expression inside the class the name means this field,
   * since Java prefers a variable to a type.
   */
  @NonNull
  public final TextView ActivityPreLocalFileBinding;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final PDFView pdfView;

  public ActivityPreLocalFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ActivityPreLocalFileBinding,
      TitleLayoutBinding titleBar,
      PDFView pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ActivityPreLocalFileBinding = ActivityPreLocalFileBinding;
    this.titleBar = titleBar;
    this.pdfView = pdfView;
  }

  @NonNull
  public static ActivityPreLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_pre_local_file, root, attachToRoot);
  }

  public static ActivityPreLocalFileBinding bind(@NonNull View view) {
    // Returns the existing binding when the view has already been bound.
    return DataBindingUtil.bind(view);
  }
}
