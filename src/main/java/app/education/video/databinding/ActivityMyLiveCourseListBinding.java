/*
 * Holds the views of R.layout.activity_my_live_course_list: the title bar binding, a TabLayout and
 * a RecyclerView. The fields are final and filled once by the constructor with the views the Impl
 * mapped from slots 1 to 3. inflate and bind go through DataBindingUtil, which returns that Impl
 * as this type.
 */
package app.education.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_my_live_course_list; the generated subclass maps them.
 */
public abstract class ActivityMyLiveCourseListBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding includeToolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed RecyclerView despite its name, so it takes a RecyclerView adapter. The Impl casts slot 3
   * to this type.
   */
  @NonNull
  public final RecyclerView viewPager;

  /**
   * Positional order: includeToolbar, tabLayout, viewPager. The Impl's casts of slots 1, 2 and 3
   * must follow it.
   */
  public ActivityMyLiveCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding includeToolbar,
      TabLayout tabLayout,
      RecyclerView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLiveCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil maps R.layout.activity_my_live_course_list to its binding class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_live_course_list, root, attachToRoot);
  }

  public static ActivityMyLiveCourseListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
