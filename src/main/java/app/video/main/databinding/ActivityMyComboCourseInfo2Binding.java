/*
 * Abstract binding for the combo course info screen. It holds a Toolbar, the binding of a nested
 * bottom bar, a RecyclerView field named viewPager and a TabLayout, all set once in the
 * constructor, and offers inflate and bind factories that resolve
 * R.layout.activity_my_combo_course_info2 through DataBindingUtil.
 */
package app.video.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityMyComboCourseInfo2BottomBarBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_my_combo_course_info2; the generated subclass maps them.
 */
public abstract class ActivityMyComboCourseInfo2Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a binding object rather than a View; reach the bottom bar's views through its own
   * fields.
   */
  @NonNull
  public final ActivityMyComboCourseInfo2BottomBarBinding bottomBar;

  /**
   * Typed as RecyclerView; nothing here links it to tabLayout, so the screen's code must make that
   * link.
   */
  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters follow the field order; the subclass passes the bottom bar's binding object, not
   * its root view.
   */
  public ActivityMyComboCourseInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ActivityMyComboCourseInfo2BottomBarBinding bottomBar,
      RecyclerView viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMyComboCourseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComboCourseInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil returns the concrete binding for this layout, typed as this class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_combo_course_info2, root, attachToRoot);
  }

  public static ActivityMyComboCourseInfo2Binding bind(@NonNull View view) {
    // Returns the binding already attached to a view of this layout, or creates one.
    return DataBindingUtil.bind(view);
  }
}
