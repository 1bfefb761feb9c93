/*
 * Holds the typed views of the course player's bottom bar: five buttons, the collect icon, and the
 * collect and price labels. The static inflate methods build a binding for
 * R.layout.activity_course_player_bottom_bar through DataBindingUtil, which returns the concrete
 * mapping subclass. The constructor only stores views that the subclass has already found and
 * cast.
 */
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
  public final ImageView ivCollect;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each of the eight views arrives already cast and is stored as given, with no null check.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityCoursePlayerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy,
      Button btnCollect,
      Button btnConsult,
      Button btnDownload,
      Button btnShare,
      ImageView ivCollect,
      TextView tvCollect,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCollect = btnCollect;
    this.btnConsult = btnConsult;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.ivCollect = ivCollect;
    this.tvCollect = tvCollect;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must place
    // it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from this method's signature, so the cast to this binding type
    // happens inside the generic call.
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player_bottom_bar, root, attachToRoot);
  }

  /**
   * Builds the binding from a view that was already inflated from this layout, for example the
   * bottom bar included in the player screen.
   */
  public static ActivityCoursePlayerBottomBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
