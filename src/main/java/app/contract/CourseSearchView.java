package app.contract;

import app.lifecycle.LifecycleState;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;
import downloadui.ViewContext;
import java.util.ArrayList;

/**
 * The course search screen: the recorded courses and the live courses that match a keyword, and
 * the end of a search.
 */
public interface CourseSearchView extends ViewContext<LifecycleState> {

    void showCourseResults(ArrayList<Course> courses);

    void showLiveResults(ArrayList<LiveInfo> liveList);

    void hideLoading();
}
