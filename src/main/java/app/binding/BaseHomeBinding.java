/*
 * Holds typed references to every view a home screen layout exposes: two banners, four
 * WrapContentViewPager and four TabLayout fields, thirteen entry layouts, three RecyclerViews,
 * three custom area views and a pull-to-refresh container. A subclass maps all thirty-six views
 * from the layout and passes them to the constructor, which only stores them. The class itself
 * connects none of these views to each other.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.th.kjjl.ui.main.views.AdAreaView;
import com.th.kjjl.ui.main.views.NearLiveListView;
import com.th.kjjl.ui.main.views.NewUserAreaView;
import com.youth.banner.Banner;
import com.zx.zxjy.widget.WrapContentViewPager;

public abstract class BaseHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final Banner middleBanner;

  /**
   * Pagers and tab layouts are kept as separate fields with matching ordinal names, and nothing
   * here attaches a tab layout to its pager.
   */
  @NonNull
  public final WrapContentViewPager firstPager;

  @NonNull
  public final TabLayout firstTabLayout;

  @NonNull
  public final WrapContentViewPager secondPager;

  @NonNull
  public final TabLayout secondTabLayout;

  /**
   * Two standalone ImageView fields, not tied to any entry layout in this class.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * All thirteen entryLayout fields share the LinearLayout type and are set by position, so the
   * constructor's argument order is the only thing tying each number to a view.
   */
  @NonNull
  public final LinearLayout entryLayout1;

  @NonNull
  public final LinearLayout entryLayout2;

  @NonNull
  public final LinearLayout entryLayout3;

  @NonNull
  public final LinearLayout entryLayout4;

  @NonNull
  public final LinearLayout entryLayout5;

  @NonNull
  public final LinearLayout entryLayout6;

  @NonNull
  public final LinearLayout entryLayout7;

  @NonNull
  public final LinearLayout entryLayout8;

  @NonNull
  public final LinearLayout entryLayout9;

  @NonNull
  public final LinearLayout entryLayout10;

  @NonNull
  public final LinearLayout entryLayout11;

  @NonNull
  public final LinearLayout entryLayout12;

  @NonNull
  public final LinearLayout entryLayout13;

  /**
   * Custom view types that are stored like any other view; none of their methods is called here.
   */
  @NonNull
  public final AdAreaView adAreaView;

  @NonNull
  public final NearLiveListView nearLiveListView;

  @NonNull
  public final NewUserAreaView newUserAreaView;

  @NonNull
  public final WrapContentViewPager thirdPager;

  @NonNull
  public final TabLayout thirdTabLayout;

  /**
   * Held as a plain field; no refresh listener is attached here.
   */
  @NonNull
  public final QMUIPullRefreshLayout pullRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TabLayout fourthTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * fourthPager is the last parameter even though fourthTabLayout comes much earlier, so field
   * order does not follow the pager and tab grouping. A subclass must follow the parameter list,
   * not the names.
   */
  @NonNull
  public final WrapContentViewPager fourthPager;

  /**
   * The long positional list has runs of the same type (thirteen LinearLayouts, three
   * RecyclerViews, three TextViews). Any mismatch with the subclass's array indices compiles
   * cleanly and binds the wrong view.
   */
  public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner topBanner, Banner middleBanner, WrapContentViewPager firstPager,
      TabLayout firstTabLayout, WrapContentViewPager secondPager, TabLayout secondTabLayout,
      ImageView icon1, ImageView icon2, LinearLayout entryLayout1, LinearLayout entryLayout2,
      LinearLayout entryLayout3, LinearLayout entryLayout4, LinearLayout entryLayout5,
      LinearLayout entryLayout6, LinearLayout entryLayout7, LinearLayout entryLayout8,
      LinearLayout entryLayout9, LinearLayout entryLayout10, LinearLayout entryLayout11,
      LinearLayout entryLayout12, LinearLayout entryLayout13, AdAreaView adAreaView,
      NearLiveListView nearLiveListView, NewUserAreaView newUserAreaView,
      WrapContentViewPager thirdPager, TabLayout thirdTabLayout,
      QMUIPullRefreshLayout pullRefreshLayout, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, TabLayout fourthTabLayout,
      FrameLayout frameLayout, TextView textView1, TextView textView2, TextView textView3,
      WrapContentViewPager fourthPager) {
    // ViewDataBinding is set up first, and every assignment below only copies a reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBanner = topBanner;
    this.middleBanner = middleBanner;
    this.firstPager = firstPager;
    this.firstTabLayout = firstTabLayout;
    this.secondPager = secondPager;
    this.secondTabLayout = secondTabLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.entryLayout1 = entryLayout1;
    this.entryLayout2 = entryLayout2;
    this.entryLayout3 = entryLayout3;
    this.entryLayout4 = entryLayout4;
    this.entryLayout5 = entryLayout5;
    this.entryLayout6 = entryLayout6;
    this.entryLayout7 = entryLayout7;
    this.entryLayout8 = entryLayout8;
    this.entryLayout9 = entryLayout9;
    this.entryLayout10 = entryLayout10;
    this.entryLayout11 = entryLayout11;
    this.entryLayout12 = entryLayout12;
    this.entryLayout13 = entryLayout13;
    this.adAreaView = adAreaView;
    this.nearLiveListView = nearLiveListView;
    this.newUserAreaView = newUserAreaView;
    this.thirdPager = thirdPager;
    this.thirdTabLayout = thirdTabLayout;
    this.pullRefreshLayout = pullRefreshLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.fourthTabLayout = fourthTabLayout;
    this.frameLayout = frameLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.fourthPager = fourthPager;
  }
}
