/*
 * Gives typed access to the course player screen: a player area, a login button, two LinearLayout
 * tip panels, and a TabLayout paired with a ViewPager. It also holds the bottom bar, which is a
 * nested binding of an included layout rather than a plain view. Instances come from inflate or
 * bind through DataBindingUtil, which builds ActivityCoursePlayer2BindingImpl, and that class
 * supplies every constructor argument.
 */
package modules.education.video.databinding;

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

import app.binding.ActivityCoursePlayer2BottomBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_course_player2; the generated subclass maps them.
 */
public abstract class ActivityCoursePlayer2Binding extends ViewDataBinding {
  @NonNull
  public final TextView videoPlayer;

  @NonNull
  public final Button btnLogin;

  /**
   * Binding of the included bottom-bar layout. Its views are reached through its own fields, and
   * its root through getRoot().
   */
  @NonNull
  public final ActivityCoursePlayer2BottomBarBinding bottomBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout layoutLoginTip;

  @NonNull
  public final LinearLayout layoutLockTip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores each argument unchanged. The subclass passes views cast from its mapped array, so a
   * view of a different type in the layout fails there with a ClassCastException.
   */
  public ActivityCoursePlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView videoPlayer,
      Button btnLogin,
      ActivityCoursePlayer2BottomBarBinding bottomBar,
      ViewPager viewPager,
      LinearLayout layoutLoginTip,
      LinearLayout layoutLockTip,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
    this.btnLogin = btnLogin;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
    this.layoutLoginTip = layoutLoginTip;
    this.layoutLockTip = layoutLockTip;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityCoursePlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayer2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player2, root, attachToRoot);
  }

  public static ActivityCoursePlayer2Binding bind(@NonNull View view) {
    // Reuses a binding already tied to the view, or else creates one. The view must be the root of
    // a data-binding layout.
    return DataBindingUtil.bind(view);
  }
}
