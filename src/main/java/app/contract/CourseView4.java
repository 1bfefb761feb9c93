package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.Course;
import downloadui.ViewContext;
import java.util.ArrayList;

/**
 * The notes screen: the courses with their chapters, lessons and notes, and the answer of a
 * deleted note with the position it was at.
 */
public interface CourseView4 extends ViewContext<ActivityEvent> {

    void showCourses(ArrayList<Course> courses);

    void onDeleteSuccess(String message, int position);
}
