package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zx.zxjy.widget.SampleControlVideo;

public abstract class PlayerPageBinding extends ViewDataBinding {
  /**
   * TitleBar is not imported, so it resolves from this package.
   */
  @NonNull
  public final TitleBar toolbar;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout infoBar;

  @NonNull
  public final SampleControlVideo sampleVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView teacherText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order must match the fields. Same-typed runs still compile when swapped: three
   * ImageViews, seven TextViews, two FrameLayouts and three LinearLayouts.
   */
  public PlayerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar toolbar, Button shareButton, FrameLayout playerContainer, ImageView coverImage,
      ImageView backButton, ImageView moreButton, LinearLayout bottomBar, LinearLayout infoBar,
      SampleControlVideo sampleVideo, TabLayout tabLayout, FrameLayout fullscreenContainer,
      TextView titleText, TextView priceText, TextView teacherText, TextView countText,
      TextView timeText, TextView nameText, TextView statusText, LinearLayout footer,
      ViewPager viewPager) {
    // The super call must come first. _localFieldCount tells the base class how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.shareButton = shareButton;
    this.playerContainer = playerContainer;
    this.coverImage = coverImage;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.bottomBar = bottomBar;
    this.infoBar = infoBar;
    this.sampleVideo = sampleVideo;
    this.tabLayout = tabLayout;
    this.fullscreenContainer = fullscreenContainer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.teacherText = teacherText;
    this.countText = countText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.footer = footer;
    this.viewPager = viewPager;
  }
}
