/*
 * Declares the typed views of title_layout and the static ways to inflate or bind that layout. The
 * views are toolbars, title TextViews, a Button and a LinearLayout, and the constructor stores
 * each one once as the subclass passes it in. A separate String, mText, is kept through setText
 * and getText; here it is only stored and read back, and no view shows it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.title_layout; the generated subclass maps them.
 */
public abstract class TitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button button;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar topBar;

  @NonNull
  public final Toolbar toolbarView;

  /**
   * Parameter order matches slots 1 to 10 of TitleLayoutBindingImpl's bindings array, e.g. topBar
   * comes from slot 9.
   */
  public TitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar,
      Button button,
      Toolbar toolbar,
      TextView tvTitle,
      TextView textTitle,
      TextView titleText,
      TextView title,
      TextView titleView,
      Toolbar topBar,
      Toolbar toolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.button = button;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.textTitle = textTitle;
    this.titleText = titleText;
    this.title = title;
    this.titleView = titleView;
    this.topBar = topBar;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.title_layout, root, attachToRoot);
  }

  public static TitleLayoutBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  @Nullable protected String mText;

  public void setText(@Nullable String text) {
    // Only the field changes: no TextView is updated and no rebind is requested.
    this.mText = text;
  }

  @Nullable public String getText() {
    return mText;
  }
}
