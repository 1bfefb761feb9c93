package app.main.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_live_intro; the generated subclass maps them.
 */
public abstract class FragmentLiveIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvTeacherIntro;

  public FragmentLiveIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCourseIntro,
      TextView tvTeacherIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseIntro = tvCourseIntro;
    this.tvTeacherIntro = tvTeacherIntro;
  }

  @NonNull
  public static FragmentLiveIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_live_intro, root, attachToRoot);
  }

  public static FragmentLiveIntroBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
