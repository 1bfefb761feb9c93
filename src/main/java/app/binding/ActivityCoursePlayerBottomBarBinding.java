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
 * The views of R.layout.activity_course_player_bottom_bar; the generated subclass maps them.
 */
public abstract class ActivityCoursePlayerBottomBarBinding extends ViewDataBinding {

  public ActivityCoursePlayerBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_course_player_bottom_bar, root, attachToRoot);
  }

  public static ActivityCoursePlayerBottomBarBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
