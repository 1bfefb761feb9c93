/*
 * Declares the four views of R.layout.activity_exercise_colloct as final fields, set once by the
 * constructor from what a subclass maps. Static inflate and bind methods go through
 * DataBindingUtil, which chooses the binding class registered for the layout. Callers then use the
 * returned object's fields to reach the title includes, pager and tabs.
 */
package app.binding;

import androidx.viewpager.widget.ViewPager;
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
 * The views of R.layout.activity_exercise_colloct; the generated subclass maps them.
 */
public abstract class ActivityExerciseColloctBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayoutBinding includeToolbar;

  /**
   * Stores the views exactly as given, without checking them. The caller must pass them in
   * parameter order: title include, pager, tabs, second include.
   */
  public ActivityExerciseColloctBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBar,
      ViewPager viewPager,
      TabLayout tabLayout,
      TitleLayoutBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static ActivityExerciseColloctBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params that a parent would supply
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseColloctBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is cast to this type on return, so a layout bound to another class would throw
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.activity_exercise_colloct, root, attachToRoot);
  }

  public static ActivityExerciseColloctBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
