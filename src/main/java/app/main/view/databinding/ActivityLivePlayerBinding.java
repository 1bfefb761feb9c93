/*
 * Gives typed, final access to the views of the live player layout: the video player, the
 * countdown texts, the login button, the tab strip, the pager and several LinearLayout panels,
 * plus a nested binding for the bottom area. The static inflate methods build
 * R.layout.activity_live_player2 through DataBindingUtil, and bind attaches to a view tree that is
 * already inflated. In every case a concrete subclass supplies the views to the constructor, and
 * the fields cannot change after that.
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
import com.zx.zxjy.widget.SampleControlVideo;


/**
 * The views of R.layout.activity_live_player2; the generated subclass maps them.
 */
public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutLocked;

  @NonNull
  public final SampleControlVideo player;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutLiveEnd;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvCountdownTeacher;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ActivityLivePlayer2LayoutBottomBinding layoutBottom;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutLogin,
      LinearLayout layoutLocked,
      SampleControlVideo player,
      LinearLayout layoutCountdown,
      LinearLayout layoutLiveEnd,
      LinearLayout layoutEmpty,
      LinearLayout loadingView,
      TextView tvCountdownTitle,
      TextView tvCountdownTeacher,
      TextView tvCountdown,
      Button btnLogin,
      ActivityLivePlayer2LayoutBottomBinding layoutBottom,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLogin = layoutLogin;
    this.layoutLocked = layoutLocked;
    this.player = player;
    this.layoutCountdown = layoutCountdown;
    this.layoutLiveEnd = layoutLiveEnd;
    this.layoutEmpty = layoutEmpty;
    this.loadingView = loadingView;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvCountdownTeacher = tvCountdownTeacher;
    this.tvCountdown = tvCountdown;
    this.btnLogin = btnLogin;
    this.layoutBottom = layoutBottom;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_live_player2, root, attachToRoot);
  }

  public static ActivityLivePlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
