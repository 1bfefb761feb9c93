/*
 * Holds typed references to the views of the combo-course screen: a nested title bar binding, two
 * RecyclerViews, a show-all button, an empty-state container, and a TabLayout paired with a
 * ViewPager. The inflate overloads hand the layout id to DataBindingUtil, which creates the
 * concrete binding and passes each view found in the layout to the constructor. bind wraps a view
 * that was already inflated from that layout.
 */
package databinding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_my_combo_course; the generated subclass maps them.
 */
public abstract class MyComboCourseBinding extends ViewDataBinding {
  /**
   * The included title bar is exposed as its own binding rather than a plain View, so its views
   * are reached through it.
   */
  @NonNull
  public final TitleLayoutBinding titleBinding;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final Button btnShowAll;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called with the views found in the inflated root; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public MyComboCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding titleBinding,
      RecyclerView rvDay,
      RecyclerView rvLive,
      Button btnShowAll,
      LinearLayout emptyView,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBinding = titleBinding;
    this.rvDay = rvDay;
    this.rvLive = rvLive;
    this.btnShowAll = btnShowAll;
    this.emptyView = emptyView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyComboCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyComboCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return DataBindingUtil.inflate(inflater, R.layout.activity_my_combo_course, root, attachToRoot);
  }

  public static MyComboCourseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
