package app.contract;

import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Courses arrive as an ArrayList, without a Page.
 */
public interface CourseView extends ViewContext<FragmentLifecycleState> {

  void showCourses(ArrayList<Course> courses);
}
