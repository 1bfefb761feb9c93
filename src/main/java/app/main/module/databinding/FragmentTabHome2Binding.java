/*
 * Holds the 35 id-mapped views of R.layout.fragment_tab_home2. These are a SwipeRefreshLayout,
 * eleven buttons, two text views, eight RecyclerViews, two ViewPagers, four TabLayouts and seven
 * LinearLayouts. The fields are final and filled once by the constructor, whose parameters are
 * positional and follow the Impl's slots 1 to 35. inflate and bind reach that Impl through
 * DataBindingUtil. The root LinearLayout is not a field here; the Impl keeps it as rootLayout.
 */
package app.main.module.databinding;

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


/**
 * The views of R.layout.fragment_tab_home2; the generated subclass maps them.
 */
public abstract class FragmentTabHome2Binding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's array, the first view after the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final Button btnSubject;

  @NonNull
  public final Button btnChat;

  /**
   * Typed RecyclerView, as are bannerExam, rvLive, rvBanner, rvCombo, vpNews, vpCourseCategory and
   * vpSubject. Despite some names, only bannerShortVideo and vpShortVideo are ViewPagers.
   */
  @NonNull
  public final RecyclerView bannerAd;

  @NonNull
  public final RecyclerView bannerExam;

  @NonNull
  public final Button btnCourseAll;

  @NonNull
  public final Button btnCourseOnSale;

  @NonNull
  public final Button btnCourseLive;

  @NonNull
  public final Button btnMainTab;

  @NonNull
  public final Button btnNews;

  @NonNull
  public final Button btnCourseLiveList;

  @NonNull
  public final Button btnCourseList;

  @NonNull
  public final Button btnNewsList;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final Button btnExamCourses;

  /**
   * Typed ViewPager and fed from slot 18, so it takes a pager adapter rather than a RecyclerView
   * adapter.
   */
  @NonNull
  public final ViewPager bannerShortVideo;

  @NonNull
  public final RecyclerView rvCombo;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llShortVideoCategory;

  /**
   * Typed ViewPager, from slot 23; vpNews, vpCourseCategory and vpSubject are not.
   */
  @NonNull
  public final ViewPager vpShortVideo;

  /**
   * One of four TabLayouts, in slots 24, 29, 32 and 35.
   */
  @NonNull
  public final TabLayout tabShortVideo;

  @NonNull
  public final LinearLayout llShortVideo;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llCombo;

  /**
   * Typed RecyclerView despite the vp prefix, from slot 28.
   */
  @NonNull
  public final RecyclerView vpNews;

  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final LinearLayout llCourseCategory;

  /**
   * Typed RecyclerView, from slot 31.
   */
  @NonNull
  public final RecyclerView vpCourseCategory;

  @NonNull
  public final TabLayout tabCourseCategory;

  @NonNull
  public final LinearLayout llSubject;

  /**
   * Typed RecyclerView, from slot 34.
   */
  @NonNull
  public final RecyclerView vpSubject;

  @NonNull
  public final TabLayout tabSubject;

  /**
   * 35 views in the order of Impl slots 1 to 35. For example, rvCombo is the nineteenth view
   * argument and slot 19. Adding a view means inserting a parameter, a field and an assignment,
   * and moving the Impl's casts to match.
   */
  public FragmentTabHome2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout,
      TextView tvSubjectName,
      Button btnSubject,
      Button btnChat,
      RecyclerView bannerAd,
      RecyclerView bannerExam,
      Button btnCourseAll,
      Button btnCourseOnSale,
      Button btnCourseLive,
      Button btnMainTab,
      Button btnNews,
      Button btnCourseLiveList,
      Button btnCourseList,
      Button btnNewsList,
      RecyclerView rvLive,
      RecyclerView rvBanner,
      Button btnExamCourses,
      ViewPager bannerShortVideo,
      RecyclerView rvCombo,
      TextView tvNewsTitle,
      LinearLayout llNews,
      LinearLayout llShortVideoCategory,
      ViewPager vpShortVideo,
      TabLayout tabShortVideo,
      LinearLayout llShortVideo,
      LinearLayout llLive,
      LinearLayout llCombo,
      RecyclerView vpNews,
      TabLayout tabNews,
      LinearLayout llCourseCategory,
      RecyclerView vpCourseCategory,
      TabLayout tabCourseCategory,
      LinearLayout llSubject,
      RecyclerView vpSubject,
      TabLayout tabSubject) {
    // The Impl passes 0 as _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tvSubjectName = tvSubjectName;
    this.btnSubject = btnSubject;
    this.btnChat = btnChat;
    this.bannerAd = bannerAd;
    this.bannerExam = bannerExam;
    this.btnCourseAll = btnCourseAll;
    this.btnCourseOnSale = btnCourseOnSale;
    this.btnCourseLive = btnCourseLive;
    this.btnMainTab = btnMainTab;
    this.btnNews = btnNews;
    this.btnCourseLiveList = btnCourseLiveList;
    this.btnCourseList = btnCourseList;
    this.btnNewsList = btnNewsList;
    this.rvLive = rvLive;
    this.rvBanner = rvBanner;
    this.btnExamCourses = btnExamCourses;
    this.bannerShortVideo = bannerShortVideo;
    this.rvCombo = rvCombo;
    this.tvNewsTitle = tvNewsTitle;
    this.llNews = llNews;
    this.llShortVideoCategory = llShortVideoCategory;
    this.vpShortVideo = vpShortVideo;
    this.tabShortVideo = tabShortVideo;
    this.llShortVideo = llShortVideo;
    this.llLive = llLive;
    this.llCombo = llCombo;
    this.vpNews = vpNews;
    this.tabNews = tabNews;
    this.llCourseCategory = llCourseCategory;
    this.vpCourseCategory = vpCourseCategory;
    this.tabCourseCategory = tabCourseCategory;
    this.llSubject = llSubject;
    this.vpSubject = vpSubject;
    this.tabSubject = tabSubject;
  }

  @NonNull
  public static FragmentTabHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil looks up the binding class for R.layout.fragment_tab_home2.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_tab_home2, root, attachToRoot);
  }

  public static FragmentTabHome2Binding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
