/*
 * Activity-bound view contract for a course page. It receives the course detail and course info,
 * whether the course is enabled, a study record and order info, along with tips, errors and a
 * message paired with a code.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.StudyRecord;
import downloadui.ViewContext;

public interface CourseView3 extends ViewContext<ActivityEvent> {
    void showCourseDetail(Course course);

    void showCourseInfo(Course course);

    void showCourseEnabled(Boolean bool);

    void showCourseStudyRecord(StudyRecord studyRecord);

    void showOrderInfo(OrderInfo orderInfo);

    void showCourseError(String error);

    void showCourseTip(String tip);

    void showCourseMessage(String message, int code);
}
