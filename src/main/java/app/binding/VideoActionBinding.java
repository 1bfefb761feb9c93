/*
 * Holds a SampleControlVideo player together with two Buttons, two TextViews and three
 * LinearLayouts, all final references set once in the constructor. The class declares no methods,
 * so it neither handles clicks nor controls playback.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zx.zxjy.widget.SampleControlVideo;

public abstract class VideoActionBinding extends ViewDataBinding {
  @NonNull
  public final Button leftButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SampleControlVideo sampleVideo;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * Same-typed arguments come in pairs (left and right buttons, first and second texts, first and
   * second layouts) plus the container; each is stored in the order given, so a swap compiles but
   * misroutes views.
   */
  public VideoActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, LinearLayout container, SampleControlVideo sampleVideo,
      TextView firstText, TextView secondText, LinearLayout firstLayout, LinearLayout secondLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.container = container;
    this.sampleVideo = sampleVideo;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
  }
}
