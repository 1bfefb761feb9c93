/*
 * Declares the typed views of activity_exercise_wrong_book: a title include, a ViewPager, a
 * TabLayout and a TextView. It also holds the static entry points that inflate or bind that
 * layout. The constructor stores each view once; the subclass calls it with the views it found,
 * and DataBindingUtil picks that subclass from the layout id.
 */
package binding;

import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;


/**
 * The views of R.layout.activity_exercise_wrong_book; the generated subclass maps them.
 */
public abstract class ExerciseWrongBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView ExerciseWrongBookBinding;

  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public ExerciseWrongBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ExerciseWrongBookBinding,
      TitleLayoutBinding titleBar,
      ViewPager viewPager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ExerciseWrongBookBinding = ExerciseWrongBookBinding;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ExerciseWrongBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseWrongBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_exercise_wrong_book, root, attachToRoot);
  }

  public static ExerciseWrongBookBinding bind(@NonNull View view) {
    // Returns the binding that DataBindingUtil finds or creates for a view inflated from this
    // layout.
    return DataBindingUtil.bind(view);
  }
}
