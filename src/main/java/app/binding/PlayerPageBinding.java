/*
 * Holds final references to the views of a video player page: a SampleControlVideo player with two
 * FrameLayout containers and a cover image, back and more images, a share Button, title, price,
 * countdown, time and name texts, a TabLayout with a ViewPager, and an included bottom action bar
 * exposed as a LinearGroupBinding. Every field is assigned once in the constructor and never
 * changes, and the class declares no methods of its own.
 */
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
   * The included view_bottom_action (chat, collect, share, download, buy).
   */
  @NonNull
  public final LinearGroupBinding toolbar;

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
  public final LinearLayout thumbImage;

  @NonNull
  public final SampleControlVideo sampleVideo;

  /**
   * Stored apart from viewPager; the binding does not attach the tabs to the pager, so tabs follow
   * pages only after a call such as TabLayout.setupWithViewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView loadingView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noticeLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes twenty views after the three ViewDataBinding arguments and stores them in the same
   * order; many share a type (two FrameLayouts, three LinearLayouts, three ImageViews, seven
   * TextViews), so an argument swapped between same-typed slots compiles yet wires the wrong view.
   */
  public PlayerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGroupBinding toolbar, Button shareButton, FrameLayout playerContainer, ImageView coverImage,
      ImageView backButton, ImageView moreButton, LinearLayout bottomBar, LinearLayout thumbImage,
      SampleControlVideo sampleVideo, TabLayout tabLayout, FrameLayout fullscreenContainer,
      TextView titleText, TextView priceText, TextView countdownText, TextView loadingView,
      TextView timeText, TextView nameText, TextView noticeLayout, LinearLayout footer,
      ViewPager viewPager) {
    // Java requires this call before any field is written, so ViewDataBinding receives the
    // component, root view and local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.shareButton = shareButton;
    this.playerContainer = playerContainer;
    this.coverImage = coverImage;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.bottomBar = bottomBar;
    this.thumbImage = thumbImage;
    this.sampleVideo = sampleVideo;
    this.tabLayout = tabLayout;
    this.fullscreenContainer = fullscreenContainer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countdownText = countdownText;
    this.loadingView = loadingView;
    this.timeText = timeText;
    this.nameText = nameText;
    this.noticeLayout = noticeLayout;
    this.footer = footer;
    this.viewPager = viewPager;
  }
}
