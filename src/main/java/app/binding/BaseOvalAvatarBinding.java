/*
 * Keeps an oval avatar image, a second image and three text views of one layout as final fields,
 * filled once by a subclass and read directly by callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fenterex.app.librarycore.view.OvalImageView;

public abstract class BaseOvalAvatarBinding extends ViewDataBinding {
  @NonNull
  public final OvalImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView infoText;

  /**
   * The three TextView parameters differ only in position, so the subclass must pass them in this
   * order.
   */
  public BaseOvalAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView avatarImage, ImageView iconImage, TextView nameText, TextView levelText,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.levelText = levelText;
    this.infoText = infoText;
  }
}
