/*
 * Holds the twenty-eight views of R.layout.activity_combo_course_info: a video player widget, an
 * app bar with toolbar and tab layout, a nested scroll view, three recycler views, a view pager,
 * eight linear layouts, eight text views, two image views and one button. Every view is a final
 * field passed into the constructor in one fixed order and stored unchanged. inflate and bind go
 * through DataBindingUtil, which builds the concrete subclass registered for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenterex.app.librarycore.view.NoScrollRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.renvenia.zhongxinvideo.widget.EmptyControlVideo;


/**
 * The views of R.layout.activity_combo_course_info; the generated subclass maps them.
 */
public abstract class CourseDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyControlVideo adPlayer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llBuy is a Button, not a LinearLayout as its prefix might suggest; code using it must treat it
   * as a Button.
   */
  @NonNull
  public final Button llBuy;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llCourseAdvantages;

  @NonNull
  public final LinearLayout llCoursePoint;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceAssurance;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llValidate;

  @NonNull
  public final NestedScrollView nsView;

  /**
   * rvCoupon is a plain RecyclerView, while the two lists below use NoScrollRecyclerView.
   */
  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final NoScrollRecyclerView rvCourseAdvantages;

  @NonNull
  public final NoScrollRecyclerView rvCourseTeachers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceAssurance;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The parameter order is the contract with the subclass that passes in the mapped views. Many
   * neighbours share a type, such as the eight LinearLayout or eight TextView, so two of them
   * swapped in that call would still compile and land in each other's fields.
   */
  public CourseDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyControlVideo adPlayer,
      AppBarLayout appBar,
      ImageView ivCollect,
      ImageView ivIcon,
      Button llBuy,
      LinearLayout llCollect,
      LinearLayout llCoupon,
      LinearLayout llCourseAdvantages,
      LinearLayout llCoursePoint,
      LinearLayout llService,
      LinearLayout llServiceAssurance,
      LinearLayout llTeacher,
      LinearLayout llValidate,
      NestedScrollView nsView,
      RecyclerView rvCoupon,
      NoScrollRecyclerView rvCourseAdvantages,
      NoScrollRecyclerView rvCourseTeachers,
      TabLayout tabLayout,
      Toolbar toolbar,
      TextView tvCollect,
      TextView tvDesc,
      TextView tvLearnCount,
      TextView tvName,
      TextView tvOldPrice,
      TextView tvPrice,
      TextView tvServiceAssurance,
      TextView tvValidate,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adPlayer = adPlayer;
    this.appBar = appBar;
    this.ivCollect = ivCollect;
    this.ivIcon = ivIcon;
    this.llBuy = llBuy;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llCourseAdvantages = llCourseAdvantages;
    this.llCoursePoint = llCoursePoint;
    this.llService = llService;
    this.llServiceAssurance = llServiceAssurance;
    this.llTeacher = llTeacher;
    this.llValidate = llValidate;
    this.nsView = nsView;
    this.rvCoupon = rvCoupon;
    this.rvCourseAdvantages = rvCourseAdvantages;
    this.rvCourseTeachers = rvCourseTeachers;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCollect = tvCollect;
    this.tvDesc = tvDesc;
    this.tvLearnCount = tvLearnCount;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvServiceAssurance = tvServiceAssurance;
    this.tvValidate = tvValidate;
    this.vpPager = vpPager;
  }

  @NonNull
  public static CourseDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to its container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_combo_course_info, root, attachToRoot);
  }

  public static CourseDetailBindingBase bind(@NonNull View view) {
    // Reuses the binding already stored on the view if there is one; otherwise the view must come
    // from this layout.
    return DataBindingUtil.bind(view);
  }
}
