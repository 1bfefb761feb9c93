/*
 * Declares the views of R.layout.activity_my_combo_course that code can reach: an empty-state
 * layout, two lists, a button, the included title bar binding, a tab bar with its divider and a
 * pager. The constructor only stores what the generated subclass passes in, and inflate and bind
 * go through DataBindingUtil, which picks that subclass from the layout.
 */
package app.video.main.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_my_combo_course; the generated subclass maps them.
 */
public abstract class ActivityMyComboCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tabDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the views arrive in this order, already
   * cast from the mapped bindings array by the subclass.
   */
  public ActivityMyComboCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView,
      RecyclerView rvLive,
      Button btnMore,
      TitleLayoutBinding titleBar,
      RecyclerView rvDate,
      TabLayout tabLayout,
      TextView tabDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rvLive = rvLive;
    this.btnMore = btnMore;
    this.titleBar = titleBar;
    this.rvDate = rvDate;
    this.tabLayout = tabLayout;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyComboCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds binding.getRoot() to its
    // own hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyComboCourseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; root is only used for layout
    // parameters otherwise.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_combo_course, root, attachToRoot);
  }

  public static ActivityMyComboCourseInfoBinding bind(@NonNull View view) {
    // If the view is already bound, DataBindingUtil returns that binding instead of making a new
    // one.
    return DataBindingUtil.bind(view);
  }
}
