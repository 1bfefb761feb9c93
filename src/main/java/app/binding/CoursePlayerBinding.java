/*
 * Holds the fourteen parts of R.layout.activity_course_player: two video player widgets, five
 * linear layouts, two buttons, an image view, a text view, a view pager with a tab layout, and
 * bottomBar. bottomBar is itself the binding of an included layout rather than a view. Every field
 * is final and stored once by the constructor in parameter order. inflate and bind defer to
 * DataBindingUtil for the concrete subclass.
 */
package app.binding;

import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;
import com.zx.zxjy.widget.SampleControlVideo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_player; the generated subclass maps them.
 */
public abstract class CoursePlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerClose;

  @NonNull
  public final EmptyControlVideo previewPlayer;

  @NonNull
  public final SampleControlVideo videoPlayer;

  /**
   * A nested binding, not a View: reach its views through its own fields, and use its getRoot()
   * for the view itself.
   */
  @NonNull
  public final ActivityCoursePlayerBottomBarBinding bottomBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout loginTipLayout;

  @NonNull
  public final LinearLayout buyTipLayout;

  /**
   * loginButton and btnLogin are two distinct Button fields, each filled from its own constructor
   * slot.
   */
  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutNoPermission;

  /**
   * Several parameters share a type, such as the five LinearLayout and two Button, so only the
   * argument order in the subclass's super call decides which view lands in which field.
   */
  public CoursePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout,
      ImageView bannerImage,
      TextView bannerClose,
      EmptyControlVideo previewPlayer,
      SampleControlVideo videoPlayer,
      ActivityCoursePlayerBottomBarBinding bottomBar,
      ViewPager viewPager,
      TabLayout tabLayout,
      LinearLayout loginTipLayout,
      LinearLayout buyTipLayout,
      Button loginButton,
      Button btnLogin,
      LinearLayout layoutLogin,
      LinearLayout layoutNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.bannerClose = bannerClose;
    this.previewPlayer = previewPlayer;
    this.videoPlayer = videoPlayer;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.loginTipLayout = loginTipLayout;
    this.buyTipLayout = buyTipLayout;
    this.loginButton = loginButton;
    this.btnLogin = btnLogin;
    this.layoutLogin = layoutLogin;
    this.layoutNoPermission = layoutNoPermission;
  }

  @NonNull
  public static CoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player, root, attachToRoot);
  }

  public static CoursePlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
