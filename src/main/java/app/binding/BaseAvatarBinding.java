/*
 * Holds typed references to the nine views of an avatar row layout on top of ViewDataBinding. A
 * subclass finds the views and hands them to the constructor, which stores each one in a final
 * field that callers read directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fenterex.app.librarycore.view.OvalImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  public BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView avatarImage, ImageView badgeImage, ConstraintLayout contentLayout,
      TextView nameText, TextView titleText, TextView subtitleText, TextView timeText,
      TextView priceText, TextView statusText) {
    // The first three arguments go to ViewDataBinding unchanged. The local field count sizes its
    // observable-field tracking, and the fields below are filled only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.statusText = statusText;
  }
}
