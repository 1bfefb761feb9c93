/*
 * Base binding for fragment_camp_exam, which maps no views into fields; the constructor only
 * forwards its three arguments to ViewDataBinding. The static inflate and bind calls go through
 * DataBindingUtil, which returns the concrete subclass for that layout, such as
 * FragmentCampExamBinding2, typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_camp_exam; the generated subclass maps them.
 */
public abstract class FragmentCampExamBinding extends ViewDataBinding {

  public FragmentCampExamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCampExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camp_exam, root, attachToRoot);
  }

  public static FragmentCampExamBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
