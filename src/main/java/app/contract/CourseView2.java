package app.contract;

import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Fragment-scoped; courses arrive as one ArrayList with no Page.
 */
public interface CourseView2 extends ViewContext<FragmentLifecycleState> {

    void showCourseList(ArrayList<Course> courses);
}
