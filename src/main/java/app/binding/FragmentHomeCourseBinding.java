package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


/**
 * Maps R.layout.fragment_home_course (tag "layout/fragment_home_course_0") as CourseListBinding maps its views: the screen that inflates the layout casts
 * the binding to CourseListBinding, and the layout holds its views.
 */
public class FragmentHomeCourseBinding extends CourseListBinding {
  public FragmentHomeCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
