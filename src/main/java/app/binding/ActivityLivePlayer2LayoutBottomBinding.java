/*
 * Declares the ten button and text views of the live player's bottom bar as final fields, plus
 * static ways to obtain the binding. The constructor only stores the views it is given, and a
 * subclass decides how they are found. Both inflate overloads end in DataBindingUtil.inflate on
 * the bottom-bar layout, and bind works on a view already inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.activity_live_player2_layout_bottom; the generated subclass maps them.
 */
public abstract class ActivityLivePlayer2LayoutBottomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnCallCenter;

  @NonNull
  public final Button btnCatalog;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  /**
   * The view arguments come in the same order as the fields; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public ActivityLivePlayer2LayoutBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy,
      Button btnCallCenter,
      Button btnCatalog,
      Button btnDownload,
      Button btnShare,
      TextView tvBuy,
      TextView tvCatalog,
      TextView tvChat,
      TextView tvDownload,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnCallCenter = btnCallCenter;
    this.btnCatalog = btnCatalog;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.tvBuy = tvBuy;
    this.tvCatalog = tvCatalog;
    this.tvChat = tvChat;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityLivePlayer2LayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer2LayoutBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_live_player2_layout_bottom, root, attachToRoot);
  }

  public static ActivityLivePlayer2LayoutBottomBinding bind(@NonNull View view) {
    // Returns the binding of a view whose tree came from this layout; the result type is inferred
    // from the declared return.
    return DataBindingUtil.bind(view);
  }
}
