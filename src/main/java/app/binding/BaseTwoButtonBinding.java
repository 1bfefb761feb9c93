/*
 * Stores two buttons, two images, six text views and two frame layouts of one layout as final
 * fields. A subclass locates the views and passes them in, and this class does nothing beyond
 * storing them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  /**
   * leftLayout and rightLayout are plain FrameLayouts; this class places no content in them.
   */
  @NonNull
  public final FrameLayout leftLayout;

  @NonNull
  public final FrameLayout rightLayout;

  /**
   * Parameters come in typed runs: two Buttons, two ImageViews, six TextViews and two
   * FrameLayouts. Within a run only position tells them apart, so the subclass's argument order
   * must match this list exactly.
   */
  public BaseTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, ImageView avatarImage, ImageView iconImage,
      TextView titleText, TextView descriptionText, TextView priceText, TextView countText,
      TextView dateText, TextView statusText, FrameLayout leftLayout, FrameLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
