package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;
import downloadui.ViewContext;
import java.util.ArrayList;

/**
 * The course search screen: the recorded courses and the live courses that match a keyword, and
 * the end of a search.
 */
public interface CourseSearchView extends ViewContext<ActivityEvent> {

    void showCourseResults(ArrayList<Course> courses);

    void showLiveResults(ArrayList<LiveInfo> liveList);

    void hideLoading();
}
