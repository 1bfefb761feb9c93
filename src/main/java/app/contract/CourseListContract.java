package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

/**
 * Loads the combo course list of a category page: the courses (paged), the categories and the
 * banners.
 */
public interface CourseListContract extends BasePresenter2 {

    void loadCourseList(SendBase d);

    void loadCategories(SendBase d);

    void loadBanners(SendBase d);
}
