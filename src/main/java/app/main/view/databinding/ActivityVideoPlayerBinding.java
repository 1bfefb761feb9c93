package app.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;
import com.zx.zxjy.widget.SampleControlVideo;


/**
 * The views of R.layout.activity_video_player; the generated subclass maps them.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final SampleControlVideo videoPlayer;

  public ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleControlVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_video_player, root, attachToRoot);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
