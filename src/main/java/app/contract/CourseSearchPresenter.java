package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Searches the recorded and live courses for a keyword ({"keyword": ...} with a Page).
 */
public interface CourseSearchPresenter extends BasePresenter2 {

    void searchCourses(SendBase sendBase);
}
