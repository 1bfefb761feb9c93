/*
 * Holds the typed views of activity_guide: a Banner, two Buttons and a TextView. The constructor
 * sets them once when the subclass calls it. The static methods inflate that layout, or bind a
 * view already inflated from it, through DataBindingUtil.
 */
package binding;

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
import com.youth.banner.Banner;


/**
 * The views of R.layout.activity_guide; the generated subclass maps them.
 */
public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView GuideBinding;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnStart;

  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView GuideBinding,
      Banner banner,
      Button btnEnter,
      Button btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.GuideBinding = GuideBinding;
    this.banner = banner;
    this.btnEnter = btnEnter;
    this.btnStart = btnStart;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; adding the returned root is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells DataBindingUtil which subclass to construct.
    return DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot);
  }

  public static GuideBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
