/*
 * Declares three views of the live course list layout as public fields fixed by the constructor: a
 * ViewPager, a TabLayout and a Banner. The static inflate and bind methods return the binding the
 * data binding library maps to that layout. The concrete mapping is done by a subclass that the
 * library creates from the layout.
 */
package app.binding;

import com.youth.banner.Banner;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_course_list_for_live; the generated subclass maps them.
 */
public abstract class FragmentLiveCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Banner banner;

  /**
   * The views are stored as passed in. A subclass finds them in the layout and supplies them here
   * in this order.
   */
  public FragmentLiveCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      TabLayout tabLayout,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.banner = banner;
  }

  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to this class on return, so the mapped binding for this layout
    // must extend it.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_course_list_for_live, root, attachToRoot);
  }

  public static FragmentLiveCourseListBinding bind(@NonNull View view) {
    // Returns the binding already on the view, or creates one if there is none.
    return DataBindingUtil.bind(view);
  }
}
