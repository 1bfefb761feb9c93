/*
 * Declares the two reachable parts of R.layout.activity_reset_phone, a ViewPager and the included
 * title bar binding, and inflates or binds that layout through DataBindingUtil, which creates the
 * generated subclass with the mapped views.
 */
package app.video.main.databinding;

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
 * The views of R.layout.activity_reset_phone; the generated subclass maps them.
 */
public abstract class ActivityResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleLayoutBinding layoutTitle;

  public ActivityResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      TitleLayoutBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_reset_phone, root, attachToRoot);
  }

  public static ActivityResetPhoneBinding bind(@NonNull View view) {
    // Returns the existing binding when the view has already been bound.
    return DataBindingUtil.bind(view);
  }
}
