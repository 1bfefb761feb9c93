/*
 * Binds eight TextViews of a live session screen and carries two data variables, a LiveInfo and a
 * LiveVideoInfo, which the abstract setters accept. The view fields are final, while the two data
 * fields are public and mutable, and how a value given to a setter reaches the TextViews is left
 * to the concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;

public abstract class LiveInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTeacherIntro;

  /**
   * Neither this nor mLiveVideoInfo is final or set by the constructor, so both stay null until
   * assigned.
   */
  public LiveInfo mLiveInfo;

  public LiveVideoInfo mLiveVideoInfo;

  /**
   * Eight TextViews in a row: argument order must match the fields, or views bind to the wrong
   * slots.
   */
  public LiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView nameText, TextView timeText, TextView countText,
      TextView statusText, TextView priceText, TextView tvIntro, TextView tvTeacherIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.countText = countText;
    this.statusText = statusText;
    this.priceText = priceText;
    this.tvIntro = tvIntro;
    this.tvTeacherIntro = tvTeacherIntro;
  }

  public abstract void setLiveInfo(@Nullable LiveInfo liveInfo);

  public abstract void setLiveVideoInfo(@Nullable LiveVideoInfo liveVideoInfo);
}
