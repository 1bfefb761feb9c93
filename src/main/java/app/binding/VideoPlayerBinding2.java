/*
 * Abstract data binding for R.layout.activity_video_player, exposing one SampleControlVideo player
 * view. Static inflate and bind hand the work to DataBindingUtil, which constructs the concrete
 * subclass for that layout and returns it under this type.
 */
package app.binding;

import com.zx.zxjy.widget.SampleControlVideo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_video_player; the generated subclass maps them.
 */
public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  @NonNull
  public final SampleControlVideo videoPlayer;

  /**
   * The subclass supplies the player view it found; the field is final and set only here.
   */
  public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SampleControlVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Null root and attachToRoot false: the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_video_player, root, attachToRoot);
  }

  public static VideoPlayerBinding2 bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
