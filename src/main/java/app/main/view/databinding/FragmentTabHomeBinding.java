/*
 * Gives typed access to the home tab layout: two Banners, a SwipeRefreshLayout, a set of course
 * tab buttons, several RecyclerViews and LinearLayout sections, and TabLayouts, each declared next
 * to a list or pager. All thirty-five views are final and marked @NonNull, and the constructor
 * sets each of them once from a concrete subclass. The static inflate methods build
 * R.layout.fragment_tab_home through DataBindingUtil, and bind wraps a view tree that was already
 * inflated from it.
 */
package app.main.view.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.youth.banner.Banner;


/**
 * The views of R.layout.fragment_tab_home; the generated subclass maps them.
 */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final Button btnSubject;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner bannerNews;

  /**
   * Four course tab buttons are declared, numbered 0 to 3, and btnCourseTab3 sits after the lists
   * rather than beside the others. Only tabs 1 and 2 have a matching More button.
   */
  @NonNull
  public final Button btnCourseTab0;

  @NonNull
  public final Button btnCourseTab1;

  @NonNull
  public final Button btnCourseTab2;

  @NonNull
  public final Button btnMainTab;

  @NonNull
  public final Button btnMoreNews;

  @NonNull
  public final Button btnCourseTab2More;

  @NonNull
  public final Button btnCourseTab1More;

  @NonNull
  public final Button btnNews;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvImgLink;

  @NonNull
  public final Button btnCourseTab3;

  @NonNull
  public final RecyclerView rvFreeCourse;

  @NonNull
  public final RecyclerView rvComboCourse;

  @NonNull
  public final SwipeRefreshLayout pullRefreshLayout;

  @NonNull
  public final LinearLayout layoutNewsHeader;

  @NonNull
  public final LinearLayout layoutNews;

  /**
   * Typed as RecyclerView, as vpSubject and vpCategory are, while vpShortVideo below is a
   * ViewPager; code that reaches these fields must use the API of the declared type.
   */
  @NonNull
  public final RecyclerView vpNews;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final RecyclerView vpSubject;

  @NonNull
  public final TabLayout tabSubject;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutCategory;

  @NonNull
  public final RecyclerView vpCategory;

  @NonNull
  public final TabLayout tabCategory;

  @NonNull
  public final LinearLayout layoutComboCourse;

  @NonNull
  public final LinearLayout layoutFreeCourse;

  @NonNull
  public final LinearLayout layoutShortVideo;

  /**
   * The only ViewPager in this binding, and it is paired in declaration order with tabShortVideo.
   */
  @NonNull
  public final ViewPager vpShortVideo;

  @NonNull
  public final TabLayout tabShortVideo;

  /**
   * Copies the thirty-five arguments into the fields of the same names with no null checks. Many
   * arguments share a type (eleven Buttons, eight LinearLayouts, seven RecyclerViews, four
   * TabLayouts and two Banners), so a subclass that swaps two of the same type still compiles but
   * binds the wrong view. btnCourseTab2More also comes before btnCourseTab1More in this list.
   */
  public FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSubjectName,
      Button btnSubject,
      Button btnChat,
      Banner banner,
      Banner bannerNews,
      Button btnCourseTab0,
      Button btnCourseTab1,
      Button btnCourseTab2,
      Button btnMainTab,
      Button btnMoreNews,
      Button btnCourseTab2More,
      Button btnCourseTab1More,
      Button btnNews,
      RecyclerView rvLive,
      RecyclerView rvImgLink,
      Button btnCourseTab3,
      RecyclerView rvFreeCourse,
      RecyclerView rvComboCourse,
      SwipeRefreshLayout pullRefreshLayout,
      LinearLayout layoutNewsHeader,
      LinearLayout layoutNews,
      RecyclerView vpNews,
      TabLayout tabNews,
      LinearLayout layoutSubject,
      RecyclerView vpSubject,
      TabLayout tabSubject,
      LinearLayout layoutLive,
      LinearLayout layoutCategory,
      RecyclerView vpCategory,
      TabLayout tabCategory,
      LinearLayout layoutComboCourse,
      LinearLayout layoutFreeCourse,
      LinearLayout layoutShortVideo,
      ViewPager vpShortVideo,
      TabLayout tabShortVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubjectName = tvSubjectName;
    this.btnSubject = btnSubject;
    this.btnChat = btnChat;
    this.banner = banner;
    this.bannerNews = bannerNews;
    this.btnCourseTab0 = btnCourseTab0;
    this.btnCourseTab1 = btnCourseTab1;
    this.btnCourseTab2 = btnCourseTab2;
    this.btnMainTab = btnMainTab;
    this.btnMoreNews = btnMoreNews;
    this.btnCourseTab2More = btnCourseTab2More;
    this.btnCourseTab1More = btnCourseTab1More;
    this.btnNews = btnNews;
    this.rvLive = rvLive;
    this.rvImgLink = rvImgLink;
    this.btnCourseTab3 = btnCourseTab3;
    this.rvFreeCourse = rvFreeCourse;
    this.rvComboCourse = rvComboCourse;
    this.pullRefreshLayout = pullRefreshLayout;
    this.layoutNewsHeader = layoutNewsHeader;
    this.layoutNews = layoutNews;
    this.vpNews = vpNews;
    this.tabNews = tabNews;
    this.layoutSubject = layoutSubject;
    this.vpSubject = vpSubject;
    this.tabSubject = tabSubject;
    this.layoutLive = layoutLive;
    this.layoutCategory = layoutCategory;
    this.vpCategory = vpCategory;
    this.tabCategory = tabCategory;
    this.layoutComboCourse = layoutComboCourse;
    this.layoutFreeCourse = layoutFreeCourse;
    this.layoutShortVideo = layoutShortVideo;
    this.vpShortVideo = vpShortVideo;
    this.tabShortVideo = tabShortVideo;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home, root, attachToRoot);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from fragment_tab_home, and unlike
    // inflate, its result has no @NonNull mark.
    return DataBindingUtil.bind(view);
  }
}
