/*
 * Fragment callback that receives a loaded ArrayList of Course, typed with rxlifecycle's
 * FragmentEvent.
 */
package app.contract;

import com.zx.zxjy.bean.Course;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CourseView2 extends ViewContext<FragmentEvent> {

    void showCourseList(ArrayList<Course> courses);
}
