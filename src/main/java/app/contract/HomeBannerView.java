/*
 * Fragment-bound callbacks for a home page. Banners and courses arrive with a Page, while
 * categories and teachers arrive as whole lists. These are the same four kinds that HomeCourseView
 * and SendBaseFlowView request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.TeacherInfo;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface HomeBannerView extends ViewContext<FragmentEvent> {
    void onBannersLoaded(ArrayList<BannerAD> banners, Page page);

    void onCategoriesLoaded(ArrayList<Category> categories);

    void onTeachersLoaded(ArrayList<TeacherInfo> teachers);

    void onCoursesLoaded(ArrayList<Course> courses, Page page);
}
