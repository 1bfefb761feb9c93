/*
 * Stores the settings screen's views as final fields and offers static ways to obtain the binding.
 * The inflate overloads go through DataBindingUtil, which creates whichever binding is registered
 * for activity_setting. bind works on a view that is already inflated from that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import binding.TitleLayoutBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvenia.zhongxinvideo.R;


/**
 * The views of R.layout.activity_setting; the generated subclass maps them.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
  /**
   * topbar is itself the binding of an included layout, not a view, and its views are reached
   * through it.
   */
  @NonNull
  public final TitleLayoutBinding topbar;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPrivacy;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final Switch switchRecommend;

  @NonNull
  public final LinearLayout loginOnlyView;

  @NonNull
  public final FrameLayout closeAccount;

  @NonNull
  public final TextView tvLogout;

  public BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding topbar,
      TextView tvUserInfo,
      TextView tvAbout,
      TextView tvUserAgreement,
      TextView tvUserPrivacy,
      TextView tvClearCache,
      LinearLayout llRecommend,
      Switch switchRecommend,
      LinearLayout loginOnlyView,
      FrameLayout closeAccount,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topbar = topbar;
    this.tvUserInfo = tvUserInfo;
    this.tvAbout = tvAbout;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacy = tvUserPrivacy;
    this.tvClearCache = tvClearCache;
    this.llRecommend = llRecommend;
    this.switchRecommend = switchRecommend;
    this.loginOnlyView = loginOnlyView;
    this.closeAccount = closeAccount;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic return type is inferred, so the binding registered for activity_setting must be
    // a BaseSettingsBinding or this call throws ClassCastException. A non-null root with
    // attachToRoot true also adds the inflated view to that root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot);
  }

  public static BaseSettingsBinding bind(@NonNull View view) {
    // Returns a binding for a view already inflated from the layout; the same inferred-type rule
    // applies.
    return DataBindingUtil.bind(view);
  }
}
