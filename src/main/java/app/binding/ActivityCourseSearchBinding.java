/*
 * Holds the typed views of the course search screen: an included title bar, two pagers and a tab
 * strip. The static inflate methods build a binding for R.layout.activity_course_search through
 * DataBindingUtil, which returns the concrete mapping subclass. The constructor only stores views
 * that the subclass has already found.
 */
package app.binding;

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
 * The views of R.layout.activity_course_search; the generated subclass maps them.
 */
public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view arrives already cast and is stored as given, with no null check. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      ViewPager pager,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must place
    // it in a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The return type is inferred from this method's signature, so the cast to this binding type
    // happens inside the generic call.
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_search, root, attachToRoot);
  }

  /**
   * Builds the binding from a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ActivityCourseSearchBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
