/*
 * Fragment-bound display callback that receives a whole course list, with no paging information.
 */
package app.contract;

import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CourseView extends ViewContext<FragmentEvent> {

  void showCourses(ArrayList<Course> courses);
}
