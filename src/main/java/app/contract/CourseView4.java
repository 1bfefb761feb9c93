package app.contract;

import app.lifecycle.LifecycleState;
import com.zx.zxjy.bean.Course;
import downloadui.ViewContext;
import java.util.ArrayList;

/**
 * The notes screen: the courses with their chapters, lessons and notes, and the answer of a
 * deleted note with the position it was at.
 */
public interface CourseView4 extends ViewContext<LifecycleState> {

    void showCourses(ArrayList<Course> courses);

    void onDeleteSuccess(String message, int position);
}
