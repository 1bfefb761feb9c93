/*
 * Holds the two views of the class-notes fragment layout, a web view and the linear layout held as
 * emptyView, both set once by the constructor. inflate and bind defer to DataBindingUtil with
 * R.layout.fragment_course_class_notes, so the binding returned is whichever one is registered for
 * that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_course_class_notes; the generated subclass maps them.
 */
public abstract class ClassNotesBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout emptyView;

  public ClassNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ClassNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a given parent only supplies layout params; with true, the new view
    // is added to root at once.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_course_class_notes, root, attachToRoot);
  }

  public static ClassNotesBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
