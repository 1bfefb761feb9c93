package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_player_bottom_bar; the generated subclass maps them.
 */
public abstract class ActivityCoursePlayerBottomBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnConsult;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnShare;

  public ActivityCoursePlayerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice,
      ImageView ivCollect,
      TextView tvCollect,
      Button btnDownload,
      Button btnBuy,
      Button btnConsult,
      Button btnCollect,
      Button btnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
    this.btnDownload = btnDownload;
    this.btnBuy = btnBuy;
    this.btnConsult = btnConsult;
    this.btnCollect = btnCollect;
    this.btnShare = btnShare;
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player_bottom_bar, root, attachToRoot);
  }

  public static ActivityCoursePlayerBottomBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
