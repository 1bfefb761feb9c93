/*
 * Binding for the activity_live_info layout that holds no view references, so only getRoot()
 * reaches its content. Inflate and bind hand off to DataBindingUtil, which creates the concrete
 * subclass for the layout.
 */
package app.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_live_info; the generated subclass maps them.
 */
public abstract class ActivityLiveInfoBinding extends ViewDataBinding {

  public ActivityLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; nothing is shown until the caller adds the root to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_live_info, root, attachToRoot);
  }

  public static ActivityLiveInfoBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
