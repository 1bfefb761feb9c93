/*
 * Gives typed access to the download center screen: an included title bar held as its own
 * TitleLayoutBinding, a ViewPager, and a TabLayout meant to be paired with it. inflate and bind go
 * through DataBindingUtil, which creates the concrete binding, and that binding fills the fields
 * through the constructor.
 */
package modules.education.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import binding.TitleLayoutBinding;
import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_download_video; the generated subclass maps them.
 */
public abstract class ActivityDownLoadCenterBinding extends ViewDataBinding {
  /**
   * Nested binding of the included title bar. Its views are reached through its own fields.
   */
  @NonNull
  public final TitleLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stores each argument unchanged in its final field.
   */
  public ActivityDownLoadCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleLayoutBinding toolbarLayout,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityDownLoadCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownLoadCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_download_video, root, attachToRoot);
  }

  public static ActivityDownLoadCenterBinding bind(@NonNull View view) {
    // Reuses a binding already on the view, or else creates one. The view must be a data-binding
    // layout root.
    return DataBindingUtil.bind(view);
  }
}
