/*
 * Exposes the settings screen's views as final fields: five LinearLayouts named about, agreement,
 * privacy, clear cache and logout, a logout button, and the title bar. The views reach the
 * constructor from a concrete subclass, and the static methods create or find that subclass
 * through DataBindingUtil for R.layout.activity_setting.
 */
package app.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_setting; the generated subclass maps them.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAbout;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final Button btnLogout;

  /**
   * Held as a TitleLayoutBinding rather than a View, so the title's own views are reached through
   * that object.
   */
  @NonNull
  public final TitleLayoutBinding layoutTitle;

  /**
   * Assigns each argument to the field of the same name without null checks. The five LinearLayout
   * arguments share one type, so the compiler cannot catch a subclass that passes them in the
   * wrong order.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAbout,
      LinearLayout layoutAgreement,
      LinearLayout layoutPrivacy,
      LinearLayout layoutClearCache,
      LinearLayout layoutLogout,
      Button btnLogout,
      TitleLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAbout = layoutAbout;
    this.layoutAgreement = layoutAgreement;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutClearCache = layoutClearCache;
    this.layoutLogout = layoutLogout;
    this.btnLogout = btnLogout;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
