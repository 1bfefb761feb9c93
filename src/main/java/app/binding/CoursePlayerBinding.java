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
  public final TextView videoPlayer;

  @NonNull
  public final TextView previewPlayer;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ActivityCoursePlayerBottomBarBinding bottomBar;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutNoPermission;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerClose;

  @NonNull
<<<<<<< HEAD
=======
  public final EmptyControlVideo previewPlayer;

  @NonNull
  public final SampleControlVideo videoPlayer;

  @NonNull
  public final ActivityCoursePlayerBottomBarBinding bottomBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
>>>>>>> main
  public final LinearLayout loginTipLayout;

  @NonNull
  public final LinearLayout buyTipLayout;

  @NonNull
  public final Button loginButton;

  public CoursePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoPlayer,
      TextView previewPlayer,
      Button btnLogin,
      ActivityCoursePlayerBottomBarBinding bottomBar,
      LinearLayout layoutLogin,
      LinearLayout layoutNoPermission,
      ViewPager viewPager,
      TabLayout tabLayout,
      LinearLayout bannerLayout,
      ImageView bannerImage,
      TextView bannerClose,
<<<<<<< HEAD
=======
      EmptyControlVideo previewPlayer,
      SampleControlVideo videoPlayer,
      ActivityCoursePlayerBottomBarBinding bottomBar,
      ViewPager viewPager,
      TabLayout tabLayout,
>>>>>>> main
      LinearLayout loginTipLayout,
      LinearLayout buyTipLayout,
      Button loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.previewPlayer = previewPlayer;
    this.btnLogin = btnLogin;
    this.bottomBar = bottomBar;
    this.layoutLogin = layoutLogin;
    this.layoutNoPermission = layoutNoPermission;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.bannerLayout = bannerLayout;
    this.bannerImage = bannerImage;
    this.bannerClose = bannerClose;
    this.loginTipLayout = loginTipLayout;
    this.buyTipLayout = buyTipLayout;
    this.loginButton = loginButton;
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
