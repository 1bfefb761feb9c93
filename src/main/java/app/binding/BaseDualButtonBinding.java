/*
 * Keeps two buttons and four text views of one layout as final fields. A subclass maps the views
 * from the layout and passes them in, and callers then read the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDualButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Four TextView and two Button parameters are told apart only by position, so a subclass must
   * pass them in exactly this order.
   */
  public BaseDualButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, TextView titleText, TextView subtitleText,
      TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
  }
}
