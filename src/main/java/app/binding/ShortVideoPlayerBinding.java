/*
 * Abstract data binding for the short-video player screen, holding a back TextView and a
 * RecyclerView. Static inflate and bind delegate to DataBindingUtil with
 * R.layout.activity_small_video_player, which returns the matching concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_small_video_player; the generated subclass maps them.
 */
public abstract class ShortVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the two views in the order the subclass passes them: back first, then recyclerView.
   */
  public ShortVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned binding's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, root must be the parent that is to receive the inflated views.
    return DataBindingUtil.inflate(inflater, R.layout.activity_small_video_player, root, attachToRoot);
  }

  public static ShortVideoPlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
