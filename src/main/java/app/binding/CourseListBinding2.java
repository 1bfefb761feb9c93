package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;


/**
 * The views of R.layout.fragment_course_list_for_video; the generated subclass maps them.
 */
public abstract class CourseListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView w;

  @NonNull
  public final EditText x;

  @NonNull
  public final RecyclerView z;

  public CourseListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView w,
      EditText x,
      RecyclerView z) {
    super(_bindingComponent, _root, _localFieldCount);
    this.w = w;
    this.x = x;
    this.z = z;
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_course_list_for_video, root, attachToRoot);
  }

  public static CourseListBinding2 bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
