/*
 * Holds final references to an item row's views: an OvalImageView, a LinearLayout container and
 * four TextViews for name, time, title and content, each set once by the constructor and never
 * reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenterex.app.librarycore.view.OvalImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * The four TextView parameters sit side by side, so their order must match the assignments
   * below; a swap compiles but fills the wrong field.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView avatar, LinearLayout container, TextView nameText, TextView timeText,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
