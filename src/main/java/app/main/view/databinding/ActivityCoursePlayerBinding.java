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
import androidx.viewpager.widget.ViewPager;

import app.binding.ActivityCoursePlayerBottomBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;
import com.th.kjjl.R;
import com.zx.zxjy.widget.SampleControlVideo;


/**
 * The views of R.layout.activity_course_player; the generated subclass maps them.
 */
public abstract class ActivityCoursePlayerBinding extends ViewDataBinding {
  @NonNull
  public final SampleControlVideo videoPlayer;

  @NonNull
  public final EmptyControlVideo previewPlayer;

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

  public ActivityCoursePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleControlVideo videoPlayer,
      EmptyControlVideo previewPlayer,
      Button btnLogin,
      ActivityCoursePlayerBottomBarBinding bottomBar,
      LinearLayout layoutLogin,
      LinearLayout layoutNoPermission,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.previewPlayer = previewPlayer;
    this.btnLogin = btnLogin;
    this.bottomBar = bottomBar;
    this.layoutLogin = layoutLogin;
    this.layoutNoPermission = layoutNoPermission;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player, root, attachToRoot);
  }

  public static ActivityCoursePlayerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
