/*
 * Binding for the web screen's layout. It exposes no view fields, so callers reach views only
 * through getRoot() or a lookup on that root. inflate and bind go through DataBindingUtil, like
 * the other bindings.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_tbs_web; the generated subclass maps them.
 */
public abstract class ActivityTBSWebBinding extends ViewDataBinding {

  /**
   * Takes no views, only the arguments ViewDataBinding itself needs.
   */
  public ActivityTBSWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTBSWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTBSWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_tbs_web, root, attachToRoot);
  }

  public static ActivityTBSWebBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
