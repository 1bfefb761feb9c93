/*
 * Gives typed access to the activity_exam_pager layout: a ViewPager plus two included title
 * layouts, each exposed as its own TitleLayoutBinding. The inflate and bind methods defer to
 * DataBindingUtil, and the subclass it picks supplies the three references once.
 */
package app.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_exam_pager; the generated subclass maps them.
 */
public abstract class ExamPagerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  /**
   * titleBar and toolbarLayout share a type. Swapping those two arguments still compiles, but then
   * each field drives the other include.
   */
  public ExamPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      TitleLayoutBinding titleBar,
      TitleLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ExamPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_exam_pager, root, attachToRoot);
  }

  public static ExamPagerBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
