/*
 * Abstract data binding for the phone-number change screen. It holds a ViewPager and an included
 * title bar binding, and its static methods inflate R.layout.activity_mod_phonenumber, or bind a
 * view that is already inflated, through DataBindingUtil, which returns the concrete subclass for
 * that layout.
 */
package app.binding;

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
 * The views of R.layout.activity_mod_phonenumber; the generated subclass maps them.
 */
public abstract class ResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TitleLayoutBinding topbar;

  /**
   * Takes the views the subclass has already found and keeps them in final fields; topbar is the
   * binding of an included layout, not a plain view.
   */
  public ResetPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager,
      TitleLayoutBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.topbar = topbar;
  }

  @NonNull
  public static ResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_mod_phonenumber, root, attachToRoot);
  }

  public static ResetPhoneBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
