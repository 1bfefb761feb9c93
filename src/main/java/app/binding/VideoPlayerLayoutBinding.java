/*
 * Abstract data binding for R.layout.video_player that names no child views, so it gives access
 * only to the root. inflate and bind pass the layout to DataBindingUtil, which returns the
 * concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.video_player; the generated subclass maps them.
 */
public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {

  /**
   * Takes no view parameters; the only view kept is the root held by ViewDataBinding.
   */
  public VideoPlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.video_player, root, attachToRoot);
  }

  public static VideoPlayerLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
