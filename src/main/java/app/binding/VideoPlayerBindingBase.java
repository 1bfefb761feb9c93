/*
 * Abstract data binding for the live player screen in R.layout.activity_live_player. It holds
 * fifteen views assigned once in the constructor: the player and its top frame, tabs with a pager,
 * a bottom action bar held as an included LinearGroupBinding, and views named for the login,
 * permission, upload and upcoming-live states. Static inflate and bind go through DataBindingUtil,
 * which returns the concrete subclass for this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.zx.zxjy.widget.SampleControlVideo;


/**
 * The views of R.layout.activity_live_player; the generated subclass maps them.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {
  /**
   * A nested binding for an included layout rather than a view, so its child views are reached
   * through it; ViewBottomActionBinding is one subclass of this type.
   */
  @NonNull
  public final LinearGroupBinding bottomAction;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGoingToLive;

  @NonNull
  public final SampleControlVideo player;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout topView;

  @NonNull
  public final TextView tvGoingToLiveChapter;

  @NonNull
  public final TextView tvGoingToLiveTeacher;

  @NonNull
  public final TextView tvGoingToLiveTime;

  @NonNull
  public final TextView tvLoginHit;

  @NonNull
  public final TextView tvNoPermission;

  @NonNull
  public final TextView tvUploadingVideo;

  @NonNull
  public final LinearLayout viewNoLogin;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in exactly this order. Several share a type (six TextViews, three LinearLayouts), so a swap
   * would compile and bind the wrong view.
   */
  public VideoPlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearGroupBinding bottomAction,
      Button btnLogin,
      LinearLayout llContent,
      LinearLayout llGoingToLive,
      SampleControlVideo player,
      TabLayout tabLayout,
      FrameLayout topView,
      TextView tvGoingToLiveChapter,
      TextView tvGoingToLiveTeacher,
      TextView tvGoingToLiveTime,
      TextView tvLoginHit,
      TextView tvNoPermission,
      TextView tvUploadingVideo,
      LinearLayout viewNoLogin,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAction = bottomAction;
    this.btnLogin = btnLogin;
    this.llContent = llContent;
    this.llGoingToLive = llGoingToLive;
    this.player = player;
    this.tabLayout = tabLayout;
    this.topView = topView;
    this.tvGoingToLiveChapter = tvGoingToLiveChapter;
    this.tvGoingToLiveTeacher = tvGoingToLiveTeacher;
    this.tvGoingToLiveTime = tvGoingToLiveTime;
    this.tvLoginHit = tvLoginHit;
    this.tvNoPermission = tvNoPermission;
    this.tvUploadingVideo = tvUploadingVideo;
    this.viewNoLogin = viewNoLogin;
    this.vpPager = vpPager;
  }

  @NonNull
  public static VideoPlayerBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_live_player, root, attachToRoot);
  }

  public static VideoPlayerBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
