/*
 * Declares the ViewPager2 and MagicIndicator of fragment_combo_course_subject. Static methods
 * either inflate the layout through DataBindingUtil or bind views that already exist.
 * FragmentComboCourseSubjectBinding2 fills these fields from its mapped views.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * The views of R.layout.fragment_combo_course_subject; the generated subclass maps them.
 */
public abstract class FragmentComboCourseSubjectBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The parameter order is viewPager, then magicIndicator. The subclass passes slots 1 and 2 in
   * that same order.
   */
  public FragmentComboCourseSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static FragmentComboCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComboCourseSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_combo_course_subject, root, attachToRoot);
  }

  public static FragmentComboCourseSubjectBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return DataBindingUtil.bind(view);
  }
}
