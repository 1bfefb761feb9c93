/*
 * Holds a MagicIndicator tab strip and a ViewPager2 for the fragment_classes_qa_subject layout and
 * inflates or binds that layout through DataBindingUtil. The same two views go to the
 * FragmentClassesQaBinding constructor and into this class's own final fields, so a screen can
 * work through either type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.th.kjjl.R;
import net.lucode.hackware.magicindicator.MagicIndicator;


/**
 * The views of R.layout.fragment_classes_qa_subject; the generated subclass maps them.
 * The screen that inflates it casts it to FragmentClassesQaBinding: its views are these.
 */
public abstract class MagicTabBinding2Base extends FragmentClassesQaBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 vpPager;

  public MagicTabBinding2Base(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout,
      ViewPager2 vpPager) {
    // The parent constructor takes the root, the field count and both views; these fields are then
    // set from the same arguments.
    super(_bindingComponent, _root, _localFieldCount, tabLayout, vpPager);
    this.tabLayout = tabLayout;
    this.vpPager = vpPager;
  }

  @NonNull
  public static MagicTabBinding2Base inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MagicTabBinding2Base inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is cast to MagicTabBinding2Base on return.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_classes_qa_subject, root, attachToRoot);
  }

  public static MagicTabBinding2Base bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
