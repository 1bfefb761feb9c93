/*
 * Declares the two views of fragment_classes_qa_subject, a MagicIndicator and a ViewPager2. Static
 * methods give a binding either by inflating new views through DataBindingUtil or by attaching to
 * views that already exist. A concrete subclass fills the fields by passing the mapped views to
 * this constructor.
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
 * The views of R.layout.fragment_classes_qa_subject; the generated subclass maps them.
 */
public abstract class FragmentClassesQaBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Both fields are final and set only here. _localFieldCount is passed straight on to
   * ViewDataBinding.
   */
  public FragmentClassesQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentClassesQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassesQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_classes_qa_subject, root, attachToRoot);
  }

  public static FragmentClassesQaBinding bind(@NonNull View view) {
    // Returns the binding of a view inflated from this layout, and the result is cast to this
    // type.
    return DataBindingUtil.bind(view);
  }
}
