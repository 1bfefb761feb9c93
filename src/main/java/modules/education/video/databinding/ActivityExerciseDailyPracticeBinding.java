/*
 * Gives typed access to the daily practice screen: an included title bar held as a nested
 * TitleLayoutBinding, plus a ViewPager and a TabLayout for switching pages. inflate and bind go
 * through DataBindingUtil, which creates the concrete binding, and that binding supplies the three
 * constructor arguments.
 */
package modules.education.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_exam_daily_practice; the generated subclass maps them.
 */
public abstract class ActivityExerciseDailyPracticeBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar. Its views are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityExerciseDailyPracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeToolbar,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityExerciseDailyPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseDailyPracticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.activity_exam_daily_practice, root, attachToRoot);
  }

  public static ActivityExerciseDailyPracticeBinding bind(@NonNull View view) {
    // Reuses a binding already on the view, or else creates one. The view must be a data-binding
    // layout root.
    return DataBindingUtil.bind(view);
  }
}
