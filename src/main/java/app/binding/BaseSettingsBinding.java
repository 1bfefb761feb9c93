package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import binding.TitleLayoutBinding;

/**
 * Holds a settings layout made of a title include and ten plain views.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeAccountLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final Switch recommendSwitch;

  @NonNull
  public final TitleLayoutBinding titleBinding;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView clearCacheText;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView quitText;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView userInfoText;

  @NonNull
  public final TextView userPrivacyText;

  /**
   * Six TextView and two LinearLayout parameters share a type. Passing them in the wrong order
   * still compiles but attaches the wrong view to each field.
   */
  public BaseSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeAccountLayout, LinearLayout recommendLayout, Switch recommendSwitch,
      TitleLayoutBinding titleBinding, TextView aboutText, TextView clearCacheText,
      LinearLayout layoutContainer, TextView quitText, TextView userAgreementText,
      TextView userInfoText, TextView userPrivacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeAccountLayout = closeAccountLayout;
    this.recommendLayout = recommendLayout;
    this.recommendSwitch = recommendSwitch;
    this.titleBinding = titleBinding;
    this.aboutText = aboutText;
    this.clearCacheText = clearCacheText;
    this.layoutContainer = layoutContainer;
    this.quitText = quitText;
    this.userAgreementText = userAgreementText;
    this.userInfoText = userInfoText;
    this.userPrivacyText = userPrivacyText;
  }
}
