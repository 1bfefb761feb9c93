/*
 * Declares typed references to the camp study views and the static inflate and bind entry points.
 * These defer to DataBindingUtil to create or look up the concrete binding for
 * R.layout.fragment_camp_study.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_study; the generated subclass maps them.
 */
public abstract class FragmentCampStudyBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button btnPrev;

  /**
   * The subclass supplies the five views in this parameter order, and all are stored as final
   * fields.
   */
  public FragmentCampStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      Button btnPrevious,
      Button btnNext,
      TabLayout tabLayout,
      Button btnPrev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.btnPrevious = btnPrevious;
    this.btnNext = btnNext;
    this.tabLayout = tabLayout;
    this.btnPrev = btnPrev;
  }

  @NonNull
  public static FragmentCampStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_study, root, attachToRoot);
  }

  public static FragmentCampStudyBinding bind(@NonNull View view) {
    // Returns the existing binding for view when one has already been set on it.
    return DataBindingUtil.bind(view);
  }
}
