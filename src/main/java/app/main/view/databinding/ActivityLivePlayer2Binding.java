/*
 * Holds the views of the activity_live_player2 layout: a bottom section included as its own
 * binding, four LinearLayout sections, countdown texts, a login button, and a ViewPager with its
 * TabLayout. DataBindingUtil picks the concrete subclass for the layout, and that subclass passes
 * each view through the constructor once. All fields are final and annotated @NonNull.
 */
package app.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityLivePlayer2LayoutBottomBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_live_player2; the generated subclass maps them.
 */
public abstract class ActivityLivePlayer2Binding extends ViewDataBinding {
  @NonNull
  public final TextView videoPlayer;

  /**
   * An included layout, so its views are reached through this nested binding rather than as fields
   * here.
   */
  @NonNull
  public final ActivityLivePlayer2LayoutBottomBinding layoutBottom;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutUnavailable;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutFinished;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvCountdownTeacher;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments reach their fields purely by position. layoutLogin, layoutUnavailable,
   * layoutCountdown and layoutFinished share a type, as do videoPlayer and the three countdown
   * TextViews. A reordered call therefore still compiles but sends each view to the wrong field.
   */
  public ActivityLivePlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoPlayer,
      ActivityLivePlayer2LayoutBottomBinding layoutBottom,
      LinearLayout layoutLogin,
      LinearLayout layoutUnavailable,
      LinearLayout layoutCountdown,
      LinearLayout layoutFinished,
      TextView tvCountdownTitle,
      TextView tvCountdownTeacher,
      TextView tvCountdown,
      Button btnLogin,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.layoutBottom = layoutBottom;
    this.layoutLogin = layoutLogin;
    this.layoutUnavailable = layoutUnavailable;
    this.layoutCountdown = layoutCountdown;
    this.layoutFinished = layoutFinished;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvCountdownTeacher = tvCountdownTeacher;
    this.tvCountdown = tvCountdown;
    this.btnLogin = btnLogin;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityLivePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast is inferred from the return type, so a layout registered with another binding class
    // throws a ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.activity_live_player2, root, attachToRoot);
  }

  public static ActivityLivePlayer2Binding bind(@NonNull View view) {
    // Gives back a binding already stored on the view, or builds a new one from its layout tag.
    return DataBindingUtil.bind(view);
  }
}
