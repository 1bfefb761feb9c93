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
  public final Button btnBuy;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final Button btnConsult;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button buyButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button collectButton;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final Button downloadButton;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPrice;

  public ActivityCoursePlayerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy,
      Button btnCollect,
      Button btnConsult,
      Button btnDownload,
      Button btnShare,
      Button buyButton,
      Button chatButton,
      Button collectButton,
      ImageView collectIcon,
      TextView collectText,
      Button downloadButton,
      ImageView ivCollect,
      TextView priceText,
      Button shareButton,
      TextView tvCollect,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCollect = btnCollect;
    this.btnConsult = btnConsult;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.buyButton = buyButton;
    this.chatButton = chatButton;
    this.collectButton = collectButton;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.downloadButton = downloadButton;
    this.ivCollect = ivCollect;
    this.priceText = priceText;
    this.shareButton = shareButton;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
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
